/*
 * Heals the player only when their name is in CombatUtils.hfPlayer and Cooldowns.onSSelfCareCD
 * reports no running self-care cooldown.
 */
package perk.Manager.Package.Perks;

import combat.Package.CombatUtils;
import combat.Package.HealUtils;

import manager.Package.Cooldowns;

import org.bukkit.entity.Player;

public class SurviverSelfCare {
	
	public static int cdDuration = 40;
	
	public static void onSelfCareUse(Player p) {

		if(CombatUtils.hfPlayer.contains(p.getName()) && !Cooldowns.onSSelfCareCD(p)) {
			HealUtils.healPlayer(p);
		}
	}
}
