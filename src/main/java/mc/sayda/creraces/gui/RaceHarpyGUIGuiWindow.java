/*
 * Builds the client-side harpy race selection screen from a RaceHarpyGUIGui.GuiContainerMod,
 * copying its world, position and entity. Each frame it layers several textures offset from
 * field_147003_i and field_147009_r, then draws the wheel overlays only while ShowCloseProcedure
 * returns true for the player entity, and a decoration only while ShowChristmasProcedure returns
 * true. Four image buttons are created in func_231158_b_ and stored in the guistate map it shares
 * with RaceHarpyGUIGui. Pressing one sends a ButtonPressedMessage with the button index 0 to 3 and
 * the x, y, z position to the server, and also runs RaceHarpyGUIGui.handleButtonAction locally.
 * The info button is drawn and acts only while AllowSelect4Procedure returns true.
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
import mc.sayda.creraces.procedures.AllowSelect4Procedure;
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
public class RaceHarpyGUIGuiWindow extends ContainerScreen<RaceHarpyGUIGui.GuiContainerMod> {
	/**
	 * World and position copied from the container; x, y and z go unchanged into every button
	 * message and every local button action.
	 */
	private World world;
	private int x, y, z;
	/**
	 * Player entity from the container; the procedures receive it under the key "entity", and the
	 * local button actions receive it directly.
	 */
	private PlayerEntity entity;
	/**
	 * Same map object as RaceHarpyGUIGui.guistate, so buttons put here are visible through that
	 * class; each run of func_231158_b_ replaces the entries under the same "button:" keys.
	 */
	private final static HashMap guistate = RaceHarpyGUIGui.guistate;

	public RaceHarpyGUIGuiWindow(RaceHarpyGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		// The fields are read from the container after super, so the screen mirrors whatever
		// position and entity the container was opened with.
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets 176 by 166 as the nominal size, but the drawn textures reach beyond it: the border
		// spans -24 to 201 horizontally and the wheel reaches +333.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Assigned in func_231158_b_, so they are null until that method has run.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Called before super so everything super draws lands on top of it; the call after super
		// runs last, over the finished frame.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables default blending so transparent areas of
		// each layered texture let earlier layers show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each texture is bound and drawn immediately after, and order matters: a later draw
		// covers an earlier one at the same spot. For example, the border at (-24,-47) goes over
		// the background at (-3,-26).
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/harpie_splash.png"));
		func_238463_a_(ms, this.field_147003_i - 9, this.field_147009_r - 69, 0, 0, 200, 250, 200, 250);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/harpy_text.png"));
		func_238463_a_(ms, this.field_147003_i + 49, this.field_147009_r - 35, 0, 0, 76, 21, 76, 21);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"));
		// The two red crystals at y offsets +43 and -2 are then covered by the cyan and green
		// crystals drawn at the same two positions, so the red ones show only where the later
		// icons are transparent.
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green_top.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		// Each overlay builds a fresh one-entry map holding the entity under "entity" and draws
		// only if ShowCloseProcedure returns true for it; all nine overlays use the same test.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		// The inner 100 by 100 layers at (+209,-3) sit inside the 150 by 150 wheel frame at
		// (+183,-31), since 209+100=309 ≤ 333 and -3+100=97 ≤ 119.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_3.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		// The decoration test gets an empty map, so its result does not depend on the player.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}
		// Blending is switched off again so it does not carry over into drawing that follows.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Closes through the player, and returning true stops super from handling the key as
			// well.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Only delegates; nothing on this screen changes per tick.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Labels come from translation keys, so the shown text is set by language files. The first
	 * group steps 9 units in y (-2, 7, 16, 25) starting at the y offset of the first crystal pair;
	 * the second group steps the same way (43 to 79) starting at the other pair's offset. Each
	 * group shares one last-argument value.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_harpy_gui.label_page_counter").getString(), 75f, 205f,
				-1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_harpy_gui.label_row1_1").getString(), -123f, -2f,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_harpy_gui.label_row2_1").getString(), -123f, 7f,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_harpy_gui.label_row3_1").getString(), -123f, 16f,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_harpy_gui.label_row4_1").getString(), -123f, 25f,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_harpy_gui.label_row1_2").getString(), -123f, 43f,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_harpy_gui.label_row2_2").getString(), -123f, 52f,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_harpy_gui.label_row3_2").getString(), -123f, 61f,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_harpy_gui.label_row4_2").getString(), -123f, 70f,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_harpy_gui.label_row5_2").getString(), -123f, 79f,
				-52429);
	}

	@Override
	public void func_231164_f_() {
		// Turns off with false what func_231158_b_ turns on with true; the two calls must stay
		// paired.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);

	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Buttons are built after super and read field_147003_i and field_147009_r, so they take
		// the origin super has just set for the current size.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// Arguments are position, a 86 by 48 size, texture origin (0,0), a 48 step down to the
		// second state and an 86 by 96 sheet, which holds two 48-high states stacked.
		imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48, 0, 0,
				48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					{
						// The message goes to the server first, then the same index runs locally,
						// so both sides act on the same button index and coordinates.
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceHarpyGUIGui.ButtonPressedMessage(0, x, y, z));
						RaceHarpyGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);

		imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0,
				48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96,
				e -> {
					{
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceHarpyGUIGui.ButtonPressedMessage(1, x, y, z));
						RaceHarpyGUIGui.handleButtonAction(entity, 1, x, y, z);
					}
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);

		// Index 2; its 48 by 40 sheet holds two 20-high states.
		imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					{
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceHarpyGUIGui.ButtonPressedMessage(2, x, y, z));
						RaceHarpyGUIGui.handleButtonAction(entity, 2, x, y, z);
					}
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);

		// Index 3 is the only button with conditions: both the press handler and the drawing check
		// AllowSelect4Procedure.
		imagebutton_info_button = new ImageButton(this.field_147003_i - 40, this.field_147009_r - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The procedure is checked again on press, so a press while it returns false
					// sends no message and runs no local action.
					if (AllowSelect4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceHarpyGUIGui.ButtonPressedMessage(3, x, y, z));
						RaceHarpyGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			// Overrides drawing so the button is drawn only while the procedure returns true; it
			// stays added to the screen either way.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect4Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}

		};
		// Stored and added exactly like the other three, so guistate always holds all four
		// buttons, whatever the procedure returns.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
