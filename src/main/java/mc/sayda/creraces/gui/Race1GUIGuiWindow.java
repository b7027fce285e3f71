/*
 * Client-only container screen that lays out nine slots in a three-by-three grid, two arrow
 * buttons and a column of coloured crystal icons with text labels. Each slot is gated by its own
 * Show*Procedure, which is checked every frame when the background is drawn, again in that slot's
 * button render override, and again when the button is clicked. A hidden slot therefore neither
 * draws nor acts. Every click sends a Race1GUIGui.ButtonPressedMessage with a fixed id from 0 to
 * 10 and the container's x, y, z to the server, then runs Race1GUIGui.handleButtonAction locally
 * with the same values. Buttons are rebuilt on each func_231158_b_ call and stored in the static
 * guistate map that is shared with Race1GUIGui.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collections;
import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowDragonbornProcedure;
import mc.sayda.creraces.procedures.ShowDwarfProcedure;
import mc.sayda.creraces.procedures.ShowElementalistProcedure;
import mc.sayda.creraces.procedures.ShowFairiesProcedure;
import mc.sayda.creraces.procedures.ShowGolemProcedure;
import mc.sayda.creraces.procedures.ShowHarpyProcedure;
import mc.sayda.creraces.procedures.ShowHumanProcedure;
import mc.sayda.creraces.procedures.ShowMermaidProcedure;
import mc.sayda.creraces.procedures.ShowUndeadProcedure;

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

/**
 * Screen bound to a Race1GUIGui.GuiContainerMod; it only draws, places buttons and forwards
 * clicks, and leaves every outcome to Race1GUIGui.handleButtonAction and the server.
 */
