// Stand-in for Bukkit's JavaPlugin: named in its plugin.yml, with its data in plugins/<name>
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	private final String	name;
	private final File		config;

	public JavaPlugin()
	{
		try (InputStream in = getClass().getResourceAsStream("/plugin.yml"))
		{
			name = (String) new Yaml().<Map<String, Object>> load(in).get("name");
		} catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		config = new File("plugins/" + name, "config.yml");
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public Logger getLogger()
	{
		return Logger.getLogger(name);
	}

	public void saveDefaultConfig()
	{
		config.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml"))
		{
			if (!config.exists())
			{
				Files.copy(in, config.toPath());
			}
		} catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig()
	{
		try (InputStream in = Files.newInputStream(config.toPath()))
		{
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
