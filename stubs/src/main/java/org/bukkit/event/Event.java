// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit.event;

public abstract class Event {
}
