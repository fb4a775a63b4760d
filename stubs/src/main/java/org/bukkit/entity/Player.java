// Stand-in for the Bukkit API: a player of the console host; what they see is printed as [NAME] text.
package org.bukkit.entity;

import host.ConsoleHost;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {

	private final String name;
	private GameMode gameMode = GameMode.SURVIVAL;
	private float walkSpeed = 0.2F;
	private int foodLevel = 20, level;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		ConsoleHost.print("[" + name + "] " + message);
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		ConsoleHost.print("[" + name + "] sound " + sound);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float speed) {
		walkSpeed = speed;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The inventory the player has open beside their own, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inv) {
		openInventory = inv;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public void kickPlayer(String message) {
		ConsoleHost.quit(this);
	}

	/** As the server documents, a player cannot be removed: kickPlayer is the way. */
	@Override
	public void remove() {
		throw new UnsupportedOperationException("Cannot remove a player");
	}
}
