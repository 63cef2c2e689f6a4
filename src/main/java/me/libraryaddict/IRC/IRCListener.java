/*
 * Bridges an IRC bot to Bukkit: each PircBot callback for a channel message, join, quit, kick,
 * nick change, action or private message builds the matching IRC event and fires it through the
 * server's plugin manager. Incoming free text is converted from IRC formatting to Minecraft codes
 * first, while sendFormattedMessage converts the other way before sending. Both directions use the
 * paired MC and IRC tables, which are only filled once onConnect runs, so formatting depends on a
 * connection having been made.
 */
package me.libraryaddict.IRC;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.jibble.pircbot.Colors;
import org.jibble.pircbot.PircBot;
import org.jibble.pircbot.User;

public class IRCListener extends PircBot
{
	/**
	 * Filled by setupChars; the 22 slots hold ten digit codes, six letter colours and six style
	 * codes.
	 */
	String[] MC = new String[22];
	String[] IRC = new String[22];
	Logger log = Logger.getLogger("Minecraft");

	/**
	 * Swaps formatting codes pair by pair in index order. Example: "§4hi" sent to IRC becomes char
	 * 3 + "05hi", and back again.
	 */
	private String returnFormatted(String msg, boolean convertToMC)
	{
		if (!convertToMC)
		{
			for (int i = 0; i <= 21; i++)
			{
				msg = msg.replace(MC[i], IRC[i]);
			}
			return msg;
		} else
		{
			// IRC reads up to two digits after char 3, so one-digit codes are padded to the
			// table's two-digit forms first.
			msg = msg.replaceAll((char) 3 + "(\\d)(?!\\d)", (char) 3 + "0$1");
			for (int i = 0; i <= 21; i++)
			{
				msg = msg.replace(IRC[i], MC[i]);
			}
			return msg;

		}
	}

	// Minecraft formatting codes and their IRC counterparts, matched by index
	private void setupChars()
	{
		for (int i = 0; i <= 9; i++)
		{
			MC[i] = "§" + i;
		}
		for (int i = 10; i <= 15; i++)
		{
			// Each of these slots takes one letter: i = 12 gives substring(2, 3), so "§c".
			MC[i] = "§" + "abcdef".substring(i - 10, i - 9);
		}
		MC[16] = "§k";
		MC[17] = "§l";
		MC[18] = "§m";
		MC[19] = "§n";
		MC[20] = "§o";
		MC[21] = "§r";
		IRC[0] = Colors.WHITE;
		IRC[1] = Colors.DARK_BLUE;
		IRC[2] = Colors.DARK_GREEN;
		IRC[3] = Colors.TEAL;
		IRC[4] = Colors.BROWN;
		IRC[5] = Colors.PURPLE;
		IRC[6] = Colors.OLIVE;
		IRC[7] = Colors.LIGHT_GRAY;
		IRC[8] = Colors.DARK_GRAY;
		IRC[9] = Colors.BLUE;
		IRC[10] = Colors.GREEN;
		IRC[11] = Colors.CYAN;
		IRC[12] = Colors.RED;
		IRC[13] = Colors.MAGENTA;
		IRC[14] = Colors.YELLOW;
		IRC[15] = Colors.BLACK;
		// Slots 16 and 18 map a code to itself, so "§k" and "§m" pass through unchanged in both
		// directions.
		IRC[16] = "§k";
		IRC[17] = Colors.BOLD;
		IRC[18] = "§m";
		IRC[19] = Colors.UNDERLINE;
		IRC[20] = Colors.REVERSE;
		IRC[21] = Colors.NORMAL;
	}

	public IRCListener()
	{
		// IRC nicks cannot contain spaces, so a MOTD of "My Server" becomes the nick "My_Server".
		setName(Bukkit.getMotd().replace(" ", "_"));
	}

	private boolean hasOp(String sender, String channel)
	{
		for (User user : getUsers(channel))
		{
			if (user.hasVoice())
			{
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onMessage(String channel, String sender, String login, String hostname, String message)
	{
		User[] users = getUsers(channel);
		// Converted before the event is built, so listeners receive Minecraft codes rather than
		// IRC ones.
		message = returnFormatted(message, true);

		boolean op = false;
		boolean voice = false;
		// Looks up the sender in the channel's user list to set the flags; if the sender is not
		// listed, both stay false.
		for (User user : users)
		{
			if (user.getNick().equals(sender))
			{
				if (user.hasVoice()){
					voice = true;
				}
				if (user.isOp()){
					op = true;
				}
				break;
			}
		}
		IRCMessageEvent messageEvent = new IRCMessageEvent(sender, message, voice, op, channel);
		Bukkit.getServer().getPluginManager().callEvent(messageEvent);

	}

	@Override
	protected void onJoin(String channel, String sender, String login, String hostname)
	{
		IRCJoinEvent messageEvent = new IRCJoinEvent(sender, channel);
		Bukkit.getServer().getPluginManager().callEvent(messageEvent);
	}

	// Sends a text with Minecraft codes to a channel or nick, converted to IRC codes
	public void sendFormattedMessage(String target, String message)
	{
		sendMessage(target, returnFormatted(message, false));
	}

	@Override
	protected void onQuit(String sourceNick, String sourceLogin, String sourceHostname, String reason)
	{
		// Only the reason carries free text, so it alone is converted; the nick is passed as is.
		IRCQuitEvent messageEvent = new IRCQuitEvent(sourceNick, returnFormatted(reason,true));
		Bukkit.getServer().getPluginManager().callEvent(messageEvent);
	}

	@Override
	protected void onKick(String channel, String kickerNick, String kickerLogin, String kickerHostname,
			String recipientNick, String reason)
	{
		IRCOnKickEvent messageEvent = new IRCOnKickEvent(recipientNick, kickerNick, returnFormatted(reason, true), channel);
		Bukkit.getServer().getPluginManager().callEvent(messageEvent);
	}

	@Override
	protected void onNickChange(String oldNick, String login, String hostname, String newNick)
	{
		IRCNickChangeEvent messageEvent = new IRCNickChangeEvent(newNick, oldNick);
		Bukkit.getServer().getPluginManager().callEvent(messageEvent);
	}

	@Override
	protected void onAction(String sender, String login, String hostname, String target, String action)
	{
		action = returnFormatted(action,true);
		IRCOnActionEvent messageEvent = new IRCOnActionEvent(sender, target, action);
		Bukkit.getServer().getPluginManager().callEvent(messageEvent);

	}

	@Override
	protected void onConnect()
	{
		// The tables are built here rather than in the constructor, so formatting calls must come
		// after the first connection.
		setupChars();

	}

	@Override
	protected void onPrivateMessage(String sender, String login, String hostname, String message)
	{
		
		message = returnFormatted(message,true);
		IRCPrivateMessageEvent messageEvent = new IRCPrivateMessageEvent(sender, message);
		Bukkit.getServer().getPluginManager().callEvent(messageEvent);
	}
}
