// Stand-in.
package org.bukkit.event;
/**
 * Holds nothing here, unlike Bukkit's HandlerList, which keeps its event's registered listeners.
 */
public class HandlerList {}
