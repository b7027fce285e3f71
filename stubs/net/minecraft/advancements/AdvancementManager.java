// Stand-in for the host (Minecraft 1.16.5): the server's advancements, loaded from its data packs' advancements
// folders (data/<namespace>/advancements/<path>.json is <namespace>:<path>; a later pack's file wins).
package net.minecraft.advancements;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.resources.DataPackFiles;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public AdvancementManager(List<Path> packs) {
		DataPackFiles.forEach(packs, "advancements", ".json", (id, file) -> {
			try (Reader reader = Files.newBufferedReader(file)) {
				advancements.put(id, new Advancement(id, JsonParser.parseReader(reader).getAsJsonObject()));
			}
		});
	}

	/** The advancement with that id, or null. */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}

	public Collection<Advancement> func_195438_b() {
		return advancements.values();
	}
}
