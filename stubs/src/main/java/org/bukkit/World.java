// Stand-in for the Bukkit API: a world of blocks and entities, kept by the console host.
package org.bukkit;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;

public class World {

	private final String name;
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	/** The host's list of the entities in this world, players included. */
	public final List<Entity> entities = new ArrayList<>();
	/** Particles spawned since the host last read them, counted by kind. */
	public final Map<Particle, Integer> particles = new EnumMap<>(Particle.class);

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(this, x, y, z));
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	/** Spawns the one kind the plug-in spawns, a pig. */
	public Entity spawnEntity(Location loc, EntityType type) {
		Entity e = new Pig(loc.clone());
		entities.add(e);
		return e;
	}

	public void spawnParticle(Particle particle, Location loc, int count) {
		particles.merge(particle, count, Integer::sum);
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			p.playSound(loc, sound, volume, pitch);
		}
	}
}
