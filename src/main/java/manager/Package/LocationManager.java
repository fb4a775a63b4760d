/*
 * Stores named places in locations.yml as name.world, name.x, name.y and name.z, plus name.yaw and
 * name.pitch for player places, and saves the file after every set so a restart reads them back.
 * Player places keep exact coordinates and view direction, block places whole block coordinates
 * and no direction.
 */
package manager.Package;

import java.io.File;
import java.io.IOException;

import main.Package.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Named places in locations.yml in the data folder. A name that was never set gives null.
 */
public class LocationManager {

	/**
	 * Both fields are set when the manager is built, so Main.instance must already exist by then.
	 */
	private File file = new File(Main.instance.getDataFolder(), "locations.yml");
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	// A player's place, with the direction they look in.
	public void setLocation(String name, Location loc) {
		cfg.set(name + ".world", loc.getWorld().getName());
		cfg.set(name + ".x", loc.getX());
		cfg.set(name + ".y", loc.getY());
		cfg.set(name + ".z", loc.getZ());
		cfg.set(name + ".yaw", loc.getYaw());
		cfg.set(name + ".pitch", loc.getPitch());
		saveCfg();
	}

	public Location getLocation(String name) {
		if (!cfg.contains(name)) {
			return null;
		}
		// Bukkit.getWorld gives null for a world that is not loaded, and the Location then has no
		// world.
		return new Location(Bukkit.getWorld(cfg.getString(name + ".world")), cfg.getDouble(name + ".x"), cfg.getDouble(name + ".y"),
				cfg.getDouble(name + ".z"), (float) cfg.getDouble(name + ".yaw"), (float) cfg.getDouble(name + ".pitch"));
	}

	// The block at that place.
	public void setBlockLocation(String name, Location loc) {
		cfg.set(name + ".world", loc.getWorld().getName());
		// getBlockX rounds down, so x 3.7 is stored as 3 and x -0.2 as -1.
		cfg.set(name + ".x", loc.getBlockX());
		cfg.set(name + ".y", loc.getBlockY());
		cfg.set(name + ".z", loc.getBlockZ());
		saveCfg();
	}

	public Location getBlockLocation(String name) {
		if (!cfg.contains(name)) {
			return null;
		}
		// Read back as whole numbers, so the Location sits on the block's corner: /setgen at 3.0
		// 64 4.0 reads back with x 3.
		return new Location(Bukkit.getWorld(cfg.getString(name + ".world")), cfg.getInt(name + ".x"), cfg.getInt(name + ".y"), cfg.getInt(name + ".z"));
	}

	public void saveCfg() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
