/*
 * Tracks pallets that survivors drop and puts them back between rounds. A used pallet becomes a
 * black carpet with a cobweb above it, and its location goes into usedPallets; respawnAllPallets
 * turns each entry back into an orange carpet with air above and empties the list.
 */
package gameplay.Package;

import combat.Package.HookUtils;

import java.util.ArrayList;

import main.Package.Gamestate;
import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PalletUtils {
	
	/**
	 * Holds the cobweb position, one block above the carpet, because clickPallet stores loc and
	 * then loc.add shifts that same object.
	 */
	public static ArrayList<Location> usedPallets = new ArrayList<Location>();
	
	static Material palletMat= Material.ORANGE_CARPET;
	
	public static void clickPallet(Player p, Location loc) {
		if(Main.state == Gamestate.INGAME) {
			if(Main.SURVIVER.contains(p)) {
				// The survivor currently being carried cannot drop a pallet.
				if(HookUtils.currentCarry == p) {
					return;
				}
				usedPallets.add(loc);
				loc.getBlock().setType(Material.BLACK_CARPET);
				loc.add(0, 1, 0).getBlock().setType(Material.COBWEB);
			}
		}
	}
	
	public static void spawnPallet(Location pallet) {
		pallet.getBlock().setType(Material.BLACK_CARPET);
		// add changes pallet itself, so the caller's Location ends up one block higher.
		Location cobweb = pallet.add(0, 1, 0);
		cobweb.getBlock().setType(Material.COBWEB);
	}
	
	public static void respawnAllPallets() {
		
		for(int i = 0; i < usedPallets.size(); i++) {
			// Rebuilt in the world named world from the stored coordinates; for a cobweb stored at
			// y 65, the first add sets the carpet at y 64 and the second returns to y 65 for air.
			Location loc = new Location(Bukkit.getWorld("world"), usedPallets.get(i).getX(), usedPallets.get(i).getY(), usedPallets.get(i).getZ());
			loc.add(0, -1, 0).getBlock().setType(palletMat);
			loc.add(0, 1, 0).getBlock().setType(Material.AIR);
		}
		
		usedPallets.clear();
	}
}
