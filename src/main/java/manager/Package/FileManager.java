package manager.Package;

import java.io.File;
import java.io.IOException;

import main.Package.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The plug-in's config.yml in its data folder.
 */
public class FileManager {

	private static File file;
	private static FileConfiguration cfg;

	public static void setup() {
		file = new File(Main.instance.getDataFolder(), "config.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
	}

	public static void addDefaults() {
		// The health of each generator pig, so a survivor repairs it with that many hits.
		cfg.addDefault("PigHealth", 10);
	}

	public static FileConfiguration get() {
		return cfg;
	}

	public static void saveCfg() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
