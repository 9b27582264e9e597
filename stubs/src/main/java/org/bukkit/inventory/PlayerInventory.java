// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {
	private static final int MAX_STACK = 64;
	private final ItemStack[] contents = new ItemStack[36];
	private ItemStack itemInHand;

	/** A copy of the slots, in order; an empty slot is null. */
	public ItemStack[] getContents() {
		return contents.clone();
	}

	/**
	 * Fills stacks of the same item first, then empty slots, up to 64 a slot. Returns what did
	 * not fit, by the index of the item it came from.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			ItemStack item = items[i].clone();
			for (int pass = 0; pass < 2; pass++) {
				for (int slot = 0; slot < contents.length && item.getAmount() > 0; slot++) {
					if (pass == 0 ? !item.isSimilar(contents[slot]) : contents[slot] != null) continue;
					if (contents[slot] == null) {
						contents[slot] = item.clone();
						contents[slot].setAmount(0);
					}
					int moved = Math.min(MAX_STACK - contents[slot].getAmount(), item.getAmount());
					contents[slot].setAmount(contents[slot].getAmount() + moved);
					item.setAmount(item.getAmount() - moved);
				}
			}
			if (item.getAmount() > 0) left.put(i, item);
		}
		return left;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}
}
