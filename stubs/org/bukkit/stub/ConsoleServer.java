// Stand-in for the server: runs the plug-in of plugin.yml and plays its players from console lines.
package org.bukkit.stub;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.*;
public class ConsoleServer implements Server, PluginManager, CommandSender {
public static ConsoleServer server;
final PrintStream out;
final JavaPlugin plugin;
public final Map<String, Player> players = new HashMap<>();
final Map<Method, Listener> handlers = new LinkedHashMap<>();
final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
long tick;
public ConsoleServer(PrintStream out) throws Exception {
this.out = out;
server = this;
Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
plugin.init(description);
plugin.onEnable();
}
public static void main(String[] args) throws Exception {
ConsoleServer s = new ConsoleServer(new PrintStream(System.out, true, "UTF-8"));
for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine(); ) s.handle(in.nextLine());
}
public void handle(String line) {
String[] a = line.trim().split(" +");
ConsolePlayer p = (ConsolePlayer) players.get(a[0]);
int at = p == null ? 0 : 1;
try {
if (a[0].isEmpty()) return;
if (a[at].startsWith("/")) { PluginCommand c = plugin.getCommand(a[at].substring(1)); if (c == null) out.println("unknown command " + a[at]); else c.getExecutor().onCommand(p == null ? this : p, c, a[at].substring(1), Arrays.copyOfRange(a, at + 1, a.length)); }
else if (a[0].equals("tick")) for (int i = Integer.parseInt(a[1]); i > 0; i--) tick();
else if (a[0].equals("join")) players.put(a[1], new ConsolePlayer(a[1], Arrays.asList(a).subList(2, a.length)));
else if (p == null) out.println("unknown player " + a[0]);
else switch (a[1]) {
case "sneak": case "unsneak": fire(new PlayerToggleSneakEvent(p, a[1].equals("sneak")), a); break;
case "jump": if (fire(new PlayerStatisticIncrementEvent(p, Statistic.JUMP), a)) p.jumps++; break;
case "land": if (fire(new EntityToggleGlideEvent(p, false), a)) p.gliding = false; break;
case "use": fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, new ItemStack(Material.valueOf(a[2]))), a); break;
case "look": p.pitch = Float.parseFloat(a[2]); break;
case "walk": p.velocity = new Vector(Double.parseDouble(a[2]), 0, Double.parseDouble(a[3])); break;
case "fly": p.flying = !p.flying; break;
case "quit": players.remove(a[0]); callEvent(new PlayerQuitEvent(p)); break;
case "state": out.println(a[0] + " pitch " + p.pitch + " velocity " + p.velocity + " gliding " + p.gliding + " flying " + p.flying + " jumps " + p.jumps); break;
default: out.println("unknown action " + a[1]);
}
} catch (RuntimeException e) { out.println("error: " + e); }
}
boolean fire(Event event, String[] a) {
callEvent(event);
if (((Cancellable) event).isCancelled()) out.println(a[0] + " " + a[1] + " cancelled");
return !((Cancellable) event).isCancelled();
}
void tick() {
tick++;
new LinkedHashMap<>(tasks).forEach((task, time) -> { if (time[0] > tick) return; task.run(); if (time[1] > 0) time[0] += time[1]; else tasks.remove(task); });
}
public static BukkitTask schedule(Runnable task, long delay, long period) { server.tasks.put(task, new long[] { server.tick + delay, period }); return new BukkitTask() {}; }
public PluginManager getPluginManager() { return this; }
public void registerEvents(Listener listener, Plugin plugin) {
// Takes only methods declared on the listener's own class and checks no signature here, unlike
// Bukkit, which also scans public inherited methods and rejects non-event parameters.
for (Method m : listener.getClass().getDeclaredMethods()) if (m.isAnnotationPresent(EventHandler.class)) { m.setAccessible(true); handlers.put(m, listener); }
}
public void callEvent(Event event) {
// Picks handlers by instanceof on their parameter, in registration order, and rethrows handler
// failures; Bukkit dispatches through the event's own HandlerList by priority and logs handler
// exceptions.
handlers.forEach((m, listener) -> { if (m.getParameterTypes()[0].isInstance(event)) try { m.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); } });
}
public void sendMessage(String message) { out.println("[console] " + message); }
public boolean hasPermission(String name) { return true; }
class ConsolePlayer implements Player {
final String name;
final List<String> permissions;
float pitch;
Vector velocity = new Vector(0, 0, 0);
boolean gliding, flying;
int jumps;
ConsolePlayer(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
public Location getLocation() { Location l = new Location(); l.setPitch(pitch); return l; }
public boolean teleport(Location location) { pitch = location.getPitch(); return true; }
public Vector getVelocity() { return velocity.clone(); }
public void setVelocity(Vector v) { velocity = v.clone(); }
public boolean isGliding() { return gliding; }
public void setGliding(boolean gliding) { this.gliding = gliding; }
public boolean isFlying() { return flying; }
public boolean hasPermission(String permission) { return permissions.contains(permission); }
public void sendMessage(String message) { out.println("[" + name + "] " + message); }
public void playSound(Location location, Sound sound, float volume, float pitch) { out.println("[" + name + " sound] " + sound + " " + volume + " " + pitch); }
public Spigot spigot() { return new Spigot() { public void sendMessage(ChatMessageType type, BaseComponent... text) { out.println("[" + name + " action bar] " + TextComponent.toLegacyText(text)); } }; }
}
}
