// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
// Messages to the player and its moves are printed with its name.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final PrintStream out;
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location, PrintStream out) {
		super(location);
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	/** The stand-in's way to grant a permission: a player has only those granted. */
	public void grantPermission(String node) {
		permissions.add(node);
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void sendMessage(String message) {
		out.println("[to " + name + "] " + ChatColor.stripColor(message));
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	@Override
	public boolean teleport(Location location) {
		super.teleport(location);
		out.println(name + " is teleported to " + location + " yaw " + location.getYaw() + " pitch " + location.getPitch());
		return true;
	}
}
