// Stand-in for the host (Minecraft 1.16.5): literal chat text.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	public static final StringTextComponent field_240750_d_ = new StringTextComponent("");
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}

	public String toString() {
		return text;
	}
}
