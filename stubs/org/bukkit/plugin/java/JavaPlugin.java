// Stand-in.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;
import org.bukkit.stub.*;
import org.yaml.snakeyaml.*;
public abstract class JavaPlugin implements Plugin {
final Map<String, PluginCommand> commands = new HashMap<>();
Path file;
FileConfiguration config;
public void init(Map<String, Object> description) {
file = Paths.get("plugins", "" + description.get("name"), "config.yml");
for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put("" + name, new PluginCommand());
}
public void onEnable() {}
public Server getServer() { return ConsoleServer.server; }
public PluginCommand getCommand(String name) { return commands.get(name); }
public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
public void reloadConfig() {
try { config = new FileConfiguration(Files.exists(file) ? new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")) : null, new Yaml().load(getClass().getResourceAsStream("/config.yml"))); } catch (IOException e) { throw new UncheckedIOException(e); }
}
/**
 * Write failures throw UncheckedIOException here; Bukkit's saveConfig logs them instead.
 */
public void saveConfig() { try { Files.createDirectories(file.getParent()); Files.write(file, getConfig().saveToString().getBytes("UTF-8")); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
