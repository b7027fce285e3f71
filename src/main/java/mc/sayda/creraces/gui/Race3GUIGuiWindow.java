/*
 * A client-side container screen that lays out a selection page: a layered background, a
 * three-by-three grid of portrait slots, a column of seven small crystal icons with translated
 * labels beside them, two arrow buttons and nine slot buttons. The constructor copies the
 * container's world, position and player. The init override builds every button, and each button's
 * click captures that position and player. A click sends a Race3GUIGui.ButtonPressedMessage to the
 * server and also runs Race3GUIGui.handleButtonAction locally with the same id. Each slot's
 * portrait and button are shown and clickable only while the matching Show*Procedure returns true.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collections;
import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowGoblinProcedure;
import mc.sayda.creraces.procedures.ShowHumanProcedure;
import mc.sayda.creraces.procedures.ShowRatkinProcedure;
import mc.sayda.creraces.procedures.ShowSlimeProcedure;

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
 * Only exists on the client distribution, so nothing here can be referenced from server-side code.
 */
@OnlyIn(Dist.CLIENT)
public class Race3GUIGuiWindow extends ContainerScreen<Race3GUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container and sent with every button id, both to the server and to the
	 * local handler.
	 */
	private int x, y, z;
	/**
	 * The player passed to Race3GUIGui.handleButtonAction on the client side of each click.
	 */
	private PlayerEntity entity;
	/**
	 * Static and shared with Race3GUIGui, so every instance of this screen writes into the same
	 * map under the same "button:" keys, and a later init replaces earlier entries.
	 */
	private static final HashMap guistate = Race3GUIGui.guistate;
	/**
	 * Reassigned with a new ImageButton on every call to func_231158_b_; until that call they are
	 * null.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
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
	 * Takes position and player from the container rather than from arguments, so the container
	 * must have them set before this screen is built.
	 */
	public Race3GUIGuiWindow(Race3GUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values 176 and 166; the background and border below are drawn well outside this
		// box using negative offsets.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Called before super, so whatever it draws sits beneath the widgets and slots drawn by
		// the superclass; func_230459_a_ runs last and so draws over them.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the color to opaque white so the textures are drawn untinted, and turns on
		// blending so their alpha channel is honoured.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// The 181 by 220 background spans x from -3 to 178 and y from -26 to 194 relative to
		// field_147003_i and field_147009_r.
		this.func_238463_a_(ms, this.field_147003_i + -3, this.field_147009_r + -26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		// The 225 by 264 border spans -24 to 201 and -47 to 217, so it reaches 21 pixels past the
		// background on the left and top and 23 on the right and bottom.
		this.func_238463_a_(ms, this.field_147003_i + -24, this.field_147009_r + -47, 0, 0, 225, 264, 225, 264);
		// Top row of portraits at x 8, 67 and 124, y -20, each 43 by 43 and drawn only while its
		// procedure returns true; the procedures get an empty map, so their answer does not depend
		// on this screen.
		if (ShowRatkinProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race18.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + -20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowSlimeProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race19.png"));
			this.func_238463_a_(ms, this.field_147003_i + 67, this.field_147009_r + -20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowGoblinProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race20.png"));
			this.func_238463_a_(ms, this.field_147003_i + 124, this.field_147009_r + -20, 0, 0, 43, 43, 43, 43);
		}
		// The remaining six slots, rows at y 49 and 119, all test ShowHumanProcedure and bind
		// race0.png, so they appear or vanish together.
		if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race0.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race0.png"));
			this.func_238463_a_(ms, this.field_147003_i + 67, this.field_147009_r + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race0.png"));
			this.func_238463_a_(ms, this.field_147003_i + 124, this.field_147009_r + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race0.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race0.png"));
			this.func_238463_a_(ms, this.field_147003_i + 67, this.field_147009_r + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/race0.png"));
			this.func_238463_a_(ms, this.field_147003_i + 124, this.field_147009_r + 119, 0, 0, 43, 43, 43, 43);
		}
		// Crystal column at x -114, stepping 27 pixels down from y -11 to 124 for six 16 by 16
		// icons, one per label pair drawn in func_230451_b_.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -114, this.field_147009_r + -11, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green.png"));
		this.func_238463_a_(ms, this.field_147003_i + -114, this.field_147009_r + 16, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_red.png"));
		this.func_238463_a_(ms, this.field_147003_i + -114, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_yellow.png"));
		this.func_238463_a_(ms, this.field_147003_i + -114, this.field_147009_r + 70, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_blue.png"));
		this.func_238463_a_(ms, this.field_147003_i + -114, this.field_147009_r + 97, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_orange.png"));
		this.func_238463_a_(ms, this.field_147003_i + -114, this.field_147009_r + 124, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The last crystal sits at y 160, 36 below the previous one rather than 27, leaving a gap
		// before the final label pair.
		this.func_238463_a_(ms, this.field_147003_i + -114, this.field_147009_r + 160, 0, 0, 16, 16, 16, 16);
		// Turns blending back off so later drawing does not inherit the state enabled above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass handler never sees it;
		// every other key falls through to super.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Adds nothing beyond the superclass behaviour; kept as an override only.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_page_counter").getString(), 75, 205, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_ability").getString(), -96, -2, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_ability1").getString(), -96, 25, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_ability2").getString(), -96, 52, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_ability3").getString(), -96, 79, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_ability4").getString(), -96, 106, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_ability5").getString(), -96, 133, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_passive").getString(), -96, -11, -1);
		// The final pair at 160 and 169 matches the separated last crystal at y 160.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_all").getString(), -96, 160, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_above").getString(), -96, 169, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_primary").getString(), -96, 16, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_secondary").getString(), -96, 43, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_tertiary").getString(), -96, 70, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_quaternary").getString(), -96, 97, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_3_gui.label_quinary").getString(), -96, 124, -1);
	}

	@Override
	public void func_231164_f_() {
		// Calls super first, then passes false to the same call that func_231158_b_ makes with
		// true, so the two overrides undo each other.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each arrow is 86 by 48 using a texture 86 by 96; the yDiff of 48 means the second half
		// of the texture, starting at v 48, is used for the alternate state.
		imagebutton_big_arrow_left = new ImageButton(this.field_147003_i + -23, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// The id is sent to the server and also handled at once on the client with the
					// same position and player, so both sides run the action for id 0.
					CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIGui.ButtonPressedMessage(0, x, y, z));
					Race3GUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		// Right arrow at x 113, 136 pixels right of the left arrow at -23, both on the row at y
		// 184.
		imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIGui.ButtonPressedMessage(1, x, y, z));
					Race3GUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// Slot buttons are 50 by 64 with a 50 by 128 texture holding two stacked states; placed at
		// 5, -19, the button starts 3 pixels left and 1 below the 43-pixel portrait at 8, -20, so
		// the portrait lies inside it.
		imagebutton_selection_icon = new ImageButton(this.field_147003_i + 5, this.field_147009_r + -19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
					// The same procedure that gates the portrait gates the click, so a hidden slot
					// sends nothing even if its area is clicked.
					if (ShowRatkinProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIGui.ButtonPressedMessage(2, x, y, z));
						Race3GUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			// Draws the button only while the procedure returns true; it stays registered either
			// way, which is why the click handler repeats the check.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowRatkinProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.func_230480_a_(imagebutton_selection_icon);
		// Middle column of the top row, id 3, gated by ShowSlimeProcedure; the grid columns are at
		// x 5, 63 and 120.
		imagebutton_selection_icon1 = new ImageButton(this.field_147003_i + 63, this.field_147009_r + -19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon1.png"), 50, 128, e -> {
					if (ShowSlimeProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIGui.ButtonPressedMessage(3, x, y, z));
						Race3GUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowSlimeProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon1", imagebutton_selection_icon1);
		this.func_230480_a_(imagebutton_selection_icon1);
		// Right column of the top row, id 4, gated by ShowGoblinProcedure.
		imagebutton_selection_icon2 = new ImageButton(this.field_147003_i + 120, this.field_147009_r + -19, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon2.png"), 50, 128, e -> {
					if (ShowGoblinProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIGui.ButtonPressedMessage(4, x, y, z));
						Race3GUIGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowGoblinProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.func_230480_a_(imagebutton_selection_icon2);
		// Ids 5 through 10 fill the second and third rows at y 50 and 120, and every one of them
		// is gated by ShowHumanProcedure, matching the six race0.png portraits.
		imagebutton_selection_icon3 = new ImageButton(this.field_147003_i + 5, this.field_147009_r + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon3.png"), 50, 128, e -> {
					if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIGui.ButtonPressedMessage(5, x, y, z));
						Race3GUIGui.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon3", imagebutton_selection_icon3);
		this.func_230480_a_(imagebutton_selection_icon3);
		imagebutton_selection_icon4 = new ImageButton(this.field_147003_i + 63, this.field_147009_r + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon4.png"), 50, 128, e -> {
					if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIGui.ButtonPressedMessage(6, x, y, z));
						Race3GUIGui.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon4", imagebutton_selection_icon4);
		this.func_230480_a_(imagebutton_selection_icon4);
		imagebutton_selection_icon5 = new ImageButton(this.field_147003_i + 120, this.field_147009_r + 50, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon5.png"), 50, 128, e -> {
					if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIGui.ButtonPressedMessage(7, x, y, z));
						Race3GUIGui.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon5", imagebutton_selection_icon5);
		this.func_230480_a_(imagebutton_selection_icon5);
		imagebutton_selection_icon6 = new ImageButton(this.field_147003_i + 5, this.field_147009_r + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon6.png"), 50, 128, e -> {
					if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIGui.ButtonPressedMessage(8, x, y, z));
						Race3GUIGui.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.func_230480_a_(imagebutton_selection_icon6);
		imagebutton_selection_icon7 = new ImageButton(this.field_147003_i + 63, this.field_147009_r + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon7.png"), 50, 128, e -> {
					if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIGui.ButtonPressedMessage(9, x, y, z));
						Race3GUIGui.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon7", imagebutton_selection_icon7);
		this.func_230480_a_(imagebutton_selection_icon7);
		// Last slot, id 10, at 120, 120; its bottom edge at 184 meets the arrow row.
		imagebutton_selection_icon8 = new ImageButton(this.field_147003_i + 120, this.field_147009_r + 120, 50, 64, 0, 0, 64,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
					if (ShowHumanProcedure.executeProcedure(Collections.emptyMap())) {
						CreracesMod.PACKET_HANDLER.sendToServer(new Race3GUIGui.ButtonPressedMessage(10, x, y, z));
						Race3GUIGui.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowHumanProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.func_230480_a_(imagebutton_selection_icon8);
	}
}
