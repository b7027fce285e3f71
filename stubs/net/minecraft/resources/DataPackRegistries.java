// Stand-in for the host (Minecraft 1.16.5 with Forge): the server's data packs and what it loads from them (tags,
// functions, advancements). The mod's own resources are the first pack, as Forge makes them; a run can add packs (folders that hold
// data/), and each change loads the data again, as /datapack enable does.
package net.minecraft.resources;

import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.FunctionManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagCollectionManager;

public class DataPackRegistries {
	private final List<Path> packs = new ArrayList<>();
	private AdvancementManager advancements;
	private final FunctionManager functions;

	public DataPackRegistries(MinecraftServer server) {
		functions = new FunctionManager(server);
		URL toml = DataPackRegistries.class.getClassLoader().getResource("META-INF/mods.toml");
		try {
			if (toml != null)
				packs.add(Paths.get(toml.toURI()).getParent().getParent());
		} catch (URISyntaxException e) {
			throw new RuntimeException(e);
		}
		reload();
	}

	public FunctionManager func_240960_a_() {
		return functions;
	}

	public void addPack(Path pack) {
		packs.add(pack);
		reload();
	}

	private void reload() {
		TagCollectionManager.load(packs);
		functions.load(packs);
		advancements = new AdvancementManager(packs);
	}

	public AdvancementManager func_240970_h_() {
		return advancements;
	}
}
