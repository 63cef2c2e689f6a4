package me.libraryaddict.IRC;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	/**
	 * Built when the plugin class is created, so its nick uses the MOTD at that moment.
	 */
	public IRCListener plugin = new IRCListener();

}
