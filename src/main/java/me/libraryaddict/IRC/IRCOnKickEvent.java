/*
 * Carries one IRC kick to Bukkit listeners: the kicked nick (getName), the kicker, the reason and
 * the channel. super(true) marks it asynchronous, so it must be fired off the main thread, and one
 * static HandlerList serves both handler getters.
 */
package me.libraryaddict.IRC;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class IRCOnKickEvent extends Event
{
	private static final HandlerList	handlers	= new HandlerList();
	private String						nick;
	private String						kicker;
	private String						reason;
	private String						channel;

	public IRCOnKickEvent(String name, String kickedBy, String why, String chan)
	{
		super(true);
		nick = name;
		kicker = kickedBy;
		reason = why;
		channel = chan;
	}

	public String getName()
	{
		return nick;
	}

	public String getKicker()
	{
		return kicker;
	}

	public String getReason()
	{
		return reason;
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
