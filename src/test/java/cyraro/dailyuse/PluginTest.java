package cyraro.dailyuse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

/** Starts the plug-in through the stand-in server's loader, in a folder of its own, as Steve. */
abstract class PluginTest {

	@TempDir
	File carpeta;
	ConsoleServer server;
	private final ByteArrayOutputStream salida = new ByteArrayOutputStream();

	@BeforeEach
	void arrancar() throws Exception {
		server = new ConsoleServer(carpeta, "Steve", new PrintStream(salida, true, StandardCharsets.UTF_8));
		salida.reset();
	}

	/** Carries out the actions as typed at the console and returns what the server printed. */
	String hacer(String... acciones) {
		for (String accion : acciones) {
			server.act(accion);
		}
		String texto = salida.toString(StandardCharsets.UTF_8);
		salida.reset();
		return texto;
	}

	FileConfiguration config() {
		return server.getPlugin().getConfig();
	}

	String jugador(String clave) {
		return "Players." + server.getPlayer().getUniqueId() + "." + clave;
	}

	String titulo() {
		return server.getPlayer().getOpenInventory() == null ? null : server.getPlayer().getOpenInventory().getTitle();
	}
}
