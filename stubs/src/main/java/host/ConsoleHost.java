// Stand-in for the Minecraft server, not the server itself: loads the plug-in from plugin.yml as a server
// does, turns typed lines into the game's events and prints what the players would see.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public final class ConsoleHost {

	static final String USAGE = "lines: join NAME | quit NAME | NAME /COMMAND [ARGS] | NAME hold SLOT | NAME right [X Y Z]"
			+ " | NAME left [X Y Z] | NAME hit TARGET | NAME click SLOT | NAME move X Y Z | NAME place X Y Z MATERIAL"
			+ " | NAME break X Y Z | NAME drop | NAME food LEVEL | NAME regen AMOUNT | wait TICKS | show NAME | block X Y Z"
			+ " | entities | particles";

	public static final Map<String, Player> online = new LinkedHashMap<>();
	public static World world;
	public static BukkitScheduler scheduler;
	public static PluginManager pluginManager;
	public static ScoreboardManager scoreboardManager;
	public static long tick;
	static Map<String, PluginCommand> commands;

	public static void main(String[] args) throws Exception {
		start(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			handle(line);
		}
	}

	/** A new server with the world "world", and the plug-in that plugin.yml names, enabled. */
	@SuppressWarnings("unchecked")
	public static void start(File pluginsFolder) throws Exception {
		online.clear();
		world = new World("world");
		scheduler = new BukkitScheduler();
		pluginManager = new PluginManager();
		scoreboardManager = new ScoreboardManager();
		tick = 0;
		Map<String, Object> yml = new Yaml().load(ConsoleHost.class.getClassLoader().getResourceAsStream("plugin.yml"));
		commands = new HashMap<>();
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new PluginCommand(name, c.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) yml.get("name"), new File(pluginsFolder, (String) yml.get("name")), commands);
		plugin.onEnable();
	}

	public static void print(String line) {
		// Strips each § along with the character after it, so the console never shows the colour
		// codes that a Minecraft client would render.
		System.out.println(line.replaceAll("§.", ""));
	}

	public static void error(String where, Throwable t) {
		print("[error] " + where + ": " + t + (t.getStackTrace().length > 0 ? " at " + t.getStackTrace()[0] : ""));
	}

	static void fire(Event e) {
		pluginManager.callEvent(e);
	}

	public static void handle(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			switch (w[0]) {
			case "join" -> join(w[1]);
			case "quit" -> quit(player(w[1]));
			case "wait" -> {
				// Each waited tick is run at once, one after another, with no real time passing
				// between them.
				for (long n = Long.parseLong(w[1]); n > 0; n--) {
					scheduler.runTick(++tick);
				}
			}
			case "show" -> show(player(w[1]));
			case "block" -> print(block(w, 1).getType().toString());
			case "entities" -> {
				for (Entity e : world.getEntities()) {
					print(e.getEntityId() + " " + e.getType() + " " + (e instanceof Player p ? p.getName() : e.getCustomName()) + " health "
							+ ((LivingEntity) e).getHealth() + " at " + e.getLocation());
				}
			}
			case "particles" -> {
				world.particles.forEach((kind, count) -> print(kind + " " + count));
				world.particles.clear();
			}
			default -> act(player(w[0]), w);
			}
		} catch (RuntimeException e) {
			print((e instanceof IllegalArgumentException && e.getMessage() != null ? e.getMessage() + " - " : "") + USAGE);
		}
	}

	static void act(Player p, String[] w) {
		if (w[1].startsWith("/")) {
			command(p, w);
			return;
		}
		switch (w[1]) {
		case "hold" -> p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
		case "right", "left" -> click(p, w[1].equals("right"), w.length > 2 ? block(w, 2) : null);
		case "hit" -> {
			Entity target = online.containsKey(w[2]) ? online.get(w[2])
					: world.getEntities().stream().filter(e -> w[2].equals("" + e.getEntityId())).findFirst().orElseThrow();
			// Every hit deals a fixed 1.0 damage whatever the attacker holds, whereas a server
			// derives it from the weapon and effects.
			EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(p, target, EntityDamageEvent.DamageCause.ENTITY_ATTACK, 1.0);
			fire(e);
			if (!e.isCancelled() && target instanceof LivingEntity l) {
				l.applyDamage(1.0);
			}
			click(p, false, null);
		}
		case "click" -> {
			Inventory inv = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
			int slot = Integer.parseInt(w[2]);
			InventoryClickEvent e = new InventoryClickEvent(p, inv.getItem(slot));
			fire(e);
			if (!e.isCancelled() && e.getCurrentItem() != null) {
				// An uncancelled click just empties the slot and prints the item, whereas a server
				// moves the item onto the cursor.
				inv.setItem(slot, null);
				print("[" + p.getName() + "] takes " + e.getCurrentItem());
			}
		}
		case "move" -> {
			Location l = p.getLocation();
			Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), l.getYaw(), l.getPitch());
			PlayerMoveEvent e = new PlayerMoveEvent(p, to);
			fire(e);
			if (!e.isCancelled()) {
				p.teleport(to);
			}
		}
		case "place" -> {
			Block b = block(w, 2);
			Material m = Material.valueOf(w[5].toUpperCase());
			BlockPlaceEvent e = new BlockPlaceEvent(b, p);
			fire(e);
			if (!e.isCancelled()) {
				b.setType(m);
			}
		}
		case "break" -> {
			BlockBreakEvent e = new BlockBreakEvent(block(w, 2), p);
			fire(e);
			if (!e.isCancelled()) {
				e.getBlock().setType(Material.AIR);
			}
		}
		case "drop" -> {
			PlayerDropItemEvent e = new PlayerDropItemEvent(p);
			fire(e);
			if (!e.isCancelled()) {
				p.getInventory().setItem(p.getInventory().getHeldItemSlot(), null);
			}
		}
		case "food" -> {
			FoodLevelChangeEvent e = new FoodLevelChangeEvent(p, Integer.parseInt(w[2]));
			fire(e);
			if (!e.isCancelled()) {
				p.setFoodLevel(e.getFoodLevel());
			}
		}
		case "regen" -> {
			EntityRegainHealthEvent e = new EntityRegainHealthEvent(p, Double.parseDouble(w[2]));
			fire(e);
			if (!e.isCancelled()) {
				p.setHealth(Math.min(p.getMaxHealth(), p.getHealth() + e.getAmount()));
			}
		}
		default -> throw new IllegalStateException();
		}
	}

	/** A right-click fires for the main hand and then the off hand, which holds nothing; a left-click for the main hand. */
	static void click(Player p, boolean right, Block block) {
		Action a = right ? (block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK)
				: (block == null ? Action.LEFT_CLICK_AIR : Action.LEFT_CLICK_BLOCK);
		fire(new PlayerInteractEvent(p, a, p.getInventory().getItemInMainHand(), block, EquipmentSlot.HAND));
		if (right) {
			fire(new PlayerInteractEvent(p, a, null, block, EquipmentSlot.OFF_HAND));
		}
	}

	static void command(Player p, String[] w) {
		PluginCommand c = commands.get(w[1].substring(1));
		if (c == null || c.getExecutor() == null) {
			p.sendMessage("Unknown command.");
			return;
		}
		String[] args = Arrays.copyOfRange(w, 2, w.length);
		try {
			if (!c.getExecutor().onCommand(p, c, c.getName(), args)) {
				p.sendMessage(c.getUsage());
			}
		} catch (RuntimeException e) {
			error("/" + c.getName(), e);
		}
	}

	static Block block(String[] w, int i) {
		return world.getBlockAt(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
	}

	static Player player(String name) {
		Player p = online.get(name);
		if (p == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return p;
	}

	static void join(String name) {
		if (online.containsKey(name)) {
			throw new IllegalArgumentException(name + " is already online");
		}
		// Every player joins at 0, 64, 0 in the single world, not at a spawn point or their last
		// position.
		Player p = new Player(name, new Location(world, 0, 64, 0));
		PlayerLoginEvent login = new PlayerLoginEvent(p);
		fire(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			print("[" + name + "] login refused: " + login.getKickMessage());
			return;
		}
		online.put(name, p);
		world.entities.add(p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, name + " joined the game");
		fire(e);
		if (e.getJoinMessage() != null) {
			print("[join] " + e.getJoinMessage());
		}
	}

	/** Quit and kick: PlayerQuitEvent, then the player is offline and out of the world. */
	public static void quit(Player p) {
		PlayerQuitEvent e = new PlayerQuitEvent(p, p.getName() + " left the game");
		fire(e);
		online.remove(p.getName());
		world.entities.remove(p);
		if (e.getQuitMessage() != null) {
			print("[quit] " + e.getQuitMessage());
		}
	}

	static void show(Player p) {
		StringBuilder s = new StringBuilder("[show " + p.getName() + "] " + p.getGameMode() + ", health " + p.getHealth() + ", food " + p.getFoodLevel()
				+ ", walk speed " + p.getWalkSpeed() + ", at " + p.getLocation() + ", effects " + p.getActivePotionEffects() + ", level " + p.getLevel()
				+ ", held slot " + p.getInventory().getHeldItemSlot() + "\n  inventory:" + items(p.getInventory()));
		if (p.getOpenInventory() != null) {
			s.append("\n  open \"" + p.getOpenInventory().getTitle() + "\":" + items(p.getOpenInventory()));
		}
		var team = scoreboardManager.getMainScoreboard().getEntryTeam(p.getName());
		print(s.append("\n  team: " + (team == null ? "none" : team.getName())).toString());
	}

	static String items(Inventory inv) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				s.append(" " + i + "=" + inv.getItem(i));
			}
		}
		return s.toString();
	}
}
