// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final UUID uniqueId = UUID.randomUUID();
	private Location location;

	public Entity(Location location) {
		this.location = location.clone();
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	/** A copy: changing it moves nothing. */
	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}
}
