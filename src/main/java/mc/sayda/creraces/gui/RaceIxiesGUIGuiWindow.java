/*
 * Builds a client-only container screen for the ixies race page from its
 * RaceIxiesGUIGui.GuiContainerMod. It paints background, border, title and name textures, two
 * race14 images, an optional decoration and one translated page-counter label. Four image buttons,
 * indexes 0 to 3, each send a RaceIxiesGUIGui.ButtonPressedMessage with the container's x/y/z to
 * the server, then call RaceIxiesGUIGui.handleButtonAction locally. The buttons are stored in the
 * static guistate map shared with RaceIxiesGUIGui, and no button click here is gated by a
 * procedure.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collections;
import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RaceIxiesGUIGuiWindow extends ContainerScreen<RaceIxiesGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied from the container once and reused unchanged in every message and handleButtonAction
	 * call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as RaceIxiesGUIGui.guistate. Because it is static, every instance of this
	 * screen shares it.
	 */
	private final static HashMap<String, Object> guistate = RaceIxiesGUIGui.guistate;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	/**
	 * Assigned only in func_231158_b_. Each rebuild replaces both this field and its guistate
	 * entry.
	 */
	ImageButton imagebutton_selection_icon8;

	public RaceIxiesGUIGuiWindow(RaceIxiesGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// func_230446_a_ runs before the superclass call and func_230459_a_ runs after it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Blending stays on from here until after the optional decoration.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.func_238463_a_(ms, this.field_147003_i + -3, this.field_147009_r + -26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i + -24, this.field_147009_r + -47, 0, 0, 225, 264, 225, 264);
		// race14.png is drawn twice at 43 by 43, at offsets 23,-6 and 105,102. Each copy lies
		// inside a selection-icon button built in func_231158_b_; for example, 23 to 66 falls
		// within that button's 20 to 70.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race14.png"));
		this.func_238463_a_(ms, this.field_147003_i + 23, this.field_147009_r + -6, 0, 0, 43, 43, 43, 43);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race14.png"));
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 102, 0, 0, 43, 43, 43, 43);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/ixies_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r + -38, 0, 0, 60, 26, 60, 26);
		// The empty map means no player reaches ShowChristmasProcedure. The decoration is issued
		// last, after the name texture.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r + -65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returns true after closing, so key 256 never reaches the superclass. Other keys pass
			// through.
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
		// This is the only label. At 75,205 it falls between the arrow buttons' x ranges of -23 to
		// 63 and 113 to 199.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_ixies_gui.label_page_counter").getString(), 75, 205, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the func_197967_a(true) call in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Built after super returns. The 86 by 96 atlas with a step of 48 holds two stacked
		// 48-high frames.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i + -23, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Sends index 0 to the server first, then handles the same index locally.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceIxiesGUIGui.ButtonPressedMessage(0, x, y, z));
					RaceIxiesGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceIxiesGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceIxiesGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// Selection icons use a 50 by 128 atlas with a step of 64, so it holds two 64-high frames.
		// Their indexes, 2 and 3, follow the arrows' 0 and 1.
		this.imagebutton_selection_icon = new ImageButton(this.field_147003_i + 20, this.field_147009_r + -2, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceIxiesGUIGui.ButtonPressedMessage(2, x, y, z));
					RaceIxiesGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		// A rebuild replaces the entry under this key instead of adding a new one.
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.func_230480_a_(imagebutton_selection_icon);
		this.imagebutton_selection_icon8 = new ImageButton(this.field_147003_i + 101, this.field_147009_r + 106, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceIxiesGUIGui.ButtonPressedMessage(3, x, y, z));
					RaceIxiesGUIGui.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.func_230480_a_(imagebutton_selection_icon8);
	}
}
