// Stand-in for the host (Minecraft 1.16.5): the server's data-pack functions, read from
// data/<namespace>/functions/<path>.mcfunction (blank lines and # comments left out). Running one runs its lines in
// order as commands from the given source, at the permission level functions have (2).
package net.minecraft.advancements;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.command.CommandSource;
import net.minecraft.command.FunctionObject;
import net.minecraft.resources.DataPackFiles;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class FunctionManager {
	private final MinecraftServer server;
	private Map<ResourceLocation, FunctionObject> functions = new HashMap<>();

	public FunctionManager(MinecraftServer server) {
		this.server = server;
	}

	public Optional<FunctionObject> func_215361_a(ResourceLocation id) {
		return Optional.ofNullable(functions.get(id));
	}

	public int func_195447_a(FunctionObject function, CommandSource source) {
		int count = 0;
		for (String line : function.lines()) {
			server.func_195571_aL().func_197059_a(source.func_197033_a(2), line);
			count++;
		}
		return count;
	}

	public void load(List<Path> packs) {
		Map<ResourceLocation, FunctionObject> loaded = new HashMap<>();
		DataPackFiles.forEach(packs, "functions", ".mcfunction", (id, file) -> {
			List<String> lines = new ArrayList<>();
			for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
				if (!line.trim().isEmpty() && !line.trim().startsWith("#"))
					lines.add(line.trim());
			loaded.put(id, new FunctionObject(id, lines));
		});
		functions = loaded;
	}
}
