// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerInteractEntityEvent extends Event {
	private final Player player;

	public PlayerInteractEntityEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
