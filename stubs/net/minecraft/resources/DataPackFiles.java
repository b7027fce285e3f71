// Stand-in for the host (Minecraft 1.16.5): the JSON files of the data packs on the class path (the mod's
// src/main/resources/data, and any a run adds), read as Minecraft reads data/<namespace>/<folder>/<path>.json.
package net.minecraft.resources;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class DataPackFiles {
	/** Every file under data/<namespace>/<folder>/, by id <namespace>:<path without .json>, one entry per pack. */
	public static Map<ResourceLocation, List<JsonObject>> load(String folder) {
		Map<ResourceLocation, List<JsonObject>> files = new LinkedHashMap<>();
		try {
			Enumeration<URL> roots = DataPackFiles.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (!"file".equals(root.getProtocol()))
					continue;
				try (Stream<Path> namespaces = Files.list(Paths.get(root.toURI()))) {
					for (Path ns : (Iterable<Path>) namespaces::iterator) {
						Path dir = ns.resolve(folder);
						if (!Files.isDirectory(dir))
							continue;
						try (Stream<Path> walk = Files.walk(dir)) {
							for (Path file : (Iterable<Path>) walk.filter(p -> p.toString().endsWith(".json")).sorted()::iterator) {
								String path = dir.relativize(file).toString().replace('\\', '/');
								try (Reader in = Files.newBufferedReader(file)) {
									files.computeIfAbsent(new ResourceLocation(ns.getFileName().toString(), path.substring(0, path.length() - 5)), k -> new ArrayList<>())
											.add(JsonParser.parseReader(in).getAsJsonObject());
								}
							}
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException("Can't read the data packs", e);
		}
		return files;
	}
}
