// Stand-in for a Minecraft server: loads one plug-in jar, prints each event, and on "stop" disables it and exits.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements Listener
{
	private final String		motd;
	private final PluginManager	pluginManager	= new PluginManager();

	public Server(String motd)
	{
		this.motd = motd;
	}

	public String getMotd()
	{
		return motd;
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	@EventHandler
	public void print(Event event) throws ReflectiveOperationException
	{
		String line = event.getClass().getSimpleName();
		for (Method getter : event.getClass().getDeclaredMethods())
		{
			if (getter.getParameterCount() == 0 && getter.getReturnType() != HandlerList.class)
			{
				line += " " + getter.getName() + "=" + getter.invoke(event);
			}
		}
		System.out.println(line);
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(System.getProperty("motd", "A Minecraft Server"));
		Bukkit.setServer(server);
		// Loads just the jar named by args[0]; Bukkit loads each jar in its plugins folder.
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() });
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor()
				.newInstance();
		// Unlike Bukkit, every event the plug-in fires is printed through this handler.
		server.pluginManager.registerEvents(server, plugin);
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine() && !console.nextLine().equals("stop"))
		{
		}
		plugin.onDisable();
		System.exit(0);
	}
}
