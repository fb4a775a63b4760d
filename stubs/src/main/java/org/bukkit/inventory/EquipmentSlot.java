// Stand-in for the Bukkit API: the hands a click comes from.
package org.bukkit.inventory;

public enum EquipmentSlot {
	HAND, OFF_HAND
}
