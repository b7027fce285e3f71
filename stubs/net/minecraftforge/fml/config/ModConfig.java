// Stand-in for the host (Forge): a registered config and its TOML file. load() reads the file's values into the
// spec; a file that is absent is written with each value's comment and default. Only what these files hold is
// read and written: [dotted.sections], #comments and key = value lines holding a boolean, a number or a "string".
// A value that is missing from the file or does not read as its default's type takes its default.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER
	}

	private final Type type;
	private final ForgeConfigSpec spec;
	private final String modId;
	private final String fileName;

	/**
	 * Forge's constructor takes the mod container and registers the config with ConfigTracker
	 * itself, but this one takes a mod id and registers nothing, so callers must call trackConfig
	 * on their own.
	 */
	public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
		this.type = type;
		this.spec = spec;
		this.modId = modId;
		this.fileName = fileName;
	}

	public Type getType() {
		return type;
	}

	public ForgeConfigSpec getSpec() {
		return spec;
	}

	public String getModId() {
		return modId;
	}

	public String getFileName() {
		return fileName;
	}

	public void load(Path configDir) {
		Path file = configDir.resolve(fileName);
		try {
			Map<String, String> read = Files.exists(file) ? read(Files.readAllLines(file, StandardCharsets.UTF_8)) : Collections.emptyMap();
			for (ForgeConfigSpec.ConfigValue<?> value : spec.getValues())
				set(value, read.get(String.join(".", value.getPath())));
			// A file that already exists is never rewritten here, so keys absent from it stay
			// absent, whereas Forge corrects such a file and saves it.
			if (!Files.exists(file)) {
				Files.createDirectories(configDir);
				Files.write(file, write().getBytes(StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Could not load config " + file, e);
		}
	}

	private static Map<String, String> read(List<String> lines) {
		Map<String, String> values = new HashMap<>();
		String section = "";
		for (String line : lines) {
			line = stripComment(line).trim();
			if (line.startsWith("[") && line.endsWith("]"))
				section = line.substring(1, line.length() - 1).trim() + ".";
			else if (line.contains("="))
				values.put(section + unquote(line.substring(0, line.indexOf('=')).trim()), line.substring(line.indexOf('=') + 1).trim());
		}
		return values;
	}

	private static String stripComment(String line) {
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '\\' && quoted)
				i++;
			else if (c == '"')
				quoted = !quoted;
			else if (c == '#' && !quoted)
				return line.substring(0, i);
		}
		return line;
	}

	private static String unquote(String text) {
		if (text.length() < 2 || !text.startsWith("\"") || !text.endsWith("\""))
			return text;
		StringBuilder out = new StringBuilder();
		for (int i = 1; i < text.length() - 1; i++)
			out.append(text.charAt(i) == '\\' ? text.charAt(++i) : text.charAt(i));
		return out.toString();
	}

	/**
	 * Only boolean, double and string defaults are parsed here, so int, long, enum and list values
	 * are never read from the file, though Forge reads all of them.
	 */
	@SuppressWarnings("unchecked")
	private static <T> void set(ForgeConfigSpec.ConfigValue<T> value, String text) {
		Object def = value.getDefault(), parsed = null;
		if (text != null) {
			if (def instanceof Boolean && (text.equals("true") || text.equals("false")))
				parsed = Boolean.valueOf(text);
			else if (def instanceof Double && text.matches("[+-]?[0-9_]+(\\.[0-9_]+)?([eE][+-]?[0-9]+)?"))
				parsed = Double.valueOf(text.replace("_", ""));
			else if (def instanceof String && text.startsWith("\"") && text.length() > 1)
				parsed = unquote(text);
		}
		value.set((T) parsed);
	}

	private String write() {
		StringBuilder out = new StringBuilder();
		List<String> section = Collections.emptyList();
		for (ForgeConfigSpec.ConfigValue<?> value : spec.getValues()) {
			List<String> path = value.getPath();
			String indent = path.size() > 1 ? "\t" : "";
			if (!path.subList(0, path.size() - 1).equals(section)) {
				section = path.subList(0, path.size() - 1);
				out.append(out.length() > 0 ? "\n" : "").append('[').append(String.join(".", section)).append("]\n");
			}
			if (value.getComment() != null)
				for (String line : value.getComment().split("\n"))
					out.append(indent).append('#').append(line).append('\n');
			Object def = value.getDefault();
			out.append(indent).append(path.get(path.size() - 1)).append(" = ")
					.append(def instanceof String ? "\"" + ((String) def).replace("\\", "\\\\").replace("\"", "\\\"") + "\"" : def).append('\n');
		}
		return out.toString();
	}
}
