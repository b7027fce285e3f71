// Stand-in for the host (Minecraft 1.16.5): reads tags as data packs define them: every
// data/<namespace>/tags/<folder>/<path>.json on the class path adds its "values" (entry ids, or "#" and a tag name
// for that tag's entries); "replace": true drops what earlier files added.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

class TagCollectionReader {
	static Set<ResourceLocation> read(String folder, ResourceLocation id) {
		return read(folder, id, new HashSet<>());
	}

	private static Set<ResourceLocation> read(String folder, ResourceLocation id, Set<ResourceLocation> seen) {
		Set<ResourceLocation> values = new HashSet<>();
		if (!seen.add(id))
			return values;
		String path = "data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json";
		try {
			for (URL url : Collections.list(TagCollectionReader.class.getClassLoader().getResources(path)))
				try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean())
						values.clear();
					for (JsonElement e : json.getAsJsonArray("values")) {
						String value = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
						if (value.startsWith("#"))
							values.addAll(read(folder, new ResourceLocation(value.substring(1)), seen));
						else
							values.add(new ResourceLocation(value));
					}
				}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read tag " + id, e);
		}
		return values;
	}
}
