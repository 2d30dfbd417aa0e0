/*
 * Checks kill counting end to end. It kills one of each counted type plus a pig, then reads the
 * /dl kills text and the saved config.yml. It also covers a death with no killer and the missing
 * permission. Last it covers the kills menu page with its item labels, its clicks and the moves to
 * the other pages.
 */
package cyraro.dailyuse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

class ContadorKillsTest extends PluginTest {

	@Test
	void cadaTipoSuma1YKillsLoMuestra() {
		for (int i = 0; i < 10; i++) {
			hacer("kill ZOMBIE");
		}
		// PIG has no counter and CREEPER is never killed, so neither key may appear in the saved
		// file.
		hacer("kill SKELETON", "kill SPIDER", "kill CAVE_SPIDER", "kill ENDERMAN", "kill PLAYER", "kill PIG");

		String kills = hacer("perm dailyuse.kills", "/dl kills");
		assertTrue(kills.contains(" §f§lZombies Killed:  §a§l10"), kills);
		assertTrue(kills.contains(" §7§lSkeletons Killed:  §e§l1"), kills);
		// A type that was never killed still shows 0.
		assertTrue(kills.contains(" §4§lCreepers Killed: §c§l0"), kills);
		assertTrue(kills.contains(" §7§lSpiders Killed:  §e§l1"), kills);
		assertTrue(kills.contains(" §7§lCave Spiders Killed:  §e§l1"), kills);
		assertTrue(kills.contains(" §7§lEndermans Killed:  §e§l1"), kills);
		assertTrue(kills.contains(" §7§lPlayers Killed:  §e§l1"), kills);

		// Read back from disk, which proves each kill was saved and not only counted in memory.
		YamlConfiguration guardado = YamlConfiguration.loadConfiguration(new File(carpeta, "plugins/Dailyuse/config.yml"));
		assertEquals(Set.of("zombiekills", "esqueletoskills", "ara\u00ef\u00bf\u00bdaskills", "cavespiderkills",
				"endermanskills", "jugadorkills"), ((Map<?, ?>) guardado.get("Players." + server.getPlayer().getUniqueId())).keySet());
		assertEquals(10, guardado.getInt(jugador("zombiekills")));
	}

	@Test
	void muerteSinJugadorNoCuenta() {
		// A zombie death with a null killer writes no key at all.
		server.kill(EntityType.ZOMBIE, null);
		assertFalse(config().contains(jugador("zombiekills")));
	}

	@Test
	void killsSinPermiso() {
		assertTrue(hacer("kill ZOMBIE", "/dl kills").contains("You do not have permission to do that"));
	}

	@Test
	void paginaDeKillsMuestraYEnviaCadaCuenta() {
		hacer("kill ZOMBIE", "kill ZOMBIE", "kill SKELETON", "kill PLAYER");
		String pagina = hacer("perm dailyuse.inventory", "perm dailyuse.kills", "/dl inventory1");
		// Each line gives slot, material, name and lore; two zombie kills show as Killed: 2 on the
		// item at slot 24.
		assertTrue(pagina.contains("  24 ROTTEN_FLESH §2Zombies [§7Killed: §e2]"), pagina);
		assertTrue(pagina.contains("  20 BONE §fSkeletons [§7Killed: §e1]"), pagina);
		assertTrue(pagina.contains("  22 GUNPOWDER §aCreepers [§7Killed: §e0]"), pagina);
		assertTrue(pagina.contains("  13 IRON_SWORD §cPlayers [§7Killed: §e1]"), pagina);

		// Clicking a count item sends that type's line in chat.
		assertTrue(hacer("click 20").contains(" §7§lSkeletons Killed:  §e§l1"));
		assertTrue(hacer("click 22").contains(" §4§lCreepers Killed: §c§l0"));
		assertTrue(hacer("click 24").contains(" §7§lZombies Killed:  §e§l2"));
		assertTrue(hacer("click 13").contains(" §7§lPlayers Killed:  §e§l1"));
		// Raw slot 58 is slot 13 of the player's own inventory, so an iron sword there, like the
		// menu item at 13, triggers nothing.
		assertEquals("", hacer("hold 13 IRON_SWORD Espada", "click 58"));
		// Slot 26 opens the rewards page, and the click is still cancelled.
		assertTrue(server.click(26).isCancelled());
		assertEquals("§6§lDailyuse §8- §7Rewards", titulo());
		hacer("/dl inventory1");
		// Slot 40 closes the menu and leaves no open inventory.
		assertTrue(server.click(40).isCancelled());
		assertNull(titulo());
	}
}
