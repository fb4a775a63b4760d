/*
 * Saves and uses the round start spawn points kept in Main.lm under RoundStartSpawn plus a number.
 * spawnAllPlayer puts the first killer on a random point from 1 to spawnLocsAmount and sends each
 * survivor to a random point, rerolling when it matches the killer's.
 */
package gameplay.Package;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

import main.Package.Main;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SpawnSys {
	
	public static int spawnLocsAmount = 4;
	
	static ArrayList<Location> spawns(){
		ArrayList<Location> locs = new ArrayList<>();
		// Loads keys 0 through spawnLocsAmount so the list index equals the key number: 5 entries
		// for the default of 4, though spawnAllPlayer never picks index 0.
		for(int i = 0; i <= spawnLocsAmount; i++) {
			locs.add(Main.lm.getLocation("RoundStartSpawn"+i));
		}
		return locs;
	}
	
	public static void setRoundSpawnLoc(Player p, int i) {
		Location loc = p.getLocation();
		// Any i not above spawnLocsAmount is saved; larger values only get the usage hint.
		if(i <= spawnLocsAmount) {
			Main.lm.setLocation("RoundStartSpawn"+i, loc);
			p.sendMessage(Main.pr+"You have set player spawn ["+i+"].");
		}
		else {
			p.sendMessage(Main.pr+"§7/setplayerstart [1-4]");
		}
	}
	
	public static void spawnAllPlayer() {
		Player k = Main.KILLER.get(0);
		// nextInt excludes its upper bound, so this yields 1 to 4.
		int kspawnnum = ThreadLocalRandom.current().nextInt(1, spawnLocsAmount + 1);
		k.teleport(spawns().get(kspawnnum));
		for(Player p : Main.SURVIVER) {
			int randomNum = ThreadLocalRandom.current().nextInt(1, spawnLocsAmount + 1);
			// At most two rerolls; the last result is used even if it still equals kspawnnum, so a
			// survivor can share the killer's point.
			if(randomNum == kspawnnum) {
				randomNum = ThreadLocalRandom.current().nextInt(1, spawnLocsAmount + 1);
				if(randomNum == kspawnnum)
				randomNum = ThreadLocalRandom.current().nextInt(1, spawnLocsAmount + 1);
			}
			// spawns() reads every location again for each teleport.
			p.teleport(spawns().get(randomNum));
		}
	}

}
