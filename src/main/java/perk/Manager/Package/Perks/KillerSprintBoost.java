/*
 * Applies the killer speed potion effect when the player's cooldown has run out, then restarts
 * that cooldown, keyed by player name.
 */
package perk.Manager.Package.Perks;

import manager.Package.Cooldowns;
import manager.Package.PotionEffects;

import org.bukkit.entity.Player;

public class KillerSprintBoost {
	
	public static int cdDuration = 15;
	
	public static void onBloodlustUse(Player p) {

		if(!Cooldowns.onKSpeedBoostCD(p)) {
			p.addPotionEffect(PotionEffects.killerSpeedAbil);
			// Seconds become milliseconds: 15 * 1000 stores an end time 15000 ms from now.
			Cooldowns.kSpeedCD.put(p.getName(), System.currentTimeMillis() + cdDuration * 1000);
		}
	}

}
