package combat.Package;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class HookBlockListener implements Listener
{
	/**
	 * A right-click fires once per hand; only the main hand's click acts, or an unhook would be
	 * followed by "Nobody on the hook."
	 */
	@EventHandler
	public void onClickHook(PlayerInteractEvent e)
	{
		Block block = e.getClickedBlock();
		
		if(Main.state == Gamestate.INGAME && e.getHand() == EquipmentSlot.HAND && e.getAction() == Action.RIGHT_CLICK_BLOCK && block.getType() == Material.TRIPWIRE_HOOK)
		{
			Player p = e.getPlayer();
			
			if(Main.KILLER.contains(p))
			{
				HookUtils.hookSurviverAsKiller(block.getLocation());
			}
			else if(Main.SURVIVER.contains(p))
			{
				HookUtils.unhookSurviverAsSurviver(p, block.getLocation());
			}
		}
	}
}
