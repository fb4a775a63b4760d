package team.Package;

import main.Package.Main;

import org.bukkit.entity.Player;

public class TeamUtils {
	
	// add player as killer
	public static void setKillerTeam(Player p) {
		
		// if no killer added by default he is the killer
		if(Main.KILLER.isEmpty()) {
			removeCurrentTeam(p);
			Main.KILLER.add(p);
			
			p.sendMessage(Main.pr + "§7You will start as §cKiller");
		} else if(Main.KILLER.get(0) == p){ // remove killer from team
			removeCurrentTeam(p);
			Main.KILLER.remove(p);
			
			p.sendMessage(Main.pr + "§cKiller team unselected, you have no team selected.");
		} else {
			// deny if other killer already added but dont sent msg to other selected players
			p.sendMessage(Main.pr + "§cYou cant be the killer, if someone else already playing.");
		}
	}
	
	public static void setSurviverTeam(Player p) {
		
		// if no surviver added by default he is added to list
		if(Main.SURVIVER.isEmpty()) {
			removeCurrentTeam(p);
			Main.SURVIVER.add(p);
			
			p.sendMessage(Main.pr + "§7You will start as §aSurvivor");
		} else if(Main.SURVIVER.contains(p)){ // remove surviver if hes already in
			Main.SURVIVER.remove(p);
			p.sendMessage(Main.pr + "§cSurvivor team unselected, you have no team selected.");
			
		} else if(Main.SURVIVER.size() < Main.maxPlayer - 1) { // check if maximum amount of surviver is already playing
			// if not add surviver to list
			removeCurrentTeam(p);
			Main.SURVIVER.add(p);
			p.sendMessage(Main.pr + "§7You will start as §aSurvivor");
			
		} else { // if so deny but dont sent msg to other selected players
			p.sendMessage(Main.pr + "§cMaximum of surivors already playing.");
		}
	}
	
	// remove player from whichever team list he is in
	public static void removeCurrentTeam(Player p) {
		
		// A player is in at most one list, so one removal is enough.
		if(Main.KILLER.contains(p)) {
			Main.KILLER.remove(p);
		} else if(Main.SURVIVER.contains(p)) {
			Main.SURVIVER.remove(p);
		}
	}
	
	// get players team
	public static String getPlayerTeam(Player p) {
		
		// Anyone not the killer reports as Surviver, even with no team.
		String Team = "Surviver";
		
		if(Main.KILLER.contains(p)) {
			Team = "Killer";
		}
		
		return Team;
	}
}
