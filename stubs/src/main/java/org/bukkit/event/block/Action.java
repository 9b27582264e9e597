// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
