// Stand-in for Bukkit's FileConfiguration: a YAML file's top-level values
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration
{
	private final Map<String, Object>	values;

	public FileConfiguration(Map<String, Object> values)
	{
		this.values = values;
	}

	public String getString(String path)
	{
		return (String) values.get(path);
	}

	public int getInt(String path)
	{
		// A missing path throws here; Bukkit's getInt gives 0.
		return (Integer) values.get(path);
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path)
	{
		return (List<String>) values.get(path);
	}
}
