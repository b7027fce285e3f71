// Stand-in for the host (Minecraft 1.16.5): a one-line text field: its text, cursor, length limit and hint; a click
// inside focuses it, typed characters go in at the cursor, and drawing records the text and hint through the font.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private final FontRenderer fontRenderer;
	private String text = "";
	private int maxStringLength = 32;
	private int cursorPosition;
	private String suggestion;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
		this.fontRenderer = font;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String text) {
		// No validator or responder is consulted in this stub, unlike Minecraft's text field.
		this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
		this.func_146190_e(this.text.length());
	}

	public void func_146191_b(String textToWrite) {
		String insert = textToWrite.substring(0, Math.min(textToWrite.length(), Math.max(0, maxStringLength - text.length())));
		this.text = text.substring(0, cursorPosition) + insert + text.substring(cursorPosition);
		this.func_146190_e(cursorPosition + insert.length());
	}

	public void func_146190_e(int pos) {
		this.cursorPosition = Math.max(0, Math.min(pos, text.length()));
	}

	public void func_146203_f(int length) {
		this.maxStringLength = length;
		if (text.length() > length)
			this.func_146180_a(text);
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	public void func_146178_a() {
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		boolean inside = field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_
				&& mouseY < field_230691_m_ + field_230689_k_;
		this.func_230996_d_(inside);
		return inside;
	}

	@Override
	public boolean func_231042_a_(char c, int modifiers) {
		// This stub checks only focus and control characters; Minecraft also refuses the section
		// sign (167) and needs the field to be visible and enabled.
		if (!func_230999_j_() || c < ' ' || c == 127)
			return false;
		this.func_146191_b(String.valueOf(c));
		return true;
	}

	@Override
	public void func_230431_b_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		if (!text.isEmpty())
			fontRenderer.func_238421_b_(ms, text, field_230690_l_ + 4, field_230691_m_ + (field_230689_k_ - 8) / 2, 14737632);
		if (suggestion != null && cursorPosition == text.length())
			fontRenderer.func_238421_b_(ms, suggestion, field_230690_l_ + 4 + text.length() * 6, field_230691_m_ + (field_230689_k_ - 8) / 2, -8355712);
	}
}
