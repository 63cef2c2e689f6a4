/*
 * Runs the plug-in against a live IRC server: tests drive PircBot users and check the Bukkit
 * events the plug-in fires or the lines users hear. One listener puts every event on a shared
 * queue, and await drains it up to the wanted type and nick, dropping the rest. enable first waits
 * until the plug-in's bot is in #minecraft.
 */
package me.libraryaddict.IRC;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.*;

import org.bukkit.*;
import org.bukkit.event.*;
import org.jibble.pircbot.*;
import org.junit.jupiter.api.*;

// Against the IRC server on localhost:6667, where other PircBots play the people
@Timeout(30)
public class IRCTest implements Listener
{
	/**
	 * Static: JUnit makes a new instance per test, and the registered listener is yet another.
	 */
	static final BlockingQueue<Event>	events	= new LinkedBlockingQueue<>();
	static Main							main;

	@BeforeAll
	@Timeout(30)
	static void enable() throws Exception
	{
		// The Server, and so its PluginManager, is made on this thread, which callEvent then
		// treats as the main thread.
		Bukkit.setServer(new Server("Test Server"));
		main = new Main();
		Bukkit.getServer().getPluginManager().registerEvents(new IRCTest(), main);
		main.onEnable();
		assertEquals("#minecraft", await(IRCJoinEvent.class, "Test_Server").getChannel());
	}

	@EventHandler
	public void heard(Event event)
	{
		events.add(event);
	}

	// The next event of that type whose getName() is the nick
	static <T extends Event> T await(Class<T> type, String nick) throws Exception
	{
		while (true)
		{
			Event event = events.take();
			// getName is looked up only after the type matches; unmatched events are dropped for
			// good.
			if (type.isInstance(event) && nick.equals(type.getMethod("getName").invoke(event)))
			{
				return type.cast(event);
			}
		}
	}

	static class Person extends PircBot
	{
		final BlockingQueue<String>	heard	= new LinkedBlockingQueue<>();

		Person(String nick, String channel) throws Exception
		{
			setName(nick);
			setMessageDelay(0);
			connect("localhost");
			joinChannel(channel);
			// joinChannel returns before the server confirms the join; waiting keeps the next
			// message from going to a channel the user is not yet in.
			while (getChannels().length == 0)
			{
				Thread.sleep(20);
			}
		}

		@Override
		protected void onMessage(String channel, String sender, String login, String hostname, String message)
		{
			heard.add(message);
		}
	}

	@Test
	void channelMessage() throws Exception
	{
		new Person("alice", "#minecraft").sendMessage("#minecraft", (char) 3 + "04hi" + (char) 3 + "12blue");
		IRCMessageEvent event = await(IRCMessageEvent.class, "alice");
		assertEquals("§chi§9blue #minecraft false false",
				event.getMessage() + " " + event.getChannel() + " " + event.isOp() + " " + event.isVoiced());
	}

	@Test
	void privateMessage() throws Exception
	{
		new Person("bob", "#minecraft").sendMessage("Test_Server", "psst");
		assertEquals("psst", await(IRCPrivateMessageEvent.class, "bob").getMessage());
	}

	@Test
	void action() throws Exception
	{
		new Person("carol", "#minecraft").sendAction("#minecraft", "waves");
		IRCOnActionEvent event = await(IRCOnActionEvent.class, "carol");
		assertEquals("waves #minecraft", event.getAction() + " " + event.getTarget());
	}

	@Test
	void nickChange() throws Exception
	{
		new Person("erin", "#minecraft").changeNick("erin2");
		assertEquals("erin", await(IRCNickChangeEvent.class, "erin2").getOldName());
	}

	@Test
	void kick() throws Exception
	{
		Person frank = new Person("frank", "#kick");
		// frank created #kick and so holds op, which the kick needs; waiting for the bot's join
		// keeps the kick from arriving first.
		main.plugin.joinChannel("#kick");
		await(IRCJoinEvent.class, "Test_Server");
		frank.kick("#kick", "Test_Server", (char) 3 + "4out");
		IRCOnKickEvent event = await(IRCOnKickEvent.class, "Test_Server");
		assertEquals("frank §cout #kick", event.getKicker() + " " + event.getReason() + " " + event.getChannel());
	}

	@Test
	void quit() throws Exception
	{
		new Person("gina", "#minecraft").quitServer("bye");
		assertTrue(await(IRCQuitEvent.class, "gina").getReason().contains("bye"));
	}

	@Test
	void sendFormattedMessage() throws Exception
	{
		Person hank = new Person("hank", "#minecraft");
		main.plugin.sendFormattedMessage("#minecraft", "§42");
		// Expects §4 as colour 05 written with two digits, so the following 2 is not read as part
		// of the code.
		assertEquals((char) 3 + "052", hank.heard.poll(10, TimeUnit.SECONDS));
	}

	@Test
	void opAndVoiceFlags() throws Exception
	{
		Person ivan = new Person("ivan", "#ops");
		Person judy = new Person("judy", "#ops");
		main.plugin.joinChannel("#ops");
		await(IRCJoinEvent.class, "Test_Server");
		ivan.voice("#ops", "judy");
		ivan.sendMessage("#ops", "a");
		IRCMessageEvent creator = await(IRCMessageEvent.class, "ivan");
		// Waiting for ivan's line before judy speaks ensures the bot has already seen the voice
		// mode ivan set before it.
		judy.sendMessage("#ops", "b");
		IRCMessageEvent voiced = await(IRCMessageEvent.class, "judy");
		assertEquals("true false false true",
				creator.isOp() + " " + creator.isVoiced() + " " + voiced.isOp() + " " + voiced.isVoiced());
	}
}
