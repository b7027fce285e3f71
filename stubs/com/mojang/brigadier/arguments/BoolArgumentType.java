// Stand-in for the host (Mojang brigadier): a true/false argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}

	public static boolean getBool(CommandContext<?> context, String name) {
		return context.getArgument(name, Boolean.class);
	}

	public Boolean parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Unquoted words only here; brigadier also reads a quoted value.
		String value = reader.readUnquotedString();
		if (value.equals("true") || value.equals("false"))
			return Boolean.valueOf(value);
		reader.setCursor(start);
		throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + value + "'", reader);
	}
}
