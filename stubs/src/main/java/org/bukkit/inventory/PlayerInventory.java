// Stand-in for the Bukkit API: a player's own 36 slots, the hotbar being 0-8, and the held slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	private int heldItemSlot;

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("hotbar slot 0-8");
		}
		heldItemSlot = slot;
	}

	public ItemStack getItemInMainHand() {
		return getItem(heldItemSlot);
	}
}
