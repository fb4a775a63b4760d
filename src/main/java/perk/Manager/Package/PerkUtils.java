/*
 * Stores each player's perk choices in a static map keyed by role prefix, player name and slot
 * number, each holding the chosen perk's Material; for example "S" + "Name" + 1 gives "SName1".
 * addPlayerPerk toggles or replaces the choice, and perkItem maps a stored Material back to its
 * shared menu ItemStack.
 */
package perk.Manager.Package;

import java.util.HashMap;

import killer.Package.KillerInventory;

import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import perk.Manager.Package.Perks.SurviverIronWill;

public class PerkUtils {

	KillerInventory ki;

	public static HashMap<String, Material> playerPerks = new HashMap<>();
	public static HashMap<String, Integer> playerPerkSlot = new HashMap<>();

	/**
	 * Only the Iron Will player data is cleared; the perk choices and chosen slots stay as they
	 * are.
	 */
	public static void reloadPerkData() {

		SurviverIronWill.iwPlayer.clear();
	}

	/** K = Killer, S = Survivor **/
	public static void addPlayerPerk(Player p, String prefix, int slot, Material material) {
		String pn = p.getName();
		String key = prefix + pn + slot;
		// Picking the perk already in that slot removes it with "Perk disabled", picking a
		// different one replaces it with no message, and an empty slot gets it with "Perk
		// enabled".
		if(playerPerks.containsKey(key)) {
			if(playerPerks.get(key).equals(material)) {
				playerPerks.remove(key);
				p.sendMessage(Main.pr + "Perk disabled");
				return;
			}
			playerPerks.remove(key);

			playerPerks.put(key, material);

		}else {
			playerPerks.put(key, material);
			p.sendMessage(Main.pr + "Perk enabled");
		}
	}

	/**
	 * The first get returns null when nothing is stored, and calling equals on it throws into the
	 * empty catch, so the result stays null. The prefix only builds the key; both killer and
	 * survivor materials are compared either way.
	 */
	public static ItemStack perkItem(String prefix, Player p, int perkSlot) {

		ItemStack is = null;

		try {
			/** KILLER **/
			if(playerPerks.get(prefix + p.getName() + perkSlot).equals(PerkKInventory.speedBoost.getType())) {
				is = PerkKInventory.speedBoost;
			}else if(playerPerks.get(prefix + p.getName() + perkSlot).equals(PerkKInventory.traitorsPerk.getType())) {
				is = PerkKInventory.traitorsPerk;
			}
			/** SURVIVOR **/
			if(playerPerks.get(prefix + p.getName() + perkSlot).equals(PerkSInventory.sprintBurst.getType())) {
				is = PerkSInventory.sprintBurst;
			}else if(playerPerks.get(prefix + p.getName() + perkSlot).equals(PerkSInventory.selfCare.getType())) {
				is = PerkSInventory.selfCare;
			}else if(playerPerks.get(prefix + p.getName() + perkSlot).equals(PerkSInventory.ironWill.getType())) {
				is = PerkSInventory.ironWill;
			}
		}catch(Exception e) {

		}

		// A null result means no perk is stored in that slot.
		return is;

	}
}
