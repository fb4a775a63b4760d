/*
 * Runs a timed heal between survivors. A survivor hitting an injured teammate in hfPlayer starts a
 * repeating task that shows heal particles each second and, after healDuration seconds, restores
 * full health. currentHeal holds the seconds left for each name and healCDs holds the scheduler
 * task id. Both are keyed by name and removed together in endHealing.
 */
package combat.Package;

import java.util.HashMap;

import main.Package.Main;

import manager.Package.Cooldowns;
import manager.Package.PotionEffects;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import particle.Package.HealParticle;

import perk.Manager.Package.Perks.SurviverSelfCare;

public class HealUtils
{
	
	public static void reloadData()
	{
		// A healing still running would read the cleared maps every second.
		for(int id : healCDs.values())
			Bukkit.getScheduler().cancelTask(id);
		currentHeal.clear();
		healCDs.clear();
	}

	
	public static void healPlayer(Player p)
	{
		// Only injured survivors who are not already healing qualify, so repeated hits don't stack
		// tasks.
		if(p instanceof Player && CombatUtils.hfPlayer.contains(p.getName()) && !currentHeal.containsKey(p.getName()))
		{
			// The healed player also gets the self-care perk cooldown, as a deadline in
			// milliseconds.
			Cooldowns.sSelfCareCD.put(p.getName(), System.currentTimeMillis() + (SurviverSelfCare.cdDuration * 1000));
			
			p.addPotionEffect(PotionEffects.surviverHeal);
			p.sendMessage(Main.pr + "§aYou will be healed in §6" + healDuration + " §aseconds. But keep attention!");
			
			startHealing(p);
		}
	}
	
	public static HashMap<String, Integer> currentHeal = new HashMap<>();
	public static HashMap<String, Integer> healCDs = new HashMap<>();
	/**
	 * Id of the most recently scheduled heal task; the id for each player is kept in healCDs.
	 */
	public static int healCD;
	public static int healDuration = 15;
	
	private static void startHealing(Player p)
	{
		currentHeal.put(p.getName(), healDuration);
		
		// Runs at once and then every 20 ticks. Starting from 15, the counter reaches 0 after
		// fifteen runs, and endHealing runs on the sixteenth, about 15 seconds in.
		healCD = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable()
		{
			public void run()
			{
				int healrep = currentHeal.get(p.getName());
				HealParticle.spawnHealParticles(p.getWorld(), p);
				
				if(healrep > 0)
				{
					currentHeal.put(p.getName(), currentHeal.get(p.getName()) - 1);
				}
				else
				{
					endHealing(p);
				}
			}
		},  0L, 20L);
		
		healCDs.put(p.getName(), healCD);
	}
	
	private static void endHealing(Player p)
	{
		currentHeal.remove(p.getName());
		
		Bukkit.getScheduler().cancelTask(healCDs.get(p.getName()));
		healCDs.remove(p.getName());
		
		// A survivor who was downed or hooked in the meantime is left as they are; any other
		// survivor leaves hfPlayer and goes back to 20 health.
		if(HookUtils.currentCarry != p && !HookUtils.currentHookedSurviver.containsKey(p))
		{
			CombatUtils.hfPlayer.remove(p.getName());
			p.setHealth(20);
		}
	}
}
