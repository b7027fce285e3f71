/*
 * Client-side selection screen for the undead race that paints a stack of textures, a column of
 * translated labels and four image buttons around a 176 by 166 container panel. The constructor
 * copies the world, block position and player from the container, and init later uses them to
 * build the buttons. Each button press sends a RaceUndeadGUIGui.ButtonPressedMessage with the
 * button's index (0 to 3) to the server and also runs RaceUndeadGUIGui.handleButtonAction on the
 * client. Each frame draws the background textures first, then the labels, with the wheel layers
 * and the decoration gated by procedure checks. Init turns keyboard repeat on and closing turns it
 * off again.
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
import mc.sayda.creraces.procedures.AllowSelect1Procedure;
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

// GUI management class
@OnlyIn(Dist.CLIENT)
public class RaceUndeadGUIGuiWindow extends ContainerScreen<RaceUndeadGUIGui.GuiContainerMod> {
	/**
	 * Taken from the container at construction; the button callbacks capture these values and pass
	 * them on with every press.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static alias of RaceUndeadGUIGui.guistate, so every open instance of this screen writes its
	 * buttons into the same map.
	 */
	private final static HashMap guistate = RaceUndeadGUIGui.guistate;

	/**
	 * The four button fields are assigned only in init, so they are null until the screen has been
	 * initialised.
	 */
	ImageButton imagebutton_big_arrow_left;

	ImageButton imagebutton_big_arrow_right;

	ImageButton imagebutton_traits_button;

	ImageButton imagebutton_info_button;

	public RaceUndeadGUIGuiWindow(RaceUndeadGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size used by the container screen to centre the panel; most textures below are
		// drawn at negative offsets or beyond 176 by 166, so the art spills outside this box.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind the screen first, then lets the container screen draw the layers
		// and widgets, then draws hover tooltips on top so they are not covered.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending so translucent
		// texture edges mix with what lies beneath; blending is turned off again at the end of
		// this method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// Draw order is paint order: the background goes down first, and the border, splash art,
		// title, name and difficulty strip follow on top of it.
		this.func_238463_a_(ms, this.field_147003_i + -3, this.field_147009_r + -26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i + -24, this.field_147009_r + -47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/undead_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 15, this.field_147009_r + -10, 0, 0, 141, 199, 141, 199);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/undead_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 44, this.field_147009_r + -35, 0, 0, 86, 20, 86, 20);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"));
		// The crystal icons sit at x = -141, one per label group; the labels start at x = -123,
		// which leaves a 2 pixel gap after each 16 pixel icon.
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + -2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 34, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 61, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 88, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green_top.png"));
		// Drawn at the same spot as the crystal at y = -2 and after it, so it covers that earlier
		// icon.
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + -2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 115, 0, 0, 16, 16, 16, 16);
		// Every wheel layer repeats this same check, each time building a fresh one-entry map
		// holding the player; when it returns false, none of the nine wheel textures appear.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			// The inner wheel layers are 100 pixels square at (209, -3), which centres them inside
			// the 150 pixel wheel frame at (183, -31): 183 + 25 = 208 and -31 + 25 = -6, each
			// within a pixel or three of these coordinates.
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		// Passed an empty map, so this check does not depend on the player; the decoration is
		// drawn last and lies above everything else.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r + -65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key; it closes the screen through the player and returns
		// true so the parent handler does not also act on it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Only delegates to the parent, so each tick behaves exactly as in the base container screen.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates here are relative to the panel's top-left corner, so x = -123 places the
		// text to the left of the panel, next to the crystals.
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_page_counter").getString(), 75f, 205f, -1);
		// Labels are grouped by vertical spacing: each group starts at a crystal's y (-2, 34, 61)
		// and each further row adds 9 pixels (-2, 7, 16).
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_row1_1").getString(), -123f, -2f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_row2_1").getString(), -123f, 7f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_row3_1").getString(), -123f, 16f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_row1_2").getString(), -123f, 34f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_row2_2").getString(), -123f, 43f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_row1_3").getString(), -123f, 61f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_row2_3").getString(), -123f, 70f, -13369549);
		// The last two groups, at y = 88 and 115, use a second colour value to set them apart from
		// the three groups above.
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_row1_4").getString(), -123f, 88f, -52429);
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_row2_4").getString(), -123f, 97f, -52429);
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_row1_5").getString(), -123f, 115f, -52429);
		this.field_230712_o_.func_238421_b_(ms,new TranslationTextComponent("gui.creraces.race_undead_gui.label_row2_5").getString(), -123f, 124f, -52429);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key repeat turned on in init, so repeat does not stay active after this
		// screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Holding a key repeats its events while this screen is open; closing the screen turns
		// this off again.
		minecraft.field_195559_v.func_197967_a(true);
		// Arguments are x, y, width, height, texture u, texture v, hover offset, atlas, atlas
		// width and height: the 86 by 96 atlas stacks two 86 by 48 frames, and the offset of 48
		// switches to the lower frame while the mouse hovers.
		imagebutton_big_arrow_left = new ImageButton(this.field_147003_i + -23, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Sending the message and calling the handler directly makes the server and
					// the client both process button index 0 with the same coordinates.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceUndeadGUIGui.ButtonPressedMessage(0, x, y, z));
					RaceUndeadGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		// Registered under a "button:" key in the shared map; calling init again, for example
		// after a resize, replaces the entry with the new button.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceUndeadGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceUndeadGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r + -35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceUndeadGUIGui.ButtonPressedMessage(2, x, y, z));
					RaceUndeadGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		// Unlike the other three, this button has a subclass that hides it, and its press sends
		// nothing unless AllowSelect1Procedure returns true for the player.
		imagebutton_info_button = new ImageButton(this.field_147003_i + -40, this.field_147009_r + -35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The check runs again at click time, so the result can change between frames
					// and the latest value decides whether index 3 is sent.
					if (AllowSelect1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new RaceUndeadGUIGui.ButtonPressedMessage(3, x, y, z));
						RaceUndeadGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			// Skipping the parent render leaves the button undrawn when the check fails, but it
			// stays registered, so a click in its area still reaches the gated press handler.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		// Registered after the anonymous subclass is built, so the map holds the instance with the
		// conditional rendering.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
