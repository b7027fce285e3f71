/*
 * Shows a client-side 176 by 166 screen for a recipe book container, drawn as a stone tablet image
 * with a heading image on top and five stacked buttons. Only the runic altar button acts: it sends
 * press message id 3 with the block position copied from the container and then runs the same
 * action locally. The buttons are also stored in the container class's shared guistate map, and
 * key repeat is on from setup until the screen closes.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RecipeBookGUIGuiWindow extends ContainerScreen<RecipeBookGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared with the container class; each setup overwrites the five button entries with the new
	 * instances.
	 */
	private final static HashMap guistate = RecipeBookGUIGui.guistate;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_runic_altar;
	Button button_empty3;

	public RecipeBookGUIGuiWindow(RecipeBookGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture location is built anew each frame; the tablet is drawn at its own 151 by 200
		// size, 15 right of and 20 above the panel corner, so on a 166-tall panel it runs from 20
		// above the top to 14 below the bottom.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r - 20, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/recipe_text.png"));
		// Bound and drawn second so the heading lands on top of the tablet, 4 pixels right of and
		// 6 pixels below the tablet's corner.
		this.func_238463_a_(ms, this.field_147003_i + 19, this.field_147009_r - 14, 0, 0, 143, 42, 143, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is Escape in GLFW; it closes the screen and reports the key as handled,
		// while other keys fall through to the default handling.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// All five buttons share x 24 and width 135, ending at x 159, and sit 27 pixels apart from
		// y 34 to 142; creation order differs from screen order, where the runic altar button is
		// on top.
		button_empty = new Button(this.field_147003_i + 24, this.field_147009_r + 142, 135, 20,
				new TranslationTextComponent("gui.creraces.recipe_book_gui.button_empty"), e -> {
				});
		guistate.put("button:button_empty", button_empty);
		this.func_230480_a_(button_empty);
		button_empty1 = new Button(this.field_147003_i + 24, this.field_147009_r + 115, 135, 20,
				new TranslationTextComponent("gui.creraces.recipe_book_gui.button_empty1"), e -> {
				});
		guistate.put("button:button_empty1", button_empty1);
		this.func_230480_a_(button_empty1);
		button_empty2 = new Button(this.field_147003_i + 24, this.field_147009_r + 88, 135, 20,
				new TranslationTextComponent("gui.creraces.recipe_book_gui.button_empty2"), e -> {
				});
		guistate.put("button:button_empty2", button_empty2);
		this.func_230480_a_(button_empty2);
		button_runic_altar = new Button(this.field_147003_i + 24, this.field_147009_r + 34, 135, 20,
				new TranslationTextComponent("gui.creraces.recipe_book_gui.button_runic_altar"), e -> {
					// Sent to the server first, then handled locally with the same id 3 and block
					// position.
					CreracesMod.PACKET_HANDLER.sendToServer(new RecipeBookGUIGui.ButtonPressedMessage(3, x, y, z));
					RecipeBookGUIGui.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_runic_altar", button_runic_altar);
		this.func_230480_a_(button_runic_altar);
		button_empty3 = new Button(this.field_147003_i + 24, this.field_147009_r + 61, 135, 20,
				new TranslationTextComponent("gui.creraces.recipe_book_gui.button_empty3"), e -> {
				});
		guistate.put("button:button_empty3", button_empty3);
		this.func_230480_a_(button_empty3);
	}
}
