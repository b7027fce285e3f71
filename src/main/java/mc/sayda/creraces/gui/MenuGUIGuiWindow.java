/*
 * Client-side container screen for MenuGUIGui.GuiContainerMod that draws a background, a border
 * and a logo image, three translated text rows and three buttons. None of the buttons has a
 * procedure check. Each button sends a MenuGUIGui.ButtonPressedMessage with id 0, 1 or 2 and the
 * container's x, y, z to the server, then calls MenuGUIGui.handleButtonAction locally with the
 * same values. Key handling, guistate registration and the paired func_197967_a(true) and
 * func_197967_a(false) calls work as in MareSelectorGUIGuiWindow.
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
public class MenuGUIGuiWindow extends ContainerScreen<MenuGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static alias of MenuGUIGui.guistate, shared by every instance; re-running func_231158_b_
	 * overwrites the three button entries.
	 */
	private static final HashMap guistate = MenuGUIGui.guistate;
	Button button_start_your_adventure1;
	Button button_debug;
	Button button_extras;

	public MenuGUIGuiWindow(MenuGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Blending is enabled only for these three images and switched off afterwards.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The border is drawn after the background, so it lies on top. It starts 21 pixels further
		// left and up (-24 versus -3, -47 versus -26) and ends 23 pixels further right and down
		// (201 versus 178, 217 versus 194).
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/welcome_logo.png"));
		this.func_238463_a_(ms, this.field_147003_i + 3, this.field_147009_r - 18, 0, 0, 168, 73, 168, 73);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so super never sees it; other keys go to
		// super.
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
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the func_197967_a(true) made in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Rows sit at x 20 and y 61, 70 and 79, a step of 9; a fourth row would go at 88, which is
		// still above the first button at 97.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.menu_gui.label_row1").getString(), 20f, 61f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.menu_gui.label_row2").getString(), 20f, 70f, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.menu_gui.label_row3").getString(), 20f, 79f, -16777216);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Called right after super and before the buttons are built; matched by the false call in
		// func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// The first row spans x 21 to 154 (width 133). The second row's buttons span 21 to 84 and
		// 93 to 154, so both rows share the same outer edges with a 9-pixel gap between debug and
		// extras.
		this.button_start_your_adventure1 = new Button(this.field_147003_i + 21, this.field_147009_r + 97, 133, 20, new TranslationTextComponent("gui.creraces.menu_gui.button_start_your_adventure1"), e -> {
			// The server is told first, then the same id and coordinates go to the local handler,
			// so both sides act on each press.
			CreracesMod.PACKET_HANDLER.sendToServer(new MenuGUIGui.ButtonPressedMessage(0, x, y, z));
			MenuGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_start_your_adventure1", this.button_start_your_adventure1);
		this.func_230480_a_(this.button_start_your_adventure1);
		this.button_debug = new Button(this.field_147003_i + 21, this.field_147009_r + 124, 63, 20, new TranslationTextComponent("gui.creraces.menu_gui.button_debug"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MenuGUIGui.ButtonPressedMessage(1, x, y, z));
			MenuGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_debug", this.button_debug);
		this.func_230480_a_(this.button_debug);
		this.button_extras = new Button(this.field_147003_i + 93, this.field_147009_r + 124, 61, 20, new TranslationTextComponent("gui.creraces.menu_gui.button_extras"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MenuGUIGui.ButtonPressedMessage(2, x, y, z));
			MenuGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_extras", this.button_extras);
		this.func_230480_a_(this.button_extras);
	}
}
