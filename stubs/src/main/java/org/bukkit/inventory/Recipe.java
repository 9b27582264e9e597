// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit.inventory;

public interface Recipe {
	ItemStack getResult();
}
