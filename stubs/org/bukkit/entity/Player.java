// Stand-in.
package org.bukkit.entity;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.util.Vector;
public interface Player extends Entity, CommandSender {
Location getLocation();
boolean teleport(Location location);
Vector getVelocity();
void setVelocity(Vector velocity);
boolean isGliding();
void setGliding(boolean gliding);
boolean isFlying();
void playSound(Location location, Sound sound, float volume, float pitch);
Spigot spigot();
class Spigot {
/**
 * Does nothing here, whereas Spigot shows the components to the player.
 */
public void sendMessage(ChatMessageType position, BaseComponent... components) {}
}
}
