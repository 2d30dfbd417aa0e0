/*
 * Checks /spawn, /setspawn and /discord for Steve. It covers the replies when no spawn exists or
 * permission is lacking, and a round trip that saves 10, 70, -5 and returns there from 0, 64, 0.
 */
package cyraro.dailyuse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.junit.jupiter.api.Test;

class CommandSpawnTest extends PluginTest {

	@Test
	void spawnSinDefinir() {
		assertTrue(hacer("/spawn").contains("No spawn has been set yet"));
	}

	@Test
	void setspawnSinPermiso() {
		assertTrue(hacer("/setspawn").contains("You do not have permission to do that"));
		// A refused /setspawn must leave no Spawn keys behind.
		assertFalse(config().contains("Spawn.world"));
	}

	@Test
	void spawnVuelveAlSitioGuardado() {
		assertTrue(hacer("perm dailyuse.setspawn", "tp 10 70 -5", "/setspawn").contains("Spawn set here"));
		hacer("tp 0 64 0");
		assertTrue(hacer("/spawn").contains("Teleported to spawn"));
		Location lugar = server.getPlayer().getLocation();
		assertEquals("world", lugar.getWorld().getName());
		assertEquals(10, lugar.getX());
		assertEquals(70, lugar.getY());
		assertEquals(-5, lugar.getZ());
	}

	@Test
	void discordEnviaLaInvitacion() {
		// Set in memory only; the command reads getConfig, so no reload is needed.
		config().set("Discord", "https://discord.gg/abc");
		assertTrue(hacer("/discord").contains("Join our Discord: §bhttps://discord.gg/abc"));
	}
}
