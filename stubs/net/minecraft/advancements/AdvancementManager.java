// Stand-in for the host (Minecraft 1.16.5): the server's advancements, loaded from its data packs' advancements
// folders (data/<namespace>/advancements/<path>.json is <namespace>:<path>; a later pack's file wins).
package net.minecraft.advancements;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public AdvancementManager(List<Path> packs) {
		for (Path pack : packs) {
			if (!Files.isDirectory(pack.resolve("data")))
				continue;
			try (Stream<Path> namespaces = Files.list(pack.resolve("data"))) {
				for (Path ns : (Iterable<Path>) namespaces::iterator) {
					Path dir = ns.resolve("advancements");
					if (!Files.isDirectory(dir))
						continue;
					try (Stream<Path> files = Files.walk(dir)) {
						for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
							String rel = dir.relativize(file).toString().replace('\\', '/');
							ResourceLocation id = new ResourceLocation(ns.getFileName().toString(), rel.substring(0, rel.length() - 5));
							try (Reader reader = Files.newBufferedReader(file)) {
								advancements.put(id, new Advancement(id, JsonParser.parseReader(reader).getAsJsonObject()));
							}
						}
					}
				}
			} catch (IOException e) {
				throw new RuntimeException("Couldn't read the advancements of " + pack, e);
			}
		}
	}

	/** The advancement with that id, or null. */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}

	public Collection<Advancement> func_195438_b() {
		return advancements.values();
	}
}
