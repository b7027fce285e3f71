/*
 * Client-only container screen that draws a stack of textures and translated text lines around a
 * 176x166 panel and adds four image buttons. Each button press sends a
 * RaceAuraiGUIGui.ButtonPressedMessage with the button's index (0 to 3) and the stored x, y, z to
 * the server, and runs the same index locally through RaceAuraiGUIGui.handleButtonAction.
 * Procedure calls, each given a map holding the player under "entity", decide on every frame
 * whether the wheel images, the decoration and the info button appear. Buttons are also published
 * into a static state map shared with RaceAuraiGUIGui.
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
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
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
public class RaceAuraiGUIGuiWindow extends ContainerScreen<RaceAuraiGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor and never reassigned here; the button handlers
	 * send x, y, z and pass entity on each click.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as RaceAuraiGUIGui.guistate, so entries put here are visible through that
	 * class and persist across screen instances.
	 */
	private static final HashMap<String, Object> guistate = RaceAuraiGUIGui.guistate;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * Takes the world, position and player from the container, so the container must already hold
	 * them when the screen is built.
	 */
	public RaceAuraiGUIGuiWindow(RaceAuraiGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 176x166, which the parent uses to centre the panel; many textures below
		// deliberately extend past it (the border spans 225x264 from -24, -47).
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Dims the world behind first, then lets the parent draw the background layer, slots and
	 * foreground labels, and finally draws hover tooltips on top so they are not covered.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draw order matters: every later texture overlays the earlier ones. Each call binds a texture
	 * and then draws it at an offset from the panel's top-left corner, with full-size UVs, so the
	 * whole image is drawn unscaled.
	 */
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on blending so textures with transparent
		// pixels layer over each other.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_air_bg.png"));
		this.func_238463_a_(ms, this.field_147003_i + -3, this.field_147009_r + -26, 0, 0, 181, 220, 181, 220);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/aurai_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -2, 0, 0, 200, 179, 200, 179);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i + -24, this.field_147009_r + -47, 0, 0, 225, 264, 225, 264);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -54, 0, 0, 188, 60, 188, 60);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/aurai_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 50, this.field_147009_r + -39, 0, 0, 73, 26, 73, 26);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// The two 16x16 icons at x -141 end at -125, just left of the text lines that start at
		// -123; their y values, -2 and 79, match the first line of each text group.
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + -2, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 79, 0, 0, 16, 16, 16, 16);

		// Each wheel layer calls ShowCloseProcedure separately with a freshly built one-entry map.
		// The 150x150 layers sit at 183, -31 and the 100x100 layers at 209, -3, so their centres
		// nearly coincide (258, 44 versus 259, 47).
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		// Takes an empty map, so this check does not depend on the player.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r + -65, 0, 0, 151, 42, 151, 42);
		}

		// Turns blending off again so rendering after this layer is not affected.
		RenderSystem.disableBlend();
	}

	/**
	 * Returning true marks the key as handled, so the parent's key handling is skipped for it.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// escape closes the screen
		if (key == 256) {
			// Closes through the player, which also closes the open container, rather than only
			// dropping the screen.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Adds no per-tick behaviour beyond the parent's.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Coordinates here are relative to the panel's top-left corner, so negative x values such as
	 * -123 place text to the left of the panel.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_page_counter").getString(), (float) (75), (float) (205), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row1_1").getString(), (float) (-123), (float) (-2), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row2_1").getString(), (float) (-123), (float) (7), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row3_1").getString(), (float) (-123), (float) (16), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row4_1").getString(), (float) (-123), (float) (25), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row5_1").getString(), (float) (-123), (float) (34), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row6_1").getString(), (float) (-123), (float) (43), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row7_1").getString(), (float) (-123), (float) (52), -13369549);
		// Second group in a different colour runs from y 79 to 151, again in steps of 9, covering
		// the row*_2 and then row*_3 keys.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row1_2").getString(), (float) (-123), (float) (79), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row2_2").getString(), (float) (-123), (float) (88), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row3_2").getString(), (float) (-123), (float) (97), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row4_2").getString(), (float) (-123), (float) (106), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row5_2").getString(), (float) (-123), (float) (115), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row1_3").getString(), (float) (-123), (float) (124), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row2_3").getString(), (float) (-123), (float) (133), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row3_3").getString(), (float) (-123), (float) (142), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row4_3").getString(), (float) (-123), (float) (151), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_aurai_gui.label_row8_1").getString(), (float) (-123), (float) (61), -13369549);
	}

	/**
	 * Turns key repeat back off, undoing what the init method enables.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs again whenever the screen is resized, recreating the buttons at new positions and
	 * overwriting their guistate entries.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Must run first, because the parent computes the panel origin that every button position
		// below is offset from.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Width 86 and height 48 with a 48-pixel vertical step in an 86x96 texture: the normal
		// image is the top half and the hovered image starts 48 pixels lower.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i + -23, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86,
				96, e -> {
					// The message informs the server and the following direct call handles the
					// same index on the client, so both sides react to one click.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceAuraiGUIGui.ButtonPressedMessage(0, x, y, z));
					RaceAuraiGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under "button:" plus the field name, so other code can look the widget up from
		// the shared map.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"),
				86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceAuraiGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceAuraiGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r + -35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceAuraiGUIGui.ButtonPressedMessage(2, x, y, z));
					RaceAuraiGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		// Index 3; its click and its drawing are both gated by AllowSelect9Procedure, checked
		// again each time rather than cached.
		this.imagebutton_info_button = new ImageButton(this.field_147003_i + -40, this.field_147009_r + -35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// If the procedure returns false, the click does nothing: no message is sent
					// and no local action runs.
					if (AllowSelect9Procedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceAuraiGUIGui.ButtonPressedMessage(3, x, y, z));
						RaceAuraiGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			// Skips drawing entirely while the procedure returns false, so the button is invisible
			// on those frames.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect9Procedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
