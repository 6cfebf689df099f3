// Stand-in.
package org.bukkit.configuration.file;
import java.util.*;
import org.bukkit.configuration.*;
import org.yaml.snakeyaml.*;
@SuppressWarnings("unchecked")
public class FileConfiguration implements ConfigurationSection {
final Map<String, Object> map, defaults;
final FileConfigurationOptions options = new FileConfigurationOptions();
public FileConfiguration(Object map, Object defaults) { this.map = map == null ? new LinkedHashMap<>() : (Map<String, Object>) map; this.defaults = (Map<String, Object>) defaults; }
public FileConfigurationOptions options() { return options; }
public Set<String> getKeys(boolean deep) { return map.keySet(); }
/**
 * Reads a top-level key only and ignores defaults; Bukkit follows dotted paths like data.max_pitch
 * and falls back to defaults.
 */
public String getString(String path) { Object o = map.get(path); return o == null ? null : o.toString(); }
public ConfigurationSection getConfigurationSection(String path) { Object o = map.get(path); return o instanceof Map ? new FileConfiguration(o, null) : null; }
public String saveToString() {
if (options.copyDefaults) defaults.forEach(map::putIfAbsent);
return new Yaml().dumpAsMap(map);
}
}
