/*
 * Drives the round lifecycle over the shared static lists in Main. startGame moves the lobby into
 * play, kits the first killer and all survivors, and spawns generators, players and escape blocks.
 * Escapes, deaths and killer quits shrink the teams and call checkGameStatus, which calls endGame
 * once either team is empty. endGame switches to restarting and clears the world, and setNewLobby
 * kicks everyone, resets each module's data and returns to the lobby.
 */
package main.Package;

import combat.Package.CombatUtils;
import combat.Package.HealUtils;
import combat.Package.HookUtils;

import countdown.Package.Countdown;

import gameplay.Package.EscapeUtils;
import gameplay.Package.PalletUtils;
import gameplay.Package.SpawnSys;

import generator.Package.GeneratorUtils;

import killer.Package.KillerUtils;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

import perk.Manager.Package.PerkUtils;
import perk.Manager.Package.Perks.SurviverIronWill;
import perk.Manager.Package.StartInventorys;

public class GamestateUtils {
	
	static GeneratorUtils generatorUtils;
	
	/**
	 * Survivor count at start, compared with the escaped count in endGame.
	 */
	public static int startSurvivorSize;
	
	public static void startGame() {
		if (Main.state == Gamestate.LOBBY) {		
			Main.state = Gamestate.INGAME;
			
			for (Player p : Bukkit.getOnlinePlayers()) {
				Utils.clearPlayer(p);
				
				p.setGameMode(GameMode.SURVIVAL);
			}
				
			startSurvivorSize = Main.SURVIVER.size();
			Utils.addSurviverToHash();
			
			GeneratorUtils.spawnAllGens();
			
			// Only the first killer in the list gets the kit, particle loop and 0.23 walk speed;
			// with no killer this is skipped.
			if (Main.KILLER.size() == 0) {}
			else {
				Player k = Main.KILLER.get(0);
				
				StartInventorys.setStartKillerInv(k);
				KillerUtils.startKillerPartLoop(k);
				
				k.setWalkSpeed(0.23F);
			}
			
			for (Player p : Main.SURVIVER) {
				StartInventorys.setStartSurviverInv(p);
			}
			
			SpawnSys.spawnAllPlayer();
			
			SurviverIronWill.getIwPlayer();
			
			EscapeUtils.spawnEscapeBlocks();
		}
	}
	
	public static void setNewLobby() {
		for (Player p : Bukkit.getOnlinePlayers()) {
			p.kickPlayer("");
    	}
		GeneratorUtils.gensDone = 0;
		Countdown.lobbystartet = false;
		Countdown.restartstartet = false;
		EscapeUtils.escapedPlayer.clear();
		Main.SURVIVER.clear();
		Main.KILLER.clear();
		Main.alive.clear();
		HealUtils.reloadData();
		HookUtils.reloadData();
		CombatUtils.reloadData();
		PerkUtils.reloadPerkData();
		Countdown.reloadCDDatas();
		GeneratorUtils.reloadData();
		Bukkit.getScheduler().cancelTask(KillerUtils.killerPartCD);
        Main.state = Gamestate.LOBBY;
	}
	
	public static void checkGameStatus() { // END: If KillerCount or Survivor Count is 0.
		if (Main.state == Gamestate.INGAME) {
			// Either team reaching zero ends the round, whether the survivors escaped or died.
			if (Main.SURVIVER.size() == 0 || Main.KILLER.size() == 0) {
				endGame();
			}
		}
	}
	
	public static void endGame() {
		Main.state = Gamestate.RESTARTING;
		
		// Survivors win only if all who started escaped: with 4 starting, 3 escaped and 1 dead, 4
		// != 3 and the killer wins.
		if (startSurvivorSize == EscapeUtils.escapedPlayer.size()) {
			Utils.sendBroad(Main.pr + "§aGame is over, the survivors won the game.");
		} else {
			Utils.sendBroad(Main.pr + "§cGame is over, the killer has won the game.");
		}
		
		Countdown.startRestartCD();
		
		PalletUtils.respawnAllPallets();
		
		// Clears every entity but the players in the world named "world" only, and generators are
		// cleared from the list afterwards.
		for (Entity e : Bukkit.getWorld("world").getEntities()) {
			if (!(e instanceof Player)) {
				e.remove();
			}
		}
		
		GeneratorUtils.gens.clear();
		
		for (Location loc : EscapeUtils.escapeBlocks) {
			loc.getBlock().setType(Material.AIR);
		}
	}
	
	public static void surviverEscape(Player p) {
		if (Main.SURVIVER.contains(p)) {			
			// Leaving SURVIVER before the status check lets the last escape end the round.
			Main.SURVIVER.remove(p);
			EscapeUtils.escapedPlayer.add(p.getName());
			checkGameStatus();
			p.setGameMode(GameMode.SPECTATOR);
		}
	}
	
	public static void setPlayerDeadStatus(Player p) {
		p.setGameMode(GameMode.SPECTATOR);
		HookUtils.sHookDurCDs.remove(p.getName());
		Main.SURVIVER.remove(p);
		
		if (HookUtils.sDeathCDs.containsKey(p.getName())) {
			Bukkit.getScheduler().cancelTask(HookUtils.sDeathCDs.get(p.getName()));
		}
		if (HookUtils.currentHookedSurviver.containsKey(p)) {
			HookUtils.currentHookedSurviver.remove(p);
		}
		checkGameStatus();
	}
	
	/**
	 * True only when every online player is in a team and there is exactly one killer: 5 online as
	 * 1 killer and 4 survivors gives true, while 2 killers gives false.
	 */
	public static boolean checkAllPlayerInTeam() {
		boolean state = false;
		if (Main.KILLER.size() + Main.SURVIVER.size() == Bukkit.getOnlinePlayers().size()) {			
			if (Main.KILLER.size() == 1) {
				state = true;
			} 
			
		}
		return state;
	}
}
