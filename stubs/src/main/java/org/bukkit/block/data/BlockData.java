// Stand-in for the Bukkit API: the data of a block, here its material alone.
package org.bukkit.block.data;

import org.bukkit.Material;

public class BlockData {

	private final Material material;

	public BlockData(Material material) {
		this.material = material;
	}

	public Material getMaterial() {
		return material;
	}
}
