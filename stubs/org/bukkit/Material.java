// Stand-in.
package org.bukkit;
/**
 * Only two constants exist here, unlike Bukkit's much longer Material list.
 */
public enum Material { FIREWORK_ROCKET, STICK }
