// Stand-in for the Bukkit API: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	BLOCK_ANVIL_DESTROY, BLOCK_ANVIL_HIT, BLOCK_ANVIL_LAND, BLOCK_BELL_USE, ENTITY_MAGMA_CUBE_HURT, ENTITY_GENERIC_EXPLODE
}
