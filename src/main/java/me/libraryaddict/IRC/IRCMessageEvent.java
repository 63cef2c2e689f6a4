/*
 * Carries a channel message from IRC to Bukkit listeners: the sender's nick, the text as
 * IRCListener converted it to Minecraft codes, the channel, and whether the sender held voice or
 * op there. The text is the only field listeners can replace, through setMessage.
 */
package me.libraryaddict.IRC;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class IRCMessageEvent extends Event
{
	private static final HandlerList	handlers	= new HandlerList();
	private String						message;
	private boolean						cancelled	= false;
	private String						nick;
	private boolean voiced = false;
	private boolean op = false;
	private String channel;

	public IRCMessageEvent(String name, String msg, boolean voice, boolean opped, String chan)
	{
		// Flagged asynchronous so Bukkit accepts it being fired off the main server thread.
		super(true);
		message = msg;
		nick = name;
		voiced = voice;
		op = opped;
		channel = chan;
	}

	public void setMessage(String msg)
	{
		message = msg;
	}

	public String getMessage()
	{
		return message;
	}

	public String getChannel()
	{
		return channel;
	}

	public String getName()
	{
		return nick;
	}
	
	public boolean isOp()
	{
		return op;
	}
	
	public boolean isVoiced()
	{
		return voiced;
	}

	public void setCancelled(boolean can)
	{
		cancelled = can;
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
