// Stand-in.
package org.bukkit;
/**
 * Only one sound exists here, unlike Bukkit's full Sound enum.
 */
public enum Sound { ENTITY_HORSE_ARMOR }
