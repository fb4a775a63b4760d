/*
 * While a round runs, each move of a player on the killer list teleports the survivor in
 * HookUtils.currentCarry to the move's target, so after the killer moves to 21 64 21 the carried
 * survivor stands there too.
 */
package listener.Package;

import combat.Package.HookUtils;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MovementListener implements Listener{
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		// The killer carries the downed survivor along to a hook.
		if (Main.state == Gamestate.INGAME && Main.KILLER.contains(e.getPlayer()) && HookUtils.currentCarry != null) {
			HookUtils.currentCarry.teleport(e.getTo());
		}
	}
}
