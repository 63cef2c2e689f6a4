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
	private final Logger	logger;
	private final File		config;

	public JavaPlugin()
	{
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		logger = Logger.getLogger((String) description.get("name"));
		config = new File("plugins/" + logger.getName(), "config.yml");
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public Logger getLogger()
	{
		return logger;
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

	/**
	 * Rereads the file on each call and throws if it is absent; Bukkit caches the config and falls
	 * back to the jar's defaults.
	 */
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
