/*
 * If any perk value in PerkUtils.playerPerks is a wither rose, makes a noise at the location of
 * each player in Main.SURVIVER.
 */
package perk.Manager.Package.Perks;

import main.Package.Main;
import main.Package.Utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;

import perk.Manager.Package.PerkUtils;

public class KillerTraitors {
	
	public static void onTraitorsUse() {

		if(PerkUtils.playerPerks.containsValue(Material.WITHER_ROSE)) {
			for(Player p : Main.SURVIVER) {
				Utils.makeNoise(p.getLocation());
			}
		}
	}

}
