/*
 * Routes item interactions to menus or perks by game state and team: in the lobby the compass and
 * chest open the team and perk menus, while in game survivors and the killer trigger their perk
 * abilities.
 */
package listener.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

import perk.Manager.Package.PerkInventory;
import perk.Manager.Package.PerkKInventory;
import perk.Manager.Package.PerkSInventory;
import perk.Manager.Package.Perks.KillerSprintBoost;
import perk.Manager.Package.Perks.SurviverSelfCare;
import perk.Manager.Package.Perks.SurviverSprintBurst;

import team.Package.TeamInventory;

public class ItemInteractInHandListener implements Listener{
	
	@EventHandler
	public static void onPlayerClicks(PlayerInteractEvent ei) {
		Player p = ei.getPlayer();
		// Clicks with an empty hand carry no item and are ignored.
		if (ei.getItem() != null) {
			if (Main.state == Gamestate.LOBBY) {
				if (ei.getItem().getType() == Material.COMPASS) {
					TeamInventory.openInventory(p);		
				} else if (ei.getItem().getType() == Material.CHEST) {
					PerkInventory.openChooseInventory(p);
				}
			} else if (Main.state == Gamestate.INGAME) {
				if (Main.SURVIVER.contains(p)) {
					// Matches by material type only, so any item of the perk item's material
					// triggers the perk, whatever its name or meta.
					if (ei.getItem().getType() == PerkSInventory.sprintBurst.getType()) {
						SurviverSprintBurst.onSprintBurstUse(p);
					} else if (ei.getItem().getType() == PerkSInventory.selfCare.getType()) {
						SurviverSelfCare.onSelfCareUse(p);
					}
				} else if (Main.KILLER.contains(p)) {
					if (ei.getItem().getType() == PerkKInventory.speedBoost.getType()) {
						KillerSprintBoost.onBloodlustUse(p);
					}
				}
			}
		}
	}
}
