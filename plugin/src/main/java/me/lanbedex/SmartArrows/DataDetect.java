/*
 * Tags each arrow a player shoots with the first lore line of the arrows they carry, then applies
 * that tag's effect where the arrow lands. A bow right-click on air, a block or an entity scans
 * the inventory and stores a tag in usingArrow under the player's name. The launch event copies
 * that tag onto the arrow's UUID in arrowTypes, and the hit event compares it with four fixed
 * strings, checks a permission, runs the effect and drops the entry. The order click, launch, hit
 * matters: a shot with no earlier click is tagged NORMAL, and a click's tag is reused for every
 * shot until the next click.
 */
package me.lanbedex.SmartArrows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class DataDetect implements Listener {
	
	/**
	 * Arrow entity UUID to its tag. Set at launch, read on hit and then removed; a tag matching
	 * none of the four strings does nothing.
	 */
	HashMap<UUID, String> arrowTypes = new HashMap<UUID, String>();
	/**
	 * Player name to the tag from their last bow click; entries are overwritten but never removed.
	 */
	private HashMap<String, String> usingArrow = new HashMap<String, String>();

	public SmartArrows plugin;
	
	public DataDetect(SmartArrows Instance) {
		plugin = Instance;
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
	    // Only a bow in hand starts a scan; any other item or an empty hand leaves the stored tag
	    // unchanged.
	    ItemStack hand = e.getPlayer().getItemInHand();
	    if (hand == null || hand.getType() != Material.BOW) return;
	    // Left clicks and physical actions are ignored, so only a right-click with the bow updates
	    // the tag.
	    if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
	        registerUsingArrow(e.getPlayer());
	    }
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
	    ItemStack hand = e.getPlayer().getItemInHand();
	    if (hand == null || hand.getType() != Material.BOW) return;
        // Entity right-clicks come as their own event; the same bow check applies, with no action
        // filter.
        registerUsingArrow(e.getPlayer());
	}
	
	/**
	 * Only the first arrow stack by slot index decides the tag, because the loop breaks after it.
	 * With no arrows at all, the previous tag is kept.
	 */
	private void registerUsingArrow(Player player) {
	    ItemStack[] contents = player.getInventory().getContents();
	    for (int i = 0; i < contents.length; i++) {
	        ItemStack item = contents[i];
	        if (item == null || item.getType() != Material.ARROW) continue;
	        List<String> lore =
	           (item.getItemMeta().hasLore() ? item.getItemMeta().getLore() : new ArrayList<String>());
	        // A stack with lore and no enchantments stores its first lore line, for example a
	        // crafted TP arrow stores "Smart Arrow TP". A lore-less or enchanted stack stores
	        // NORMAL, which no hit branch matches.
	        if (lore.size() >= 1 && item.getEnchantments().isEmpty()) {
	            if (item.getEnchantments().isEmpty()) {
	            	usingArrow.put(player.getName(), lore.get(0));
	            }
	        } else {
	        	usingArrow.put(player.getName(), "NORMAL");
	        }
	        break;
	    }
	}

	@EventHandler
    public void onLaunch(ProjectileLaunchEvent event) {
        // Arrows from non-player shooters are never tagged, so onHit skips them.
        if (!(event.getEntity().getShooter() instanceof Player)) return;
        if (event.getEntity() instanceof Arrow) {
            Arrow a = (Arrow) event.getEntity();
            String shooter = ((Player) a.getShooter()).getName();
            // A player who never right-clicked with a bow has no entry and gets NORMAL.
            String type = (usingArrow.containsKey(shooter) ? usingArrow.get(shooter) : "NORMAL");
            arrowTypes.put(a.getUniqueId(), type);
        }
    }
	
	@EventHandler
    public void onHit(ProjectileHitEvent event) {
        // All four checks read the same UUID, and a tag can equal only one of the strings, so at
        // most one effect runs per hit.
        UUID uuid = event.getEntity().getUniqueId();
        if (event.getEntity() instanceof Arrow && arrowTypes.containsKey(uuid)
                && arrowTypes.get(uuid).equals("Smart Arrow TP")) {
            Arrow a = (Arrow) event.getEntity();
            Player player = (Player) a.getShooter();
            // Without the permission the arrow behaves as a plain arrow, but its tag is still
            // removed below.
            if (player.hasPermission("smartarrows.tp")) {
                Location loc = event.getEntity().getLocation();
                // The landing spot takes the shooter's current yaw and pitch, so the teleport
                // keeps the direction the player is looking.
                loc.setYaw(player.getLocation().getYaw());
                loc.setPitch(player.getLocation().getPitch());
                player.teleport(loc);
                //Particles
                World world = loc.getWorld();
                world.playEffect(loc,Effect.MOBSPAWNER_FLAMES,10);
            }
        }
        if (event.getEntity() instanceof Arrow && arrowTypes.containsKey(uuid)
              && arrowTypes.get(uuid).equals("Smart Arrow Explosion")) {
            Arrow arrow = (Arrow) event.getEntity();
            Player player = (Player) arrow.getShooter();
            if (player.hasPermission("smartarrows.explosion")) {
                Location loc = event.getEntity().getLocation();
                loc.setYaw(player.getLocation().getYaw());
                loc.setPitch(player.getLocation().getPitch());
                // Power-5 explosion at the impact point, created in the shooter's world.
                player.getWorld().createExplosion(loc, 5F);
				//Particles
				World world = loc.getWorld();
                world.playEffect(loc,Effect.MOBSPAWNER_FLAMES,10);
            }
        }
        if (event.getEntity() instanceof Arrow && arrowTypes.containsKey(uuid)
              && arrowTypes.get(uuid).equals("Smart Arrow Lightning")) {
            Arrow arrow = (Arrow) event.getEntity();
            Player player = (Player) arrow.getShooter();
            if (player.hasPermission("smartarrows.lightning")) {
                Location loc = event.getEntity().getLocation();
                loc.setYaw(player.getLocation().getYaw());
                loc.setPitch(player.getLocation().getPitch());
                player.getWorld().strikeLightning(loc);
				//Particles
				World world = loc.getWorld();
                world.playEffect(loc,Effect.MOBSPAWNER_FLAMES,10);
            }
        }
        if (event.getEntity() instanceof Arrow && arrowTypes.containsKey(uuid)
        	&& arrowTypes.get(uuid).equals("Secret Lightning Explosion")) {
            Arrow a = (Arrow) event.getEntity();
            Player player = (Player) a.getShooter();
            // This combined tag is gated by smartarrows.bind rather than by the lightning or
            // explosion permission.
            if (player.hasPermission("smartarrows.bind")) {
                Location loc = event.getEntity().getLocation();
                loc.setYaw(player.getLocation().getYaw());
                loc.setPitch(player.getLocation().getPitch());
                // Lightning strikes first, then a power-5 explosion follows at the same spot.
                player.getWorld().strikeLightning(loc);
                player.getWorld().createExplosion(loc, 5F);
				//Particles
                World world = loc.getWorld();
                world.playEffect(loc,Effect.MOBSPAWNER_FLAMES,10);
            }
        }
        // The arrow has landed, so its tag is no longer needed.
        arrowTypes.remove(uuid);
    }
	
}
