// Stand-in.
package org.bukkit.inventory;
import org.bukkit.*;
public class ItemStack {
Material type;
public ItemStack(Material type) { this.type = type; }
public Material getType() { return type; }
}
