// Stand-in.
package org.bukkit.event.player;
import org.bukkit.entity.*;
import org.bukkit.event.*;
public class PlayerQuitEvent extends PlayerEvent {
public PlayerQuitEvent(Player who) { super(who); }
/**
 * A fresh list each call, unlike Bukkit's single static one.
 */
public HandlerList getHandlers() { return new HandlerList(); }
}
