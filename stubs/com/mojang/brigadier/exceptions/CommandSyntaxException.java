// Stand-in for the host (Mojang brigadier): a line that doesn't parse, or an argument that doesn't resolve; it keeps
// the line and the place where reading stopped (cursor -1 when it has no place).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message) {
		super(message);
		this.input = null;
		this.cursor = -1;
	}

	public CommandSyntaxException(String message, StringReader reader) {
		super(message);
		this.input = reader.getString();
		this.cursor = reader.getCursor();
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
