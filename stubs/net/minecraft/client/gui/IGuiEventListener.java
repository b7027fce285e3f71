// Stand-in for the host (Minecraft 1.16.5): something on a screen that takes mouse and key input.
package net.minecraft.client.gui;

public interface IGuiEventListener {
	default boolean func_231044_a_(double mouseX, double mouseY, int button) {
		return false;
	}

	default boolean func_231046_a_(int key, int scanCode, int modifiers) {
		return false;
	}

	default boolean func_231042_a_(char c, int modifiers) {
		return false;
	}
}
