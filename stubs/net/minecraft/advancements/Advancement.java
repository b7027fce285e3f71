// Stand-in for the host (Minecraft 1.16.5): an advancement as a data pack defines it: its criteria and which of
// them must be met (each list of "requirements" needs one of its names; by default every criterion).
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;
	private final String[][] requirements;

	Advancement(ResourceLocation id, JsonObject json) {
		this.id = id;
		this.criteria = new ArrayList<>();
		for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("criteria").entrySet())
			criteria.add(e.getKey());
		if (json.has("requirements")) {
			List<String[]> groups = new ArrayList<>();
			for (JsonElement group : json.getAsJsonArray("requirements")) {
				List<String> names = new ArrayList<>();
				group.getAsJsonArray().forEach(name -> names.add(name.getAsString()));
				groups.add(names.toArray(new String[0]));
			}
			this.requirements = groups.toArray(new String[0][]);
		} else {
			this.requirements = criteria.stream().map(name -> new String[] {name}).toArray(String[][]::new);
		}
	}

	public ResourceLocation func_192067_g() {
		return id;
	}

	List<String> criteria() {
		return criteria;
	}

	String[][] requirements() {
		return requirements;
	}
}
