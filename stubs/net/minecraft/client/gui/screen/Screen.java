// Stand-in for the host (Minecraft 1.16.5): a screen. Minecraft hands it its size on display (init), it keeps its
// buttons and input children, draws its buttons, passes clicks to the child under the mouse (which then has the
// focus) and keys and typed characters to the focused child, and Escape closes it.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui implements IGuiEventListener {
	protected final ITextComponent field_230704_d_;
	protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
	protected Minecraft field_230706_i_;
	public int field_230708_k_;
	public int field_230709_l_;
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	protected FontRenderer field_230712_o_;
	private IGuiEventListener focused;

	protected Screen(ITextComponent title) {
		this.field_230704_d_ = title;
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
		this.focused = null;
		this.func_231160_c_();
	}

	protected void func_231160_c_() {
	}

	protected <T extends Widget> T func_230480_a_(T button) {
		this.field_230710_m_.add(button);
		this.field_230705_e_.add(button);
		return button;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		for (Widget button : new ArrayList<>(this.field_230710_m_))
			button.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	public void func_230446_a_(MatrixStack ms) {
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}

	public void func_231175_as__() {
		this.field_230706_i_.func_147108_a(null);
	}

	public IGuiEventListener func_241217_q_() {
		return focused;
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (IGuiEventListener child : new ArrayList<>(this.field_230705_e_))
			if (child.func_231044_a_(mouseX, mouseY, button)) {
				this.focused = child;
				return true;
			}
		return false;
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape always closes the screen in this stub; Minecraft first asks shouldCloseOnEsc, and
		// it also moves focus with Tab, which this stub does not.
		if (key == 256) {
			this.func_231175_as__();
			return true;
		}
		return focused != null && focused.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public boolean func_231042_a_(char c, int modifiers) {
		return focused != null && focused.func_231042_a_(c, modifiers);
	}
}
