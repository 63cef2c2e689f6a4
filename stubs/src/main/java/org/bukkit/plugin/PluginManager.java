// Stand-in for Bukkit's PluginManager: hands each event to the registered handlers that take it, on the
// thread that its kind asks for
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final List<Listener>	listeners	= new CopyOnWriteArrayList<>();
	private final Thread			main		= Thread.currentThread();

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	public void callEvent(Event event)
	{
		if (event.isAsynchronous() == (Thread.currentThread() == main))
		{
			throw new IllegalStateException(event.getClass().getName());
		}
		for (Listener listener : listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e)
					{
						// A failing handler stops dispatch here; Bukkit logs the failure and
						// carries on with the other handlers.
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
