/*
 * Lets a survivor escape by clicking an ancient debris block during INGAME once all generators are
 * done, unless that survivor is currently on a hook.
 */
package gameplay.Package;

import combat.Package.HookUtils;

import generator.Package.GeneratorUtils;

import main.Package.Gamestate;
import main.Package.GamestateUtils;
import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class EscapeBlockListener implements Listener{
	
	@EventHandler
	public void onClickEscapeBlock(PlayerInteractEvent e) {
		// Main-hand interactions return at once, so only interactions reported for another hand
		// reach the escape checks.
		if(e.getHand() == EquipmentSlot.HAND) {
			return;
		}
		else if(Main.state == Gamestate.INGAME) {
			Player p = e.getPlayer();
			if(GeneratorUtils.allGensDone && Main.SURVIVER.contains(p)) {
				Block block = e.getClickedBlock();
				// getClickedBlock is null when no block was clicked, so the null check has to come
				// before reading the material.
				if(block != null && block.getBlockData().getMaterial() == Material.ANCIENT_DEBRIS) {
					if(!HookUtils.currentHookedSurviver.containsKey(p)) {
						GamestateUtils.surviverEscape(p);
					}	
				}
			}
		}
	}
}
