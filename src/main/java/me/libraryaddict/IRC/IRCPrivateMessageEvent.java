/*
 * Carries one private IRC message to Bukkit listeners as the sender's nick (getName) and its text;
 * super(true) makes it asynchronous, so it must be fired off the main thread.
 */
package me.libraryaddict.IRC;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class IRCPrivateMessageEvent extends Event
{
	private static final HandlerList	handlers	= new HandlerList();
	private String						nick;
	private String						message;

	public IRCPrivateMessageEvent(String name, String msg)
	{
		super(true);
		nick = name;
		message = msg;
	}

	public String getName()
	{
		return nick;
	}

	public String getMessage()
	{
		return message;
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
