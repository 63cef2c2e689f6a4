/*
 * Carries an IRC action, the text of a /me message, to Bukkit listeners, along with the sender's
 * nick and the target channel or nick; IRCListener converts the text to Minecraft codes before
 * building it.
 */
package me.libraryaddict.IRC;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class IRCOnActionEvent extends Event
{
	private static final HandlerList	handlers	= new HandlerList();
	private String						nick;
	private String						target;
	private String action;

	public IRCOnActionEvent(String name, String who, String act)
	{
		super(true);
		action = act;
		nick = name;
		target = who;
	}

	public String getName()
	{
		return nick;
	}
	
	public String getAction()
	{
		return action;
	}

	public String getTarget()
	{
		return target;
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
