// Stand-in.
package org.bukkit;
import org.bukkit.plugin.*;
import org.bukkit.stub.*;
public final class Bukkit {
public static PluginManager getPluginManager() { return ConsoleServer.server; }
}
