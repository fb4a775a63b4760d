// Stand-in for the Bukkit API: an entity's health reached 0.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDeathEvent extends EntityEvent {

	public EntityDeathEvent(Entity entity) {
		super(entity);
	}
}
