/*
 * Checks the zombie reward on the rewards page. It covers a repeatable claim that takes its cost
 * from the counter, too few kills, and a one-time reward recorded for the player. It also covers
 * the missing permission and the way back to the kills page.
 */
package cyraro.dailyuse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class InventoryRewardsTest extends PluginTest {

	/**
	 * Kills the given number of zombies, grants both permissions, opens page two and clicks the
	 * reward at slot 22, then returns everything printed.
	 */
	private String reclamar(int zombies) {
		for (int i = 0; i < zombies; i++) {
			hacer("kill ZOMBIE");
		}
		return hacer("perm dailyuse.inventory", "perm dailyuse.rewards.2", "/dl inventory2", "click 22");
	}

	@Test
	void recompensaRepetibleRestaLaCantidad() {
		String respuesta = reclamar(12);
		assertTrue(respuesta.contains("[Steve] §aYou got a reward: a diamond"), respuesta);
		assertTrue(respuesta.contains("game command, not run here: give Steve diamond 1"), respuesta);
		// 12 kills minus the 10 paid leaves 2.
		assertEquals(2, config().getInt(jugador("zombiekills")));
		assertTrue(hacer("perm dailyuse.kills", "/dl kills").contains("Zombies Killed:  §e§l2"));
		// Reload rereads config.yml from disk, so the 2 must already have been saved.
		hacer("op", "/dl reload");
		assertEquals(2, config().getInt(jugador("zombiekills")));
	}

	@Test
	void pocasKillsNoDanNada() {
		String respuesta = reclamar(9);
		// 9 is one short of 10, so the claim is refused, no command is dispatched and the counter
		// stays at 9.
		assertTrue(respuesta.contains("§c No has matado suficientes zombies"), respuesta);
		assertFalse(respuesta.contains("game command"), respuesta);
		assertEquals(9, config().getInt(jugador("zombiekills")));
	}

	@Test
	void recompensaUnicaSoloUnaVez() {
		// Turns the reward into a one-time reward for this test only.
		config().set("Inventory.page-3.one_reward", true);
		String primera = reclamar(20);
		assertTrue(primera.contains("[Steve] §aYou got a reward: a diamond"), primera);
		assertTrue(primera.contains("game command, not run here: give Steve diamond 1"), primera);
		// The claim is recorded under the player's rewards-claim key, which holds the player's
		// name.
		assertEquals("Steve", config().getString(jugador("rewards-claim")));
		assertTrue(hacer("click 22").contains("§cYa has recogido esta recompensa"));
		// 20 minus one payment of 10 leaves 10, since the refused second click took nothing.
		assertEquals(10, config().getInt(jugador("zombiekills")));
	}

	@Test
	void sinPermisoYVueltaAKills() {
		String respuesta = hacer("kill ZOMBIE", "perm dailyuse.inventory", "/dl inventory2", "click 22");
		assertTrue(respuesta.contains("You do not have permission to do that"), respuesta);
		// Slot 18 on this page returns to the kills page.
		assertTrue(server.click(18).isCancelled());
		assertEquals("§6§lDailyuse §8- §7Kills", titulo());
	}
}
