// Stand-in for the host (Minecraft 1.16.5): the server's advancements, loaded from the data packs' advancements
// folders (data/<namespace>/advancements/<path>.json is <namespace>:<path>).
package net.minecraft.advancements;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.DataPackFiles;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public AdvancementManager() {
		DataPackFiles.load("advancements").forEach((id, packs) -> advancements.put(id, new Advancement(id, packs.get(packs.size() - 1))));
	}

	/** The advancement with that id, or null. */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}

	public Collection<Advancement> func_195438_b() {
		return advancements.values();
	}
}
