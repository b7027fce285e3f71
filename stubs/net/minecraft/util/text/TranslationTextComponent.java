// Stand-in for the host (Minecraft 1.16.5): translated text; the stand-in shows the key and its arguments.
package net.minecraft.util.text;

import java.util.Arrays;

public class TranslationTextComponent implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public String func_150268_i() {
		return key;
	}

	public String getString() {
		return args.length == 0 ? key : key + Arrays.toString(args);
	}

	public String toString() {
		return getString();
	}
}
