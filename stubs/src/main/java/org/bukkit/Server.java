// Stand-in for a Minecraft server, the host that loads Bukkit plug-ins, doing the host's part and no more:
// loads the plug-in jar named last, prints each event it is handed, and on a line "stop" disables it and exits.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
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
		StringBuilder line = new StringBuilder(event.getClass().getSimpleName());
		for (Method getter : event.getClass().getDeclaredMethods())
		{
			if (getter.getParameterCount() == 0 && getter.getReturnType() != HandlerList.class)
			{
				line.append(' ').append(getter.getName()).append('=').append(getter.invoke(event));
			}
		}
		System.out.println(line);
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(args[0].equals("--motd") ? args[1] : "A Minecraft Server");
		Bukkit.setServer(server);
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[args.length - 1]).toURI().toURL() });
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream())
		{
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor()
				.newInstance();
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
