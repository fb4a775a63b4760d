package main.Package;

import combat.Package.HookUtils;

import java.util.concurrent.ThreadLocalRandom;

import manager.Package.ItemCreater;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class Utils {
	
	/**
	 * What a player carries into the lobby or into a round: an empty inventory, full health and
	 * food, no potion effects and level 0.
	 */
	public static void clearPlayer(Player p) {
		p.getInventory().clear();
		p.setHealth(20);
		p.setFoodLevel(20);
		for (PotionEffect effect : p.getActivePotionEffects()) {
			p.removePotionEffect(effect.getType());
		}
		p.setLevel(0);
	}
	
	// Every survivor starts with 0 hooks; only survivors listed here can be hooked.
	public static void addSurviverToHash() {
		for (Player p : Main.SURVIVER) {
			HookUtils.playerHooks.put(p, 0);
		}
	}
	
	public static void sendBroad(String msg) {
		Bukkit.broadcastMessage(msg);
	}
	
	public static void makeNoise(Location loc) {
		loc.getWorld().playSound(loc, Sound.ENTITY_GENERIC_EXPLODE, 3F, 1F);
	}
	
	// Both ends included.
	public static int randomInt(int min, int max) {
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}
	
	// ItemInteractInHandListener opens the team menu with the compass and the perk menu with the chest.
	public static void giveLobbyItems(Player p) {
		p.getInventory().setItem(0, ItemCreater.createItem(Material.COMPASS, 1, "§6Choose your team"));
		p.getInventory().setItem(1, ItemCreater.createItem(Material.CHEST, 1, "§6Choose your perks"));
	}
	
	public static void joinAsSpec(Player p) {
		clearPlayer(p);
		p.setGameMode(GameMode.SPECTATOR);
	}
}
