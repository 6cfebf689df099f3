/*
 * Drives the plug-in through ConsoleServer with scripted console lines and checks its output,
 * player state and saved config. run builds one server per test on its first call. It deletes
 * config.yml first so that start-up writes fresh defaults, and it returns only the output of its
 * own lines.
 */
package com.gallerex.bc;

import static org.junit.Assert.*;

import com.gallerex.bc.events.DoubleSneakEvent;
import com.gallerex.bc.util.Utility;

import java.io.*;
import java.nio.file.*;

import org.bukkit.entity.Player;
import org.bukkit.stub.ConsoleServer;
import org.junit.*;

public class BetterCrawlingTest {

	private static final String ANN = "join ann bettercrawling.crawl bettercrawling.toggle\nann unsneak\nann unsneak\n",
								CRAWLED = "\\[ann action bar] §aCrawling.\n\\[ann sound] ENTITY_HORSE_ARMOR 0.4 1.6\n";
	
	private final Path config = Paths.get("plugins/BetterCrawling/config.yml");
	
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	private ConsoleServer server;
	
	private String run(String lines) throws Exception {
		if (server == null) { Files.deleteIfExists(config); server = new ConsoleServer(new PrintStream(out, true, "UTF-8")); }
		out.reset();
		for (String line : lines.split("\n")) { server.handle(line); }
		return out.toString("UTF-8");
	}
	
	@Test
	public void startWritesDefaults() throws Exception {
		run("");
		assertTrue(new String(Files.readAllBytes(config)).endsWith("data:\n  max_pitch: '60'\n"));
	}
	
	@Test
	public void doubleSneakCrawlsInTime() throws Exception {
		// ann's two unsneaks, 27 ticks apart, must still start a crawl.
		assertTrue(run("join ann bettercrawling.crawl\nann unsneak\nann sneak\ntick 27\nann unsneak\nann state").matches(CRAWLED + ".* gliding true .*\n"));
		// Only bob's toggle-off line may appear: bob has crawling off, cy lacks permission, dan is
		// flying and eve's unsneaks are 29 ticks apart.
		assertEquals("[bob] §cCrawling off.\n", run(ANN.replace("ann", "bob").replaceFirst("\n", "\nbob /crawl\n") + "join cy\ncy unsneak\ncy unsneak\n"
				+ "join dan bettercrawling.crawl\ndan fly\ndan unsneak\ndan unsneak\njoin eve bettercrawling.crawl\neve unsneak\ntick 29\neve sneak\neve unsneak"));
	}
	
	@Test
	public void timerRestoresGlideRescalesSpeedCapsPitchAndStops() throws Exception {
		run(ANN + "ann walk 0.3 0.4\nann look 61\n" + ANN.replace("ann", "bob") + "bob look 60\n" + ANN.replace("ann", "cy") + "cy walk 0.3 0.4\ncy sneak");
		// Clears ann's glide directly, without a toggle event, so only the plug-in's timer can set
		// it back.
		server.players.get("ann").setGliding(false);
		// After 10 ticks ann's pitch 61 reads 50.0 and she glides again; a tick later her velocity
		// is scaled by 0.16 (0.3 → 0.048, 0.4 → 0.064); bob's pitch 60 stays.
		assertTrue(run("tick 10\nann state\ntick 1\nann state\nbob state\ncy state\ncy unsneak\ncy walk 0.3 0.4\ntick 6\ncy state")
				.matches("(?s).*ann pitch 50.0 velocity 0.3 0.0 0.4 gliding true .*ann .* 0.048 0.0 0.064 .*bob pitch 60.0 velocity 0.0 0.0 0.0 .*cy .* 0.0 0.0 0.0 .*cy .* 0.048 0.0 0.064 .*"));
	}
	
	@Test
	public void crawlersCannotLandOrUseFireworksAndJumpEndsCrawl() throws Exception {
		// Crawling ann's landing and firework use are cancelled, but her stick use is not; her
		// jump ends the crawl and is cancelled, leaving jumps 0, while non-crawling bob gets none
		// of this.
		assertTrue(run(ANN + "ann land\nann use FIREWORK_ROCKET\nann use STICK\nann jump\nann state\njoin bob\nbob land\nbob use FIREWORK_ROCKET\nbob jump\nbob state")
				.matches(CRAWLED + "ann land cancelled\nann use cancelled\n.* 1.2\n.*Stood up.\nann jump cancelled\n.* gliding false .* jumps 0\n.* jumps 1\n"));
	}
	
	@Test
	public void quitOrOtherPluginEndsCrawl() throws Exception {
		run(ANN + "ann look 80\nann walk 0.3 0.4\n" + ANN.replace("ann", "bob"));
		Player ann = server.players.get("ann");
		Utility.callEvent(new DoubleSneakEvent(server.players.get("bob")));
		// The && order matters: endsWith reads out before run clears it.
		assertTrue(out.toString("UTF-8").endsWith("Stood up.\n") && run("ann quit\ntick 12\nbob state").contains(" gliding false "));
		// After quitting, ann shows no glide, an uncapped pitch of 80 and a velocity x still at
		// 0.3.
		assertTrue(!ann.isGliding() && ann.getLocation().getPitch() == 80 && ann.getVelocity().getX() == 0.3);
	}
	
	@Test
	public void crawlCommandToggles() throws Exception {
		// The bare last /crawl comes from the console and must print nothing.
		assertTrue(run(ANN.replaceFirst("\n", "\nann /crawl\nann /crawl\n") + "join bob\nbob /crawl\n/crawl").matches("\\[ann] §cCrawling off.\n\\[ann] §aCrawling on.\n" + CRAWLED + "\\[bob] §cUnauthorized.\n"));
	}
	
	@Test
	public void adminCommandReloads() throws Exception {
		run("");
		Files.write(config, "messages:\n  crawled: '&dHi'\ndata:\n  max_pitch: 30\n".getBytes());
		// max_pitch 30 makes ann's pitch 40 read 20.0.
		assertTrue(run("join ann bettercrawling.admin bettercrawling.crawl\nann /bettercrawling\nann unsneak\nann unsneak\nann look 40\ntick 6\nann state\njoin bob\nbob /bettercrawling")
				.matches("(?s).*Reloaded!\n.* §dHi\n.*ann pitch 20.0 .*\n\\[bob] §cUnauthorized.\n"));
	}
	
}
