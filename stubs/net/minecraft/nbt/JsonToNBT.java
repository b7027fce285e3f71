// Stand-in for the host (Minecraft 1.16.5): reads SNBT compounds, {Key:value,...}: a value is a compound, a quoted
// string, a number (suffix f a float, d a double; else a whole number is an int, one with a point a double),
// true/false or an unquoted string.
package net.minecraft.nbt;

import java.util.regex.Pattern;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class JsonToNBT {
	private static final Pattern WHOLE = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
	private static final Pattern DECIMAL = Pattern.compile("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
	private final StringReader reader;

	public JsonToNBT(StringReader reader) {
		this.reader = reader;
	}

	public static CompoundNBT func_180713_a(String text) throws CommandSyntaxException {
		// Text left after the closing brace is ignored here; Minecraft's parser rejects such
		// trailing data.
		return new JsonToNBT(new StringReader(text)).func_193593_f();
	}

	public CompoundNBT func_193593_f() throws CommandSyntaxException {
		expect('{');
		CompoundNBT nbt = new CompoundNBT();
		skipSpaces();
		while (reader.canRead() && reader.peek() != '}') {
			String key = readString();
			if (key.isEmpty())
				throw new CommandSyntaxException("Expected key", reader);
			expect(':');
			skipSpaces();
			if (reader.canRead() && reader.peek() == '{')
				nbt.func_218657_a(key, func_193593_f());
			else if (reader.canRead() && (reader.peek() == '"' || reader.peek() == '\''))
				nbt.func_74778_a(key, readString());
			else
				putValue(nbt, key, readString());
			skipSpaces();
			if (!reader.canRead() || reader.peek() != ',')
				break;
			reader.skip();
			skipSpaces();
		}
		expect('}');
		return nbt;
	}

	/**
	 * Only the f and d suffixes are read here, so 5b stays a string, while Minecraft also reads b,
	 * s and L. A whole number beyond the int range throws NumberFormatException here, where
	 * Minecraft keeps it as a string.
	 */
	private void putValue(CompoundNBT nbt, String key, String text) throws CommandSyntaxException {
		String body = text.isEmpty() ? "" : text.substring(0, text.length() - 1);
		char suffix = text.isEmpty() ? ' ' : Character.toLowerCase(text.charAt(text.length() - 1));
		if (suffix == 'f' && (WHOLE.matcher(body).matches() || DECIMAL.matcher(body).matches()))
			nbt.func_74776_a(key, Float.parseFloat(body));
		else if (suffix == 'd' && (WHOLE.matcher(body).matches() || DECIMAL.matcher(body).matches()))
			nbt.func_74780_a(key, Double.parseDouble(body));
		else if (WHOLE.matcher(text).matches())
			nbt.func_74768_a(key, Integer.parseInt(text));
		else if (DECIMAL.matcher(text).matches())
			nbt.func_74780_a(key, Double.parseDouble(text));
		else if (text.equals("true") || text.equals("false"))
			nbt.func_74757_a(key, text.equals("true"));
		else if (text.isEmpty())
			throw new CommandSyntaxException("Expected value", reader);
		else
			nbt.func_74778_a(key, text);
	}

	private String readString() throws CommandSyntaxException {
		skipSpaces();
		if (reader.canRead() && (reader.peek() == '"' || reader.peek() == '\'')) {
			char quote = reader.peek();
			reader.skip();
			StringBuilder text = new StringBuilder();
			while (reader.canRead() && reader.peek() != quote) {
				if (reader.peek() == '\\')
					reader.skip();
				if (!reader.canRead())
					break;
				text.append(reader.peek());
				reader.skip();
			}
			if (!reader.canRead())
				throw new CommandSyntaxException("Unclosed quoted string", reader);
			reader.skip();
			return text.toString();
		}
		return reader.readUnquotedString();
	}

	private void expect(char c) throws CommandSyntaxException {
		skipSpaces();
		if (!reader.canRead() || reader.peek() != c)
			throw new CommandSyntaxException("Expected '" + c + "'", reader);
		reader.skip();
	}

	private void skipSpaces() {
		// Only spaces are skipped here; Minecraft skips any whitespace.
		while (reader.canRead() && reader.peek() == ' ')
			reader.skip();
	}
}
