/*
 * Plugin entry point: on enable it writes the default config if none exists, connects the bot to
 * the configured server and port, then joins every listed channel; on disable it disconnects.
 */
package me.libraryaddict.IRC;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	public IRCListener plugin = new IRCListener();

	@Override
	public void onEnable()
	{
		saveDefaultConfig();
		try
		{
			plugin.connect(getConfig().getString("server"), getConfig().getInt("port"));
			for (String channel : getConfig().getStringList("channels"))
			{
				plugin.joinChannel(channel);
			}
		} catch (Exception ex)
		{
			getLogger().severe("Could not connect to IRC: " + ex);
		}
	}

	@Override
	public void onDisable()
	{
		plugin.disconnect();
	}
}
