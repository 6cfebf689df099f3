// Stand-in.
package org.bukkit;
import org.bukkit.plugin.*;
public interface Server {
PluginManager getPluginManager();
}
