// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES
}
