// Stand-in for the host (Minecraft 1.16.5): a button drawn from a texture instead of a label (drawing does nothing).
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class ImageButton extends Button {
	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffText, ResourceLocation resourceLocation,
			int textureWidth, int textureHeight, Button.IPressable onPress) {
		super(x, y, width, height, StringTextComponent.field_240750_d_, onPress);
	}

	@Override
	public void func_230431_b_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
	}
}
