package gameplay.Package;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PalletListener implements Listener{
	
	@EventHandler
	public void onClickPallet(PlayerInteractEvent e) {
		Block block = e.getClickedBlock();
		// After the first hand's click the block is a black carpet, so the other hand's click
		// does nothing.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && block.getType() == PalletUtils.palletMat) {
			PalletUtils.clickPallet(e.getPlayer(), block.getLocation());
		}
	}
}
