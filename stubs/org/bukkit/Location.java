// Stand-in.
package org.bukkit;
public class Location {
/**
 * Only pitch is kept here; Bukkit's Location also holds world, coordinates and yaw.
 */
float pitch;
public float getPitch() { return pitch; }
public void setPitch(float pitch) { this.pitch = pitch; }
}
