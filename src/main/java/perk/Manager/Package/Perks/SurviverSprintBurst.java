/*
 * Gives a survivor the sprint-burst potion effect unless their cooldown is still running, then
 * starts a new cooldown.
 */
package perk.Manager.Package.Perks;

import manager.Package.Cooldowns;
import manager.Package.PotionEffects;

import org.bukkit.entity.Player;

public class SurviverSprintBurst {
	
	public static int cdDuration = 30;
	
	public static void onSprintBurstUse(Player p) {

		if(!Cooldowns.onSSprintBurstCD(p)) {
			p.addPotionEffect(PotionEffects.surviverSprintBurst);
			// The end time is stored in milliseconds: 30 * 1000 puts it 30000 ms after now.
			Cooldowns.sSprintBurstCD.put(p.getName(), System.currentTimeMillis() + cdDuration * 1000);
		}
	}
}
