// Stand-in.
package org.bukkit.event.player;
import org.bukkit.entity.*;
import org.bukkit.event.*;
public class PlayerToggleSneakEvent extends PlayerEvent implements Cancellable {
boolean sneaking;
boolean cancelled;
public PlayerToggleSneakEvent(Player who, boolean sneaking) { super(who); this.sneaking = sneaking; }
public boolean isSneaking() { return sneaking; }
public boolean isCancelled() { return cancelled; }
public void setCancelled(boolean cancel) { cancelled = cancel; }
/**
 * A fresh HandlerList per call, unlike Bukkit's shared static list.
 */
public HandlerList getHandlers() { return new HandlerList(); }
}
