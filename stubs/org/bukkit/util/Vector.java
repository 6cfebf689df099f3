// Stand-in.
package org.bukkit.util;
public class Vector {
double x, y, z;
public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
public double getX() { return x; }
public double getZ() { return z; }
public Vector setX(double x) { this.x = x; return this; }
public Vector setY(double y) { this.y = y; return this; }
public Vector setZ(double z) { this.z = z; return this; }
public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }
public Vector clone() { return new Vector(x, y, z); }
/**
 * Separates parts with spaces here; Bukkit's Vector uses commas.
 */
public String toString() { return x + " " + y + " " + z; }
}
