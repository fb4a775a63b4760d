package combat.Package;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;

public class HealListener implements Listener
{
	/**
	 * Health changes only through CombatUtils and HealUtils, so natural regeneration cannot lift a
	 * half-life survivor back to full.
	 */
	@EventHandler
	public void onRegainHealth(EntityRegainHealthEvent e)
	{
		if(e.getEntity() instanceof Player)
		{
			e.setCancelled(true);
		}
	}
}
