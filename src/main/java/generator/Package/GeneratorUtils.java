/*
 * Spawns pigs as repairable generators at random configured slots, tracks them in gens, and counts
 * repaired ones until allGensDone lets survivors escape. placeGenBlock saves slot locations under
 * Generator plus a number, and spawnAllGens picks distinct slots and spawns slowed, named,
 * non-colliding pigs whose health comes from the PigHealth config value. genDeath counts a tracked
 * pig's death during INGAME, triggers the traitor perk, a sound and a broadcast, and drops the pig
 * from gens. reloadData resets the count, flag and list for the next round.
 */
package generator.Package;

import java.util.ArrayList;

import main.Package.Gamestate;
import main.Package.Main;
import main.Package.Utils;

import manager.Package.FileManager;
import manager.Package.Sounds;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import perk.Manager.Package.Perks.KillerTraitors;

public class GeneratorUtils {
	
	public static EntityType genentity = EntityType.PIG;
	/**
	 * Read once when the class loads, so later config changes do not reach it.
	 */
	public static int gphealth = FileManager.get().getInt("PigHealth");
	public static String gpname = "§6§lGenerator";
	public static int gensDone = 0;
	public static int gensNeeded = 6;
	public static int gensInConfig = 10;
	public static boolean allGensDone = false;
	
	public static ArrayList<Pig> gens = new ArrayList<Pig>();
	
	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^	reload
	public static void reloadData() {
		// Clears only the tracking list; pigs already in the world stay where they are.
		gensDone = 0;
		allGensDone = false;
		gens.clear();
	}
	
	public static void placeGenBlock(int i, Location loc, Player p) {
		String GenName = "Generator"+i;
		if(i <= gensInConfig) {
			Main.lm.setBlockLocation(GenName, loc);
			p.sendMessage(Main.pr+"You placed the Generator Spawn Location"+i+Main.tc+".");
		}
		else {
			p.sendMessage(Main.pr+"§7/setgen [1-10]");
		}
		
	}
	//||||||||||||||||||||||||||||||||||||||||||||||||||||||	Generator spawn stuff
	//spawnen
	public static void spawnAllGens() {
		// Runs until gensNeeded + 1 pigs exist, 7 with the defaults, leaving one spare generator;
		// when a slot already holds a pig, i-- repeats the iteration. This needs at least that
		// many distinct slot locations, or the retries never end.
		for(int i = 1; i <= gensNeeded +1; i++) {
			
			int n = Utils.randomInt(1, gensInConfig);
			if(!checkGenAlreadySpawned(n)) {
				Pig genpig = (Pig) Bukkit.getWorld("world").spawnEntity(Main.lm.getBlockLocation("Generator"+n), EntityType.PIG);
				genpig.setMaxHealth(gphealth);
				genpig.setHealth(gphealth);
				genpig.setCustomName(gpname);
				genpig.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999, 9999));
				
				genpig.setCollidable(false);
				
				gens.add(genpig);
			}
			else {
				i--;
			}
		}
	}
	/**
	 * True when any tracked pig's location equals the slot's block location; an exception during
	 * the lookup or comparison counts as no match.
	 */
	private static boolean checkGenAlreadySpawned(int i) {
		boolean state = false;
		
		
		for(Pig p : gens) {
			
			try {
				if(p.getLocation().equals(Main.lm.getBlockLocation("Generator"+i))){
					state = true;
				}
			} catch (Exception e) {
			}
			
		}
		
		return state;
	}
	//|||||||||||||||||||||||||||||||||||||||||||||||||||||||	Other Generator Stuff
	public static void checkAllGensDone() {
		// Uses >= so repairs beyond gensNeeded keep the flag true.
		if(gensDone >= gensNeeded) {
			allGensDone = true;
		}
	}
	public static void genHit(Pig pig, int damage) {
		pig.damage(damage);
		
	}
	public static void genDeath(Pig pig) {
		
		if(Main.state == Gamestate.INGAME) {
		
			// Deaths of pigs not in gens, or deaths outside INGAME, change nothing.
			if(gens.contains(pig)) {
				gensDone++;
				checkAllGensDone();
				
				//-------PERK STUFF (TRAITOR)
				KillerTraitors.onTraitorsUse();
				
				Sounds.playSoundBroadcast(Sounds.chatMakeNoise);
				
				if(gens.contains(pig)) {
					gens.remove(pig);
				}
				
				
				// For example, with gensNeeded at 6, the sixth death broadcasts that all
				// generators are repaired, while earlier deaths report the running count.
				if(allGensDone) {			// true
					Utils.sendBroad(Main.pr+"§aAll generators repaired.");
				}						//false
				else Utils.sendBroad(Main.pr+"§2Generator §b"+gensDone+" §2got repaired.");
				
			}
		
		}
	}

	public static boolean checkPigEquelsGen(Pig pig) {
		
		boolean state = false;
		// The result equals gens.contains(pig); on an empty list the loop runs once and returns
		// false.
		for(int i = 0; i <= gens.size(); i++ ) {
			if(gens.contains(pig)) {
				state = true;
			}
		}
		return state;
	}
}
