/*
 * Hands every pig that dies, wherever it came from, to GeneratorUtils.genDeath.
 */
package generator.Package;

import org.bukkit.entity.Pig;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class GeneratorListener implements Listener{
	
	@EventHandler
	public void onPigDeath(EntityDeathEvent e) {
		if(e.getEntity() instanceof Pig) {
			GeneratorUtils.genDeath((Pig) e.getEntity());
		}
	}
}
