// Stand-in.
package org.bukkit.event.player;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
public class PlayerStatisticIncrementEvent extends PlayerEvent implements Cancellable {
Statistic statistic;
boolean cancelled;
/**
 * Carries no old or new statistic value, unlike Bukkit's constructor.
 */
public PlayerStatisticIncrementEvent(Player who, Statistic statistic) { super(who); this.statistic = statistic; }
public Statistic getStatistic() { return statistic; }
public boolean isCancelled() { return cancelled; }
public void setCancelled(boolean cancel) { cancelled = cancel; }
public HandlerList getHandlers() { return new HandlerList(); }
}
