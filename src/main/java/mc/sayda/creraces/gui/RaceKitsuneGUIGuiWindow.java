/*
 * Client-side container screen for one race-selection page. It draws a stack of textures around
 * the panel, adds optional wheel and seasonal layers chosen by procedures, writes fixed rows of
 * translated labels, and places four image buttons. Each button press sends a ButtonPressedMessage
 * carrying the button id and the container's x, y, z to the server, then runs
 * RaceKitsuneGUIGui.handleButtonAction locally with the same values. The buttons are also stored
 * in the static guistate map it shares with RaceKitsuneGUIGui, and each init overwrites their
 * entries.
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
import mc.sayda.creraces.procedures.AllowSelect17Procedure;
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
public class RaceKitsuneGUIGuiWindow extends ContainerScreen<RaceKitsuneGUIGui.GuiContainerMod> {
	/**
	 * World, block position and player are copied once from the container. The position and player
	 * are what every button message and procedure call receives.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same map object as RaceKitsuneGUIGui.guistate, so buttons put here can be looked up from
	 * that class by their "button:" keys.
	 */
	private final static HashMap guistate = RaceKitsuneGUIGui.guistate;

	/**
	 * Assigned in the init method, not in the constructor, so they are null until the screen has
	 * been initialised.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceKitsuneGUIGuiWindow(RaceKitsuneGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Left and top are derived from this width and height. Every draw and button offset below
		// is relative to those two values.
		this.field_146999_f = 176; // set gui width
		this.field_147000_g = 166; // set gui height
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables standard alpha blending, so PNG transparency
		// in the layers below shows through. Blending is turned off again at the end of the
		// method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_spirit_bg.png"));
		// Each call binds one texture and draws all of it at 1:1 scale, because width and height
		// equal the texture size. Later calls paint over earlier ones. For example, the 225x264
		// border at left-24 spans from 24 px left of the panel to 201 px right of left, which is
		// 25 px past the 176 px panel width.
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/kitsune_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 21, 0, 0, 158, 206, 158, 206);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/kitsune_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 40, this.field_147009_r - 40, 0, 0, 94, 26, 94, 26);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// The small 16x16 crystal icons sit at left-141, 18 px left of the label column at x -123
		// in the label method. Their tops at -2, 97 and 43 line up with the first label row of
		// each group.
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 97, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green_top.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		// Each wheel layer is tested separately with a freshly built single-entry map {"entity":
		// player}. All nine layers share the same condition, so they appear or vanish together,
		// stacked in this order.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			// The three 150x150 wheel backgrounds share one origin. The 100x100 layers that follow
			// start 26 px right and 28 px down from it, which centres them inside the 150 px
			// square (26 + 100 + 24 ≈ 150).
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		// Receives an empty map, so its result does not depend on this player. When true, the
		// decoration is drawn above the title area at top-65.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"));
		// Drawn after everything else at the same spot as the green crystal at top+43, so it
		// always covers that icon.
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's Escape key code. It closes the screen through the player and returns true,
		// so super never handles Escape.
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
		// Coordinates here are relative to the panel's top-left corner, so negative x values such
		// as -123 place text left of the panel. The last argument is an ARGB colour: -1 is
		// 0xFFFFFFFF, opaque white.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_page_counter").getString(), 75F,
				205F, -1);
		// Rows are spaced 9 px apart in three groups starting at y -2, 43 and 97. Each group
		// shares one colour, and each group start matches a crystal icon's top.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row1_1").getString(), -123F, -2F,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row2_1").getString(), -123F, 7F,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row3_1").getString(), -123F, 16F,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row4_1").getString(), -123F, 25F,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row1_2").getString(), -123F, 43F,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row2_2").getString(), -123F, 52F,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row3_2").getString(), -123F, 61F,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row4_2").getString(), -123F, 70F,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row5_2").getString(), -123F, 79F,
				-13369549);
		// The third group uses a different ARGB colour from the second, and has six rows ending at
		// y 142.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row1_3").getString(), -123F, 97F,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row2_3").getString(), -123F, 106F,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row3_3").getString(), -123F, 115F,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row4_3").getString(), -123F, 124F,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row5_3").getString(), -123F, 133F,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_kitsune_gui.label_row6_3").getString(), -123F, 142F,
				-52429);
	}

	@Override
	public void func_231164_f_() {
		// Switches key-repeat events off when the screen is closed. This undoes the switch in
		// init, which turns them on.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Super must run first because it computes the panel's left and top from the window size.
		// The button positions below read those values, and init runs again on every resize, which
		// builds fresh buttons.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// ImageButton arguments: x, y, width, height, texture u, v, vertical offset of the hover
		// image, atlas, atlas width and height. Here the 86x48 button uses an 86x96 atlas, with
		// the normal image at v 0 and the hover image 48 px below it.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48,
				0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86,
				96, e -> {
					// The server is told first, then the same action id runs on the client at
					// once. Ids 0 to 3 map to left arrow, right arrow, traits and info.
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceKitsuneGUIGui.ButtonPressedMessage(0, x, y, z));
					RaceKitsuneGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		// Replaces any button stored under this key by an earlier init.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86,
				48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"),
				86, 96, e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceKitsuneGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceKitsuneGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// The traits and info buttons use 20 px tall images with a 40 px tall atlas. The same
		// hover offset rule as above gives a hover image 20 px down.
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r - 35, 48, 20,
				0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48,
				40, e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceKitsuneGUIGui.ButtonPressedMessage(2, x, y, z));
					RaceKitsuneGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		this.imagebutton_info_button = new ImageButton(this.field_147003_i - 40, this.field_147009_r - 35, 49, 20, 0,
				0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The info button's action is gated by AllowSelect17Procedure. When the
					// procedure returns false, a click neither sends a message nor runs the local
					// action.
					if (AllowSelect17Procedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new RaceKitsuneGUIGui.ButtonPressedMessage(3, x, y, z));
						RaceKitsuneGUIGui.handleButtonAction(entity, 3, x, y, z);
					}

				}) {

			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect17Procedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", RaceKitsuneGUIGuiWindow.this.entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
