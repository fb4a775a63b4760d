// Stand-in for the Bukkit API: an item's display name; its lore only shows in the game client.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
	}
}
