package cyraro.dailyuse.eventos;

import cyraro.dailyuse.Dailyuse;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

/**
 * Listener that counts the player's kills in config.yml, under Players.<uuid>.<key>, the keys that
 * /dl kills and the menu pages read.
 */
public class ContadorKills implements Listener{

	public Dailyuse plugin;
	
	public ContadorKills(Dailyuse plugin)
	{
		this.plugin = plugin;
	}
	
	/**
	 * Adds one to the killer's counter of the dead entity's type, stored as a whole number. A death
	 * with no player as killer, or of a type with no counter, counts nothing.
	 */
	@EventHandler
	public void matarEntidad(EntityDeathEvent event)
	{
		Player jugador = event.getEntity().getKiller();
		if(jugador == null)
		{
			return;
		}
		String clave;
		switch(event.getEntity().getType())
		{
			case ZOMBIE: clave = "zombiekills"; break;
			case SKELETON: clave = "esqueletoskills"; break;
			case CREEPER: clave = "creeperskills"; break;
			case SPIDER: clave = "ara\u00ef\u00bf\u00bdaskills"; break;
			case CAVE_SPIDER: clave = "cavespiderkills"; break;
			case ENDERMAN: clave = "endermanskills"; break;
			case PLAYER: clave = "jugadorkills"; break;
			default: return;
		}
		FileConfiguration c = plugin.getConfig();
		String ruta = "Players."+jugador.getUniqueId()+"."+clave;
		c.set(ruta, c.getInt(ruta) + 1);
		plugin.saveConfig();
	}
	
}
