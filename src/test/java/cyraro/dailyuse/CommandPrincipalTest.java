/*
 * Checks /dl for the player Steve. It covers help for a bare or unknown subcommand, a version text
 * that follows the configured language, and reload rereading both files only with permission. It
 * also checks that the console is refused. Each test starts the plug-in afresh in its own
 * temporary folder.
 */
package cyraro.dailyuse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class CommandPrincipalTest extends PluginTest {

	@Test
	void ayudaConDlSoloYConSubcomandoDesconocido() {
		String ayuda = hacer("/dl");
		assertTrue(ayuda.contains("§c/dl version §7to see the plugin version"), ayuda);
		assertTrue(ayuda.contains("§c/discord §7to see the server discord"), ayuda);
		// An unknown subcommand must print exactly the same help as /dl alone.
		assertEquals(ayuda, hacer("/dl nada"));
	}

	@Test
	void reloadLeeAmbosFicherosYVersionSigueElIdioma() throws IOException {
		assertTrue(hacer("/dl version").contains("§7The plugin version is §e1.0"));
		Path datos = carpeta.toPath().resolve("plugins/Dailyuse");
		// Edits the files on disk only; the running plug-in sees nothing until /dl reload.
		cambiar(datos.resolve("config.yml"), "Lenguage: en", "Lenguage: es");
		cambiar(datos.resolve("messages.yml"), "Config and messages reloaded", "Todo recargado");

		String respuesta = hacer("perm dailyuse.reload", "/dl reload");
		assertTrue(respuesta.contains("Todo recargado"), respuesta);
		// The same command now answers in Spanish, which shows that reload reread config.yml and
		// not only messages.yml.
		assertTrue(hacer("/dl version").contains("§7La version del plugin es §e1.0"));
	}

	@Test
	void reloadSinPermisoNoRecarga() throws IOException {
		assertEquals("en", config().getString("Lenguage"));
		cambiar(carpeta.toPath().resolve("plugins/Dailyuse/config.yml"), "Lenguage: en", "Lenguage: es");
		assertTrue(hacer("/dl reload").contains("You do not have permission to do that"));
		// The in-memory setting is still en, so the refused reload read nothing.
		assertEquals("en", config().getString("Lenguage"));
	}

	@Test
	void laConsolaEsRechazada() {
		// From the console, dl returns false and the prefixed refusal is logged as console output.
		assertFalse(server.dispatchCommand(server.getConsoleSender(), "dl version"));
		assertTrue(hacer().contains("[console] §6§l[§b§lDailyuse§6§l]§c No puedes ejecutar comandos desde la consola"));
	}

	private static void cambiar(Path fichero, String antes, String despues) throws IOException {
		String texto = Files.readString(fichero);
		// Fails if the expected text is absent, so a changed default file cannot turn the replace
		// into a silent no-op.
		assertTrue(texto.contains(antes));
		Files.writeString(fichero, texto.replace(antes, despues));
	}
}
