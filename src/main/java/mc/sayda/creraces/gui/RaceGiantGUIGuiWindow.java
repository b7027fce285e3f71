/*
 * Shows a race selection page for the giant race as a client-side container screen over a
 * RaceGiantGUIGui.GuiContainerMod: it takes the world, block position and player from the
 * container, then layers textures, translated labels and four image buttons at fixed offsets from
 * field_147003_i and field_147009_r. The layers shown around the wheel depend on
 * ShowCloseProcedure, and the decoration on ShowChristmasProcedure. Each button click sends a
 * RaceGiantGUIGui.ButtonPressedMessage with its index and the stored x, y, z to the server and
 * also runs RaceGiantGUIGui.handleButtonAction locally. The button instances are published into
 * the guistate map shared with RaceGiantGUIGui.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSelect11Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;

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
public class RaceGiantGUIGuiWindow extends ContainerScreen<RaceGiantGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor; the button handlers read world position and
	 * entity from these fields, not from the container.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map instance as RaceGiantGUIGui.guistate, so button entries stored here are visible
	 * through that class too.
	 */
	private static final HashMap<String, Object> guistate = RaceGiantGUIGui.guistate;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * Copies the container's world, x, y, z and entity so every draw and click later in the screen
	 * works from the same captured values.
	 */
	public RaceGiantGUIGuiWindow(RaceGiantGUIGui.GuiContainerMod container, PlayerInventory inventory,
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

	/**
	 * Order sets the layering: what func_230446_a_ draws comes first and lies under super's
	 * output, and func_230459_a_ draws last on top of both.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Each texture is bound and then drawn in turn, so a later image covers an earlier one where
	 * they overlap. The last four numbers of every func_238463_a_ call repeat that image's own
	 * size.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending turned on before any image is drawn;
		// disableBlend at the end undoes the blending for whatever is drawn next.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Background, border, splash and title go first because the race name and difficulty
		// images drawn after them must sit on top.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.func_238463_a_(ms, this.field_147003_i + -3, this.field_147009_r + -26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i + -24, this.field_147009_r + -47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/giant_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + -13, this.field_147009_r + -43, 0, 0, 180, 235, 180, 235);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/giant_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 51, this.field_147009_r + -38, 0, 0, 69, 24, 69, 24);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The three crystal icons sit at x -141 and y -2, 97 and 43, which line up with the first
		// label of each group in func_230451_b_ (rows at -2, 43 and 97) at x -123, 18 pixels to
		// their right.
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + -2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 97, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		// Each wheel layer calls ShowCloseProcedure with a fresh one-entry map holding the player
		// under "entity"; the procedure runs again for every layer on every frame, so all nine
		// checks are made separately.
		if (ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// The first three wheel layers share the 150 by 150 frame at (183, -31); the stacking
			// order is background, border, then inner background.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// The 100 by 100 wheel layers start at (209, -3), 26 pixels right and 28 down from the
			// 150-pixel frame, and are stacked in the order written here, each over the last.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		// Unlike the wheel checks, this procedure gets an empty map, so its answer cannot depend
		// on the player.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r + -65, 0, 0, 151, 42, 151, 42);
		}
		// Pairs with enableBlend at the start of this method.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is handled here by calling func_71053_j on field_71439_g and returning true, so
	 * that key never reaches the superclass; every other key is passed on unchanged.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Adds nothing to the superclass tick; it only delegates.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Label positions are passed as is, with no added offset. There are sixteen labels: the page
	 * counter at (75, 205) and three groups at x -123 stepping 9 pixels down, each group with its
	 * own colour value.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_page_counter").getString(), 75, 205,
				-1);
		// First group: four rows from y -2 to 25, drawn in colour -13369549.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row1_1").getString(), -123, -2, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row2_1").getString(), -123, 7, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row3_1").getString(), -123, 16, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row4_1").getString(), -123, 25, -13369549);
		// Second group starts at y 43, next to the second crystal icon: five rows from 43 to 79 in
		// the same colour as the first.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row1_2").getString(), -123, 43, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row2_2").getString(), -123, 52, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row3_2").getString(), -123, 61, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row4_2").getString(), -123, 70, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row5_2").getString(), -123, 79, -13369549);
		// Third group: seven rows from y 97 to 151 in colour -52429, beside the crystal drawn at y
		// 97.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row1_3").getString(), -123, 97, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row2_3").getString(), -123, 106, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row3_3").getString(), -123, 115, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row4_3").getString(), -123, 124, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row5_3").getString(), -123, 133, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row6_3").getString(), -123, 142, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_giant_gui.label_row7_3").getString(), -123, 151, -52429);
	}

	/**
	 * Calls super first, then sets field_195559_v to false, undoing the true that func_231158_b_
	 * set when the screen was built.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs super first so the screen's base state is ready before the buttons are placed relative
	 * to field_147003_i and field_147009_r. Each run builds new buttons and replaces the guistate
	 * entries, so the map holds the newest instances.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Texture height 96 is twice the button height 48, with a vertical step of 48, so the
		// atlas holds two 86 by 48 images stacked one above the other.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i + -23, this.field_147009_r + 184, 86,
				48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"),
				86, 96, e -> {
					// Sends button index 0 with the stored position to the server, then runs the
					// same action locally; indices 0 to 3 match the order the buttons are built
					// in.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceGiantGUIGui.ButtonPressedMessage(0, x, y, z));
					RaceGiantGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		// Placed at x 113 while the left arrow is at -23; both are 86 wide and sit on the same row
		// at y 184.
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86,
				48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceGiantGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceGiantGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// Index 2; its 48 by 20 image comes from a 48 by 40 atlas, two 20-pixel states stacked.
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r + -35, 48,
				20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceGiantGUIGui.ButtonPressedMessage(2, x, y, z));
					RaceGiantGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		// The info button is always added as a widget, but AllowSelect11Procedure gates it twice:
		// in the click handler, which otherwise sends nothing, and in the render override, which
		// otherwise draws nothing.
		this.imagebutton_info_button = new ImageButton(this.field_147003_i + -40, this.field_147009_r + -35, 49, 20,
				0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40,
				e -> {
					// Checked on each click with a fresh map holding the player; only when it
					// returns true are index 3 sent to the server and the local action run.
					if (AllowSelect11Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceGiantGUIGui.ButtonPressedMessage(3, x, y, z));
						RaceGiantGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			// Overrides rendering so the button is drawn only while the procedure returns true;
			// the check runs on every frame.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect11Procedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// Like the other three buttons, stored under a "button:" key in guistate and then added to
		// the screen with func_230480_a_.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
