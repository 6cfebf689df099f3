// Stand-in.
package org.bukkit;
/**
 * Only one statistic exists here, unlike Bukkit's full Statistic enum.
 */
public enum Statistic { JUMP }
