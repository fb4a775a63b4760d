package gameplay.Package;

import java.util.ArrayList;

import main.Package.Main;

import org.bukkit.Location;
import org.bukkit.Material;

public class EscapeUtils {
	
	public static ArrayList<String> escapedPlayer = new ArrayList<String>();
	public static ArrayList<Location> escapeBlocks = new ArrayList<Location>();
	
	public static void spawnEscapeBlocks() {
		escapeBlocks.clear();
		// Each escape block set with /setescapeloc becomes the ancient debris that
		// EscapeBlockListener reacts to; endGame turns them back into air.
		for(int i = 1; i <= 2; i++) {
			Location loc = Main.lm.getBlockLocation("EscapeBlock"+i);
			if(loc != null) {
				loc.getBlock().setType(Material.ANCIENT_DEBRIS);
				escapeBlocks.add(loc);
			}
		}
	}
}
