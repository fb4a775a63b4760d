/*
 * Handles join and quit messages and player state. Players who join in the lobby are teleported to
 * the saved lobby location, cleared and given lobby items, and players who join mid-game become
 * spectators. Players who quit in game are taken out of their team, which can end the round
 * through the game status check.
 */
package listener.Package;

import gameplay.Package.EscapeUtils;

import killer.Package.KillerUtils;

import main.Package.Gamestate;
import main.Package.GamestateUtils;
import main.Package.Main;
import main.Package.Utils;

import manager.Package.VanillaTeamUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeaveListener implements Listener{
	
	/**
	 * Later checks override earlier ones, so an escaped name always gets the escape line; the
	 * plain line is kept otherwise, unless the player is in game as survivor or killer.
	 */
	public String leaveMes(Player p) {
		String messege = "§7[§c-§7]§6" + p.getDisplayName();
	    if (Main.state == Gamestate.INGAME) {
	    	if (Main.SURVIVER.contains(p)) {
	    		messege = Main.pr + "§cThe survivor §4" + p.getName() + " §cdied.";
	    	} 
	    	if (Main.KILLER.contains(p)) {
	    		messege = Main.pr + "§cThe killer §4" + p.getName() + " §cleft the game.";
	    	}
	    }
	    if (EscapeUtils.escapedPlayer.contains(p.getName())) {
	    	messege = Main.pr + "§6" + p.getName() + " §7escaped!";
	    }
	    return messege;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (Main.state == Gamestate.LOBBY) {
			e.setJoinMessage("§7[§a+§7]§6" + p.getDisplayName());
			
			p.teleport(Main.lm.getLocation("lobby"));
			
			Utils.clearPlayer(p);
			Utils.giveLobbyItems(p);
			
			// Resets to the default walk speed, undoing the 0.23 a killer gets at game start.
			p.setWalkSpeed(0.20F);
			
			VanillaTeamUtils.removePlayerNameTag(p);
		} else if (Main.state == Gamestate.INGAME) {
			Utils.joinAsSpec(p);
			e.setJoinMessage(Main.pr + "§7" + p.getName() + " joined as spectator.");
		}
		
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// The message is built before the player leaves SURVIVER or KILLER below. Otherwise
		// leaveMes would no longer produce the "died" or "left" line.
		e.setQuitMessage(leaveMes(p));
		
		if (Main.state == Gamestate.INGAME) {
			if (Main.SURVIVER.contains(p)) {
				GamestateUtils.setPlayerDeadStatus(p);
			} else if (Main.KILLER.contains(p)) {
				// Removing the killer first lets checkGameStatus see an empty killer list and end
				// the game; then the particle loop is stopped by its id.
				Main.KILLER.remove(p);
				GamestateUtils.checkGameStatus();
				Bukkit.getScheduler().cancelTask(KillerUtils.killerPartCD);
			}
		}
	}
}
