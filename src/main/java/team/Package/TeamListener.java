/*
 * In the lobby, a click on an item of either wool material puts the clicker in that team, cancels
 * the click and closes the menu; clicks on anything else pass untouched.
 */
package team.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class TeamListener implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (Main.state == Gamestate.LOBBY && e.getCurrentItem() != null) {
			Player p = (Player) e.getWhoClicked();
			// Matched by material alone, so any red or lime wool that is clicked picks a team, not
			// just the menu's.
			Material m = e.getCurrentItem().getType();
			
			if (m == TeamInventory.killerItem.getType()) {
				TeamUtils.setKillerTeam(p);
			} else if (m == TeamInventory.surviverItem.getType()) {
				TeamUtils.setSurviverTeam(p);
			} else {
				return;
			}
			e.setCancelled(true);
			p.closeInventory();
		}
	}
}
