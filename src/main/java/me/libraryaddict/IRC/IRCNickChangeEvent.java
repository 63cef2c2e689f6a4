/*
 * Tells Bukkit listeners that an IRC user changed nick, with getName giving the new nick and
 * getOldName the previous one.
 */
package me.libraryaddict.IRC;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class IRCNickChangeEvent extends Event
{
	private static final HandlerList	handlers	= new HandlerList();
	private String						nick;
	private String						oldNick;

	public IRCNickChangeEvent(String newName, String oldName)
	{
		// Flagged asynchronous so Bukkit accepts it being fired off the main server thread.
		super(true);
		nick = newName;
		oldNick = oldName;
	}

	public String getName()
	{
		return nick;
	}

	public String getOldName()
	{
		return oldNick;
	}

	@Override
	public HandlerList getHandlers()
	{
		return handlers;
	}

	public static HandlerList getHandlerList()
	{
		return handlers;
	}

}
