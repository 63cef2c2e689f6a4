// Stand-in for Bukkit's Event
package org.bukkit.event;

/**
 * Unlike Bukkit's Event, this stub has no no-argument constructor, so subclasses must pass
 * isAsync.
 */
public abstract class Event
{
	private final boolean	async;

	public Event(boolean isAsync)
	{
		async = isAsync;
	}

	public final boolean isAsynchronous()
	{
		return async;
	}

	public abstract HandlerList getHandlers();
}
