// Stand-in for the host (Forge): keeps the registered configs and loads those of one type from a config folder.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();
	private final List<ModConfig> configs = new ArrayList<>();

	public void trackConfig(ModConfig config) {
		configs.add(config);
	}

	public void loadConfigs(ModConfig.Type type, Path configDir) {
		for (ModConfig config : configs)
			if (config.getType() == type)
				config.load(configDir);
	}
}
