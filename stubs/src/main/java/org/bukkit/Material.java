// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit;

public enum Material {
	AIR(0), SAPLING(6), WOOL(35), IRON_BLOCK(42), TNT(46), OBSIDIAN(49), TORCH(50), CHEST(54), WORKBENCH(58),
	FURNACE(61), BOW(261), ARROW(262), DIAMOND(264), STICK(280), FEATHER(288), FLINT(318), REDSTONE(331), INK_SACK(351), BED(355),
	ENDER_PEARL(368);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material with that numeric id, or null when none has it. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) return material;
		}
		return null;
	}
}
