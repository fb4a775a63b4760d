/*
 * Cancels block placing and breaking, except that builder-listed names can edit blocks and the
 * killer can break used pallets during play.
 */
package listener.Package;

import gameplay.Package.PalletUtils;

import main.Package.Gamestate;
import main.Package.Main;

import manager.Package.PotionEffects;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockListener implements Listener{
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (Main.builder.contains(p.getName())) {
			e.setCancelled(false);
		} else {
			// Every branch leaves this true, so placement by anyone outside the builder list is
			// cancelled.
			boolean state = true;
			
			if (Main.state == Gamestate.LOBBY) {
				state = true;
			}
			if (Main.state == Gamestate.INGAME) {
				if (Main.KILLER.contains(p)) {
					state =	true;
				}
			}
			
			e.setCancelled(state);
		}
	}

	@EventHandler
	public static void onBreak(BlockBreakEvent e) {
		
		boolean state = true;
		
		Player p = e.getPlayer();
		
		if (Main.state == Gamestate.LOBBY) {
			if (Main.builder.contains(p.getName())) {
				state = false;
				e.setCancelled(state);
				return;
			} else {
				state = true;
			}
		}
		if (Main.state == Gamestate.INGAME) {
			if (Main.KILLER.contains(p)) {
				// The killer may break only a block at a used pallet location, and doing so
				// applies the killerStun effect.
				if (PalletUtils.usedPallets.contains(e.getBlock().getLocation())) {
					p.addPotionEffect(PotionEffects.killerStun);			
					state = false;
				}
			}
		}
		// Builders are not exempt once in game, and every other break stays cancelled.
		e.setCancelled(state);
	}
}
