// Stand-in for the Bukkit API: the materials the plug-in uses, and STONE for building.
package org.bukkit;

public enum Material {
	AIR, STONE, COMPASS, CHEST, PAPER, RED_WOOL, LIME_WOOL, PLAYER_HEAD, DRAGON_HEAD, SUGAR, RED_DYE, IRON_BARS,
	BLAZE_POWDER, WITHER_ROSE, ORANGE_CARPET, BLACK_CARPET, COBWEB, TRIPWIRE_HOOK, ANCIENT_DEBRIS
}
