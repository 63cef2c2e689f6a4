/*
 * Carries one user's IRC quit to Bukkit listeners as their nick (getName) and quit reason;
 * super(true) makes it asynchronous, so it must be fired off the main thread.
 */
package me.libraryaddict.IRC;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class IRCQuitEvent extends Event
{
	private static final HandlerList	handlers	= new HandlerList();
	private String						nick;
	private String						reason;

	public IRCQuitEvent(String name, String why)
	{
		super(true);
		nick = name;
		reason = why;
	}

	public String getName()
	{
		return nick;
	}

	public String getReason()
	{
		return reason;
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
