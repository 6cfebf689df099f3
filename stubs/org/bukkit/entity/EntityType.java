// Stand-in.
package org.bukkit.entity;
/**
 * Only PLAYER exists here, unlike Bukkit's full EntityType enum.
 */
public enum EntityType { PLAYER }
