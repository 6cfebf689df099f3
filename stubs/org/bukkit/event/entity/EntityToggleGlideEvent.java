// Stand-in.
package org.bukkit.event.entity;
import org.bukkit.entity.*;
import org.bukkit.event.*;
public class EntityToggleGlideEvent extends Event implements Cancellable {
Entity entity;
boolean gliding;
boolean cancelled;
public EntityToggleGlideEvent(Entity entity, boolean gliding) { this.entity = entity; this.gliding = gliding; }
public Entity getEntity() { return entity; }
/**
 * Non-players give null here; Bukkit returns the entity's own type.
 */
public EntityType getEntityType() { return entity instanceof Player ? EntityType.PLAYER : null; }
public boolean isGliding() { return gliding; }
public boolean isCancelled() { return cancelled; }
public void setCancelled(boolean cancel) { cancelled = cancel; }
public HandlerList getHandlers() { return new HandlerList(); }
}
