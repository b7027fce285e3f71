// Stand-in for the host (Minecraft 1.16.5): finds data-pack files as Minecraft's resource manager lists them:
// data/<namespace>/<folder>/<path><extension> is <namespace>:<path>, visited pack by pack in order.
package net.minecraft.resources;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;

public class DataPackFiles {
	public interface Visitor {
		void accept(ResourceLocation id, Path file) throws IOException;
	}

	/**
	 * Here the same id is visited once for each pack that has it, in pack order; Minecraft's
	 * listing gives each id once, and later packs override earlier ones.
	 */
	public static void forEach(List<Path> packs, String folder, String extension, Visitor visitor) {
		for (Path pack : packs) {
			Path data = pack.resolve("data");
			if (!Files.isDirectory(data))
				continue;
			try (Stream<Path> namespaces = Files.list(data)) {
				for (Path ns : (Iterable<Path>) namespaces::iterator) {
					Path dir = ns.resolve(folder);
					if (!Files.isDirectory(dir))
						continue;
					try (Stream<Path> files = Files.walk(dir)) {
						for (Path file : (Iterable<Path>) files::iterator) {
							String rel = dir.relativize(file).toString().replace('\\', '/');
							if (rel.endsWith(extension))
								visitor.accept(new ResourceLocation(ns.getFileName().toString(), rel.substring(0, rel.length() - extension.length())), file);
						}
					}
				}
			} catch (IOException e) {
				throw new RuntimeException("Couldn't read the " + folder + " of " + pack, e);
			}
		}
	}
}
