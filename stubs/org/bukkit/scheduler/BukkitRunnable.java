// Stand-in.
package org.bukkit.scheduler;
import org.bukkit.plugin.*;
import org.bukkit.stub.*;
/**
 * Scheduling one runnable twice is not refused here; Bukkit throws IllegalStateException.
 */
public abstract class BukkitRunnable implements Runnable {
public BukkitTask runTask(Plugin plugin) { return ConsoleServer.schedule(this, 1, 0); }
public BukkitTask runTaskLater(Plugin plugin, long delay) { return ConsoleServer.schedule(this, delay, 0); }
public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) { return ConsoleServer.schedule(this, delay, period); }
}
