// Stand-in.
package org.bukkit.event.player;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.*;
public class PlayerInteractEvent extends PlayerEvent implements Cancellable {
Action action;
ItemStack item;
boolean cancelled;
public PlayerInteractEvent(Player who, Action action, ItemStack item) { super(who); this.action = action; this.item = item; }
public Action getAction() { return action; }
public ItemStack getItem() { return item; }
public boolean isCancelled() { return cancelled; }
public void setCancelled(boolean cancel) { cancelled = cancel; }
/**
 * Returns a new list per call here; Bukkit events return one static list.
 */
public HandlerList getHandlers() { return new HandlerList(); }
}