@OnlyIn(value = Dist.CLIENT)
public class Race1GUIGuiWindow extends ContainerScreen<Race1GUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor; the button lambdas read x, y, z and
	 * entity only when clicked, so every message carries the container's coordinates.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same static map object as Race1GUIGui.guistate, so entries put here are visible there and
	 * persist across screen instances; each func_231158_b_ call overwrites the entries under the
	 * same keys.
	 */
	private static final HashMap guistate = Race1GUIGui.guistate;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	/**
	 * Selection buttons in row-major grid order: selection_icon is top-left with id 2, and
	 * selection_icon8 is bottom-right with id 10.
	 */
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon1;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon3;
	ImageButton imagebutton_selection_icon4;
	ImageButton imagebutton_selection_icon5;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon7;
	ImageButton imagebutton_selection_icon8;

	/**
	 * Takes world, coordinates and entity from the container before func_231158_b_ runs, because
	 * the button lambdas created there capture these fields.
	 */
	public Race1GUIGuiWindow(Race1GUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background sprites below use negative offsets and sizes of 181×220 and 225×264, so
		// the drawn area extends past these 176 and 166 values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Draw order matters: func_230446_a_ runs first so everything super draws lies over it, and
	 * func_230459_a_ runs last with the mouse position so its output sits on top.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Binds each texture and draws it at an offset from field_147003_i and field_147009_r; later
	 * draws cover earlier ones, so the layers go background, border, slot images, then crystals.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default blending so transparent pixels in
		// the PNGs blend; blending is turned off again at the end of the method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// The background starts 3 left and 26 up; the larger border starts 24 left and 47 up and
		// is drawn second, so it overlays the background's edges.
		func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);
		// Slot images form a grid with columns at +8, +67 and +124 and rows at -20, +49 and +119,
		// each 43×43. A slot whose procedure returns false leaves a gap, and the check reruns
		// every frame with an empty map.
		if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race0.png"));
			func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowUndeadProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race1.png"));
			func_238463_a_(ms, this.field_147003_i + 67, this.field_147009_r - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowDwarfProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race2.png"));
			func_238463_a_(ms, this.field_147003_i + 124, this.field_147009_r - 20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowDragonbornProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race3.png"));
			func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHarpyProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race4.png"));
			func_238463_a_(ms, this.field_147003_i + 67, this.field_147009_r + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowFairiesProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race5.png"));
			func_238463_a_(ms, this.field_147003_i + 124, this.field_147009_r + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowMermaidProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race6.png"));
			func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowElementalistProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race7.png"));
			func_238463_a_(ms, this.field_147003_i + 67, this.field_147009_r + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowGolemProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race8.png"));
			func_238463_a_(ms, this.field_147003_i + 124, this.field_147009_r + 119, 0, 0, 43, 43, 43, 43);
		}
		// Seven 16×16 crystals sit in one column at x -114. Their y values are -11, 16, 43, 70,
		// 97, 124 (a 27-pixel step), then 160 for the last one after a wider gap.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		func_238463_a_(ms, this.field_147003_i - 114, this.field_147009_r - 11, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green.png"));
		func_238463_a_(ms, this.field_147003_i - 114, this.field_147009_r + 16, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_red.png"));
		func_238463_a_(ms, this.field_147003_i - 114, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_yellow.png"));
		func_238463_a_(ms, this.field_147003_i - 114, this.field_147009_r + 70, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_blue.png"));
		func_238463_a_(ms, this.field_147003_i - 114, this.field_147009_r + 97, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_orange.png"));
		func_238463_a_(ms, this.field_147003_i - 114, this.field_147009_r + 124, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		func_238463_a_(ms, this.field_147003_i - 114, this.field_147009_r + 160, 0, 0, 16, 16, 16, 16);
		// Restores the blend state that was turned on at the top, so later rendering is not drawn
		// with blending left on.
		RenderSystem.disableBlend();
	}

	/**
	 * Handles a single key code itself and passes every other key to super unchanged.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// For code 256, calls func_71053_j on the player and returns true, so super never sees
		// this key.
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

	/**
	 * Each label's y equals a crystal's y, and its x of -96 is the crystal x of -114 plus 18, so
	 * each text sits just right of its 16-pixel icon.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// At (75, 205) this text falls between the arrow buttons: the left arrow spans x -23 to
		// 63, the right spans 113 to 199, and both span y 184 to 232.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_page_counter").getString(), (float) 75,
				(float) 205, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_passive").getString(), (float) -96,
				(float) -11, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_primary").getString(), (float) -96,
				(float) 16, -1);
		// Each ability label sits 9 below the heading above it, for example -11 + 9 = -2 here and
		// 124 + 9 = 133 for ability5 further down.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_ability").getString(), (float) -96,
				(float) -2, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_secondary").getString(), (float) -96,
				(float) 43, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_ability1").getString(), (float) -96,
				(float) 25, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_tertiary").getString(), (float) -96,
				(float) 70, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_ability2").getString(), (float) -96,
				(float) 52, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_quaternary").getString(), (float) -96,
				(float) 97, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_ability3").getString(), (float) -96,
				(float) 79, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_quinary").getString(), (float) -96,
				(float) 124, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_ability4").getString(), (float) -96,
				(float) 106, -1);
		// The all and above labels stack at 160 and 169, matching the crystal_all icon drawn at y
		// 160.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_all").getString(), (float) -96,
				(float) 160, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_above").getString(), (float) -96,
				(float) 169, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_1_gui.label_ability5").getString(), (float) -96,
				(float) 133, -1);
	}

	/**
	 * Undoes the func_197967_a(true) call made in func_231158_b_, after super has run.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false here and true in func_231158_b_; the two calls bracket the screen's
		// lifetime.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Rebuilds every button from the current field_147003_i and field_147009_r after super has set
	 * them, so a resize places the buttons again.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the false call in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// Both arrows are 86×48 with a 96-high sheet and a 48 offset, so the sheet holds two
		// stacked 48-pixel states; arrows are never hidden and send ids 0 and 1 on every click.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48, 0, 0,
				48, new ResourceLocation(
						"creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"),
				86, 96, e -> {
					// The server message goes out before the local handler runs, and both receive
					// the same id and coordinates, so the two sides act on identical input.
					CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIGui.ButtonPressedMessage(0, x, y, z));
					Race1GUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		// Keyed by "button:" plus the field name, and put again on each func_231158_b_ call, which
		// replaces the previous instance.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0,
				0, 48, new ResourceLocation(
						"creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"),
				86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIGui.ButtonPressedMessage(1, x, y, z));
					Race1GUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// The 50×64 button sits over the 43×43 slot image drawn at (+8, -20): it starts 3 pixels
		// left and 1 down and is larger on every side. The sheet is 128 high with a 64 offset,
		// giving two stacked states.
		this.imagebutton_selection_icon = new ImageButton(this.field_147003_i + 5, this.field_147009_r - 19, 50, 64, 0, 0,
				64, new ResourceLocation(
						"creraces:textures/screens/atlas/imagebutton_selection_icon.png"),
				50, 128, e -> {
					// The procedure is checked again at click time, so a slot hidden while the
					// screen is open ignores clicks even though the button stays registered.
					if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIGui.ButtonPressedMessage(2, x, y, z));
						Race1GUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			// Skips drawing entirely when the procedure is false, so the button matches the
			// missing slot image behind it.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.func_230480_a_(imagebutton_selection_icon);
		// Middle column of the top row: x +63 is 4 left of the image at +67; id 3, gated by
		// ShowUndeadProcedure.
		this.imagebutton_selection_icon1 = new ImageButton(this.field_147003_i + 63, this.field_147009_r - 19, 50, 64, 0, 0,
				64, new ResourceLocation(
						"creraces:textures/screens/atlas/imagebutton_selection_icon1.png"),
				50, 128, e -> {
					if (ShowUndeadProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIGui.ButtonPressedMessage(3, x, y, z));
						Race1GUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowUndeadProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon1", imagebutton_selection_icon1);
		this.func_230480_a_(imagebutton_selection_icon1);
		// Right column of the top row at +120, 4 left of the image at +124; id 4.
		this.imagebutton_selection_icon2 = new ImageButton(this.field_147003_i + 120, this.field_147009_r - 19, 50, 64, 0,
				0, 64, new ResourceLocation(
						"creraces:textures/screens/atlas/imagebutton_selection_icon2.png"),
				50, 128, e -> {
					if (ShowDwarfProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIGui.ButtonPressedMessage(4, x, y, z));
						Race1GUIGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDwarfProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.func_230480_a_(imagebutton_selection_icon2);
		// The middle row starts here: y +50 is 1 below the image row at +49; ids 5 to 7 follow
		// across this row.
		this.imagebutton_selection_icon3 = new ImageButton(this.field_147003_i + 5, this.field_147009_r + 50, 50, 64, 0, 0,
				64, new ResourceLocation(
						"creraces:textures/screens/atlas/imagebutton_selection_icon3.png"),
				50, 128, e -> {
					if (ShowDragonbornProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIGui.ButtonPressedMessage(5, x, y, z));
						Race1GUIGui.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDragonbornProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon3", imagebutton_selection_icon3);
		this.func_230480_a_(imagebutton_selection_icon3);
		this.imagebutton_selection_icon4 = new ImageButton(this.field_147003_i + 63, this.field_147009_r + 50, 50, 64, 0, 0,
				64, new ResourceLocation(
						"creraces:textures/screens/atlas/imagebutton_selection_icon4.png"),
				50, 128, e -> {
					if (ShowHarpyProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIGui.ButtonPressedMessage(6, x, y, z));
						Race1GUIGui.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowHarpyProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon4", imagebutton_selection_icon4);
		this.func_230480_a_(imagebutton_selection_icon4);
		this.imagebutton_selection_icon5 = new ImageButton(this.field_147003_i + 120, this.field_147009_r + 50, 50, 64, 0, 0,
				64, new ResourceLocation(
						"creraces:textures/screens/atlas/imagebutton_selection_icon5.png"),
				50, 128, e -> {
					if (ShowFairiesProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIGui.ButtonPressedMessage(7, x, y, z));
						Race1GUIGui.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFairiesProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon5", imagebutton_selection_icon5);
		this.func_230480_a_(imagebutton_selection_icon5);
		// The bottom row starts here at y +120, 1 below the image row at +119; ids 8 to 10 follow
		// across this row.
		this.imagebutton_selection_icon6 = new ImageButton(this.field_147003_i + 5, this.field_147009_r + 120, 50, 64, 0, 0,
				64, new ResourceLocation(
						"creraces:textures/screens/atlas/imagebutton_selection_icon6.png"),
				50, 128, e -> {
					if (ShowMermaidProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIGui.ButtonPressedMessage(8, x, y, z));
						Race1GUIGui.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowMermaidProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.func_230480_a_(imagebutton_selection_icon6);
		this.imagebutton_selection_icon7 = new ImageButton(this.field_147003_i + 63, this.field_147009_r + 120, 50, 64, 0, 0,
				64, new ResourceLocation(
						"creraces:textures/screens/atlas/imagebutton_selection_icon7.png"),
				50, 128, e -> {
					if (ShowElementalistProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIGui.ButtonPressedMessage(9, x, y, z));
						Race1GUIGui.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowElementalistProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon7", imagebutton_selection_icon7);
		this.func_230480_a_(imagebutton_selection_icon7);
		// Last grid button, id 10, gated by ShowGolemProcedure both when drawn and when clicked,
		// like its eight siblings.
		this.imagebutton_selection_icon8 = new ImageButton(this.field_147003_i + 120, this.field_147009_r + 120, 50, 64, 0,
				0, 64, new ResourceLocation(
						"creraces:textures/screens/atlas/imagebutton_selection_icon8.png"),
				50, 128, e -> {
					if (ShowGolemProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race1GUIGui.ButtonPressedMessage(10, x, y, z));
						Race1GUIGui.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowGolemProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// After this put, guistate holds eleven button entries, two arrows and nine selection
		// buttons, all replaced together on the next func_231158_b_ call.
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.func_230480_a_(imagebutton_selection_icon8);
	}
}
