/*
 * Carries an IRC channel join to Bukkit listeners, giving the joining nick through getName and the
 * channel through getChannel.
 */
package me.libraryaddict.IRC;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class IRCJoinEvent extends Event
{
	private static final HandlerList	handlers	= new HandlerList();
	private boolean						cancelled	= false;
	private String						nick;
	private String						channel;

	public IRCJoinEvent(String name, String chan)
	{
		// Passing true marks the event asynchronous, so Bukkit accepts it being fired off the main
		// server thread.
		super(true);
		nick = name;
		channel = chan;
	}

	public String getName()
	{
		return nick;
	}

	public String getChannel()
	{
		return channel;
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
