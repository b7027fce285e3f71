// Stand-in for the host (Minecraft 1.16.5): draws item stacks (drawing does nothing here).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
	public void func_229110_a_(ItemStack stack, MatrixStack matrixStack, IVertexBuilder buffer, int packedLight) {
	}
}
