// Stand-in for the host (Minecraft 1.16.5): the tags of one kind, as the data packs define them (data/<namespace>/
// tags/<kind>/<path>.json: "values" lists entry ids; "replace" drops what earlier packs listed). A missing tag is empty.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.DataPackFiles;
import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
	ITag<T> func_241834_b(ResourceLocation id);

	/** Reads the tags under data/<namespace>/<folder>; lookup turns an entry id into the entry (null if unknown). */
	static <T> ITagCollection<T> fromDataPacks(String folder, Function<ResourceLocation, T> lookup) {
		Map<ResourceLocation, List<T>> tags = new HashMap<>();
		DataPackFiles.load(folder).forEach((id, packs) -> {
			List<T> values = new ArrayList<>();
			for (JsonObject pack : packs) {
				if (pack.has("replace") && pack.get("replace").getAsBoolean())
					values.clear();
				for (JsonElement value : pack.getAsJsonArray("values")) {
					T entry = lookup.apply(new ResourceLocation(value.getAsString()));
					if (entry != null)
						values.add(entry);
				}
			}
			tags.put(id, values);
		});
		return id -> {
			List<T> values = tags.getOrDefault(id, List.of());
			return new ITag<T>() {
				public boolean func_230235_a_(T element) {
					return values.contains(element);
				}

				public List<T> func_230236_b_() {
					return values;
				}
			};
		};
	}
}
