/*
 * Client-side container screen for the fairy race selection page. The constructor copies the
 * world, block position and player from the container and fixes the panel size. Background drawing
 * layers fixed textures, a column of crystal icons and an optional wheel panel and holiday banner
 * around that panel, and label drawing places translated text beside the icons. The setup method
 * creates four image buttons that report their index and position to the server and also run the
 * same handler locally, and it records each button in the shared `guistate` map.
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
import mc.sayda.creraces.procedures.AllowSelect5Procedure;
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

/**
 * Exists only on the client distribution, so no server code may load this class.
 */
@OnlyIn(Dist.CLIENT)
public class RaceFairyGUIGuiWindow extends ContainerScreen<RaceFairyGUIGui.GuiContainerMod> {
	/**
	 * World, position and player all come from the container; the position travels with every
	 * button message so the handler knows which block opened the screen.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shared with `RaceFairyGUIGui`, so buttons put here by one screen instance are visible to
	 * other code holding that map; entries are overwritten by key each time the setup method runs.
	 */
	private final static HashMap guistate = RaceFairyGUIGui.guistate;
	/**
	 * Sets the panel to 176x166; the screen centres the panel from these sizes, and every draw
	 * offset in this class is relative to that centred origin.
	 */
	public RaceFairyGUIGuiWindow(RaceFairyGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
	 * Per-frame entry point: draws the darkened backdrop first, then the container (background
	 * layer, widgets and labels) on top, then any hovered tooltip last so it is never covered.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Every texture below is drawn at its full native size, so the width and height passed when
	 * drawing must match the image file, or the image is cropped or tiled.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/selection_bg.png");

	private static final ResourceLocation texture0 = new ResourceLocation("creraces:textures/screens/selection_border.png");

	private static final ResourceLocation texture1 = new ResourceLocation("creraces:textures/screens/fairy_splash.png");

	private static final ResourceLocation texture2 = new ResourceLocation("creraces:textures/screens/selection_title.png");

	private static final ResourceLocation texture3 = new ResourceLocation("creraces:textures/screens/fairy_text.png");

	private static final ResourceLocation texture4 = new ResourceLocation("creraces:textures/screens/difficulty_2.png");

	private static final ResourceLocation texture5 = new ResourceLocation("creraces:textures/screens/crystal_cyan.png");

	private static final ResourceLocation texture6 = new ResourceLocation("creraces:textures/screens/crystal_all.png");

	private static final ResourceLocation texture7 = new ResourceLocation("creraces:textures/screens/wheel_bg.png");

	private static final ResourceLocation texture8 = new ResourceLocation("creraces:textures/screens/wheel_border.png");

	private static final ResourceLocation texture9 = new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png");

	private static final ResourceLocation texture10 = new ResourceLocation("creraces:textures/screens/wheel_gui.png");

	private static final ResourceLocation texture11 = new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png");

	private static final ResourceLocation texture12 = new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png");

	private static final ResourceLocation texture13 = new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png");

	private static final ResourceLocation texture14 = new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png");

	private static final ResourceLocation texture15 = new ResourceLocation("creraces:textures/screens/christmas_decoration.png");

	/**
	 * Draws the decorated frame behind the labels, stacked back to front, so a later texture
	 * covers an earlier one where they overlap.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint and turns on standard alpha blending so transparent pixels in the
		// layered images show what is beneath; blending is turned off again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The background is 181x220, larger than the 176x166 panel, so it starts 3 px left and 26
		// px above the origin; with a 400-wide window the origin is (400-176)/2 = 112, placing it
		// at x 109.
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture0);
		// The border is drawn after the background at a larger offset so it frames it; the splash
		// and title that follow sit on top of both.
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture1);
		this.func_238463_a_(ms, this.field_147003_i - 21, this.field_147009_r - 12, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture2);
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture3);
		this.func_238463_a_(ms, this.field_147003_i + 45, this.field_147009_r - 39, 0, 0, 84, 26, 84, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture4);
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture5);
		// Crystal icons sit in a column 141 px left of the panel, each aligned with the first
		// label of a text group: y -2, 43, 88, 124 and 178 match the label groups drawn at those
		// heights.
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture5);
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 88, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture5);
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 124, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture6);
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture5);
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 178, 0, 0, 16, 16, 16, 16);
		// The wheel panel is drawn only when `ShowCloseProcedure` returns true for this player;
		// each of the nine layers below calls it again on every frame rather than sharing one
		// result.
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture7);
			// The three 150x150 wheel frame layers share the same corner, 183 px right of the
			// origin, so they stack exactly.
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture8);
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture9);
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture10);
			// The 100x100 wheel and its category overlays sit 26 px right and 28 px down from the
			// frame corner, centring them inside the 150 px frame: (150-100)/2 = 25, plus one
			// pixel of offset.
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture11);
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture12);
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture13);
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture14);
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		// The holiday banner check takes an empty argument map, so it never depends on the player.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture15);
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Closing goes through the client player rather than returning false, and returning
			// true consumes the key so the parent handler does not also act on it.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Every other key falls through to the parent's normal handling.
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Label coordinates here are relative to the panel origin, unlike the background layer, which
	 * adds the origin itself; a label at x -123 lands 2 px right of the 16 px icons at x -141.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The colour arguments are ARGB integers passed as given; the rows are spaced 9 px apart,
		// with 18 px gaps between groups.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_page_counter").getString(), 75, 205, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row1_1").getString(), -123, -2, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row2_1").getString(), -123, 7, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row3_1").getString(), -123, 16, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row4_1").getString(), -123, 25, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row1_2").getString(), -123, 43, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row2_2").getString(), -123, 52, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row3_2").getString(), -123, 61, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row4_2").getString(), -123, 70, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row6_2").getString(), -123, 88, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row7_2").getString(), -123, 97, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row8_2").getString(), -123, 106, -13369549);
		// From this group on the rows switch to a second colour, splitting the labels into two
		// visual sets.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row1_3").getString(), -123, 124, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row2_3").getString(), -123, 133, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row3_3").getString(), -123, 142, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row4_3").getString(), -123, 151, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row5_3").getString(), -123, 160, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row1_4").getString(), -123, 178, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_fairy_gui.label_row2_4").getString(), -123, 187, -52429);
	}

	ImageButton imagebutton_big_arrow_left;

	ImageButton imagebutton_big_arrow_right;

	ImageButton imagebutton_traits_button;

	ImageButton imagebutton_info_button;

	/**
	 * Turns key repeat back off when the screen closes, undoing what the setup method switched on.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs on open and again on every resize, so buttons are rebuilt at the new origin and the
	 * `guistate` entries are replaced.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Arguments are position, 86x48 size, texture start 0,0, a 48 px hover offset and an 86x96
		// atlas: the lower half of the atlas is the hovered image.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Each button sends its index (0 to 3) to the server and also runs the same
					// handler on the client at once; the index order here must match what
					// `handleButtonAction` expects.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceFairyGUIGui.ButtonPressedMessage(0, x, y, z));
					RaceFairyGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceFairyGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceFairyGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceFairyGUIGui.ButtonPressedMessage(2, x, y, z));
					RaceFairyGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		// This button has two gates driven by `AllowSelect5Procedure`: the press lambda checks it
		// before acting, and the subclass below checks it before drawing.
		this.imagebutton_info_button = new ImageButton(this.field_147003_i - 40, this.field_147009_r - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// When the check fails, a click on the button's area sends nothing and runs
					// nothing.
					if (AllowSelect5Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceFairyGUIGui.ButtonPressedMessage(3, x, y, z));
						RaceFairyGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			// Skipping the parent draw hides the button whenever the check is false; it stays
			// registered, so the press lambda's own check is what stops a click from acting.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect5Procedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// Registered in the shared map and added to the screen in the same order as the other
		// three buttons.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
