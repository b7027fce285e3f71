// Stand-in for the host (Minecraft 1.16.5): reads the tags of one registry from data packs, as Minecraft does:
// data/<namespace>/tags/<folder>/<path>.json holds {"replace": bool, "values": [id, "#tag", {"id": id, "required":
// bool}, ...]}; later packs add to earlier ones unless they replace them, and "#" values take in another tag. An
// entry is a member when its registry name is among the tag's ids.
package net.minecraft.tags;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.DataPackFiles;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class TagCollectionReader<T extends IForgeRegistryEntry<?>> {
	private final String folder;

	public TagCollectionReader(String folder) {
		this.folder = folder;
	}

	public ITagCollection<T> load(List<Path> packs) {
		Map<ResourceLocation, Set<String>> raw = new HashMap<>();
		DataPackFiles.forEach(packs, "tags/" + folder, ".json", (id, file) -> {
			JsonObject json;
			try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
				json = JsonParser.parseReader(reader).getAsJsonObject();
			}
			Set<String> values = raw.computeIfAbsent(id, k -> new LinkedHashSet<>());
			if (json.has("replace") && json.get("replace").getAsBoolean())
				values.clear();
			for (JsonElement value : json.getAsJsonArray("values"))
				values.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
		});
		Map<ResourceLocation, ITag<T>> tags = new HashMap<>();
		for (ResourceLocation id : raw.keySet()) {
			Set<ResourceLocation> ids = new HashSet<>();
			collect(id, raw, ids, new HashSet<>());
			tags.put(id, element -> element.getRegistryName() != null && ids.contains(element.getRegistryName()));
		}
		return () -> tags;
	}

	private static void collect(ResourceLocation tag, Map<ResourceLocation, Set<String>> raw, Set<ResourceLocation> ids, Set<ResourceLocation> seen) {
		if (!seen.add(tag) || !raw.containsKey(tag))
			return;
		for (String value : raw.get(tag)) {
			if (value.startsWith("#"))
				collect(new ResourceLocation(value.substring(1)), raw, ids, seen);
			else
				ids.add(new ResourceLocation(value));
		}
	}
}
