/*
 * Checks the first menu page. It covers the title and the two buttons with %player% filled in as
 * Steve, and cancelled clicks. It also covers going to the kills page and back, closing, and the
 * refusal without permission.
 */
package cyraro.dailyuse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class InventarioTest extends PluginTest {

	@Test
	void primeraPaginaLlevaAKillsYSeCierra() {
		String pagina = hacer("perm dailyuse.inventory", "/dl inventory");
		assertTrue(pagina.contains("menu opened: §6§lDailyuse §8- §7Menu"), pagina);
		assertTrue(pagina.contains("  26 ARROW §aYour kills [§7See your kills, Steve]"), pagina);
		assertTrue(pagina.contains("  40 BARRIER §c§lExit [§7Close the menu, Steve]"), pagina);

		// Even a click on decoration is cancelled, so no item can be taken.
		assertTrue(server.click(0).isCancelled());
		assertTrue(server.click(26).isCancelled());
		assertEquals("§6§lDailyuse §8- §7Kills", titulo());
		// Slot 18 on the kills page leads back to the first page.
		server.click(18);
		assertEquals("§6§lDailyuse §8- §7Menu", titulo());
		assertTrue(server.click(40).isCancelled());
		assertNull(titulo());
	}

	@Test
	void sinPermisoNoSeAbre() {
		assertTrue(hacer("/dl inventory").contains("You do not have permission to do that"));
		assertNull(titulo());
	}
}
