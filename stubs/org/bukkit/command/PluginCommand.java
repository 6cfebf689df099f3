// Stand-in.
package org.bukkit.command;
public final class PluginCommand extends Command {
CommandExecutor executor;
public void setExecutor(CommandExecutor executor) { this.executor = executor; }
/**
 * An unset executor is null here; Bukkit falls back to the owning plugin.
 */
public CommandExecutor getExecutor() { return executor; }
}
