/*
 * Builds a client-side container screen from stacked textures, three groups of translated label
 * rows and five image buttons, including images named mermaid_splash and mermaid_text. The
 * constructor copies the world, coordinates and player from the RaceMermaidGUIGui.GuiContainerMod
 * it is given, and these copies feed every procedure call and button message. func_231158_b_
 * creates the buttons and records them in the guistate map shared with RaceMermaidGUIGui.
 * func_230450_a_ and func_230451_b_ repaint images and text on every frame. Each button press is
 * sent to the server as a ButtonPressedMessage and also handled at once on the client through
 * RaceMermaidGUIGui.handleButtonAction.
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
import mc.sayda.creraces.procedures.AllowSelect6Procedure;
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
 * Marked client-only, so the server side takes part only through the ButtonPressedMessage packets
 * sent from the button handlers.
 */
@OnlyIn(Dist.CLIENT)
public class RaceMermaidGUIGuiWindow extends ContainerScreen<RaceMermaidGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Coordinates copied from the container; they are passed unchanged in every
	 * ButtonPressedMessage and handleButtonAction call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same map object as RaceMermaidGUIGui.guistate, not a copy, so buttons stored here under
	 * "button:" keys are visible to that class.
	 */
	private final static HashMap guistate = RaceMermaidGUIGui.guistate;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_crystal_cyan;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * super runs first, so the values 176 and 166 set below replace whatever it assigned to
	 * field_146999_f and field_147000_g.
	 */
	public RaceMermaidGUIGuiWindow(RaceMermaidGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
	 * func_230446_a_ runs before the superclass drawing and func_230459_a_ after it, so their
	 * output lands beneath and on top of it respectively.
	 */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the color to opaque white so the images are not tinted, and enables blending so
		// their transparent pixels show the layers beneath.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each image is bound and then drawn at an offset from field_147003_i and field_147009_r,
		// with its size pair passed twice, for example 181, 220. Later draws paint over earlier
		// ones.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		// The border starts 21 left of and 21 above the background (-24 against -3, -47 against
		// -26) and is 44 larger in each direction, so it extends 23 past the background on the
		// right and bottom.
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/mermaid_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 9, this.field_147009_r - 20, 0, 0, 166, 199, 166, 199);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/mermaid_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 32, this.field_147009_r - 39, 0, 0, 108, 25, 108, 25);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"));
		// The green crystals are drawn first, and the cyan images follow at exactly the same two
		// positions, so cyan is painted over green wherever it is opaque.
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		// Each of the nine conditions below calls ShowCloseProcedure again with a newly built
		// one-entry map holding "entity". Nothing is cached, so the procedure runs nine times per
		// frame, and the layers appear together unless its answer changes between calls.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// The 100-pixel wheel layers sit 26 right of and 28 below the 150-pixel wheel images
			// (209 against 183, -3 against -31), so they are drawn inside that area.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		// The Christmas check gets an empty map with no entity, so nothing about the player
		// reaches it through its argument.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}
		// Turns blending off again after the last image, so later drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 calls func_71053_j on the field_71439_g of field_230706_i_ and returns true, so
	 * the superclass never sees that key. Every other key goes to the superclass unchanged.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
	 * Draws translated strings at fixed coordinates, with rows spaced 9 apart. The groups start at
	 * y = -2, 43 and 97, the same offsets used for the two crystal images and the cyan crystal
	 * button. Text sits at x = -123, 18 right of their x of -141, or 2 past the 16-pixel icons.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_page_counter").getString(), (float) (75), (float) (205), -1);
		// First group: four rows at y = -2, 7, 16 and 25, all sharing one color value.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row1_1").getString(), (float) (-123), (float) (-2), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row2_1").getString(), (float) (-123), (float) (7), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row3_1").getString(), (float) (-123), (float) (16), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row4_1").getString(), (float) (-123), (float) (25), -13369549);
		// Second group: five rows from y = 43 to 79 in the same color as the first group.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row1_2").getString(), (float) (-123), (float) (43), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row2_2").getString(), (float) (-123), (float) (52), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row3_2").getString(), (float) (-123), (float) (61), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row4_2").getString(), (float) (-123), (float) (70), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row5_2").getString(), (float) (-123), (float) (79), -13369549);
		// Third group: six rows from y = 97 to 142, with a different color value from the first
		// two groups.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row1_3").getString(), (float) (-123), (float) (97), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row2_3").getString(), (float) (-123), (float) (106), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row3_3").getString(), (float) (-123), (float) (115), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row4_3").getString(), (float) (-123), (float) (124), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row5_3").getString(), (float) (-123), (float) (133), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_mermaid_gui.label_row6_3").getString(), (float) (-123), (float) (142), -52429);
	}

	/**
	 * Sets func_197967_a to false on field_195559_v, reversing the true set in func_231158_b_. The
	 * two calls must stay paired, or the flag stays on after this screen.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_195559_v.func_197967_a(false);
	}

	/**
	 * Each call builds new button objects after super and replaces the earlier entries in
	 * guistate, so guistate always holds the most recently created set.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The atlas is 86 by 96, twice the 48 step passed before the texture, so it holds two
		// 48-pixel frames stacked vertically. Presses use button id 0.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			// The message is sent first and the action is then run locally with the same id and
			// coordinates, so client and server both handle the press.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceMermaidGUIGui.ButtonPressedMessage(0, x, y, z));
			RaceMermaidGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			// Right arrow uses id 1 on the same send-then-handle path as the left arrow.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceMermaidGUIGui.ButtonPressedMessage(1, x, y, z));
			RaceMermaidGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// Sits at -141, +97, beside the third label group. Its press handler is empty, so clicking
		// it sends no message and runs no action.
		this.imagebutton_crystal_cyan = new ImageButton(this.field_147003_i - 141, this.field_147009_r + 97, 16, 16, 0, 0, 16,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_crystal_cyan.png"), 16, 32, e -> {
		});
		guistate.put("button:imagebutton_crystal_cyan", imagebutton_crystal_cyan);
		this.func_230480_a_(imagebutton_crystal_cyan);
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			// Traits button uses id 3, with a 48 by 40 atlas holding two 20-pixel frames.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceMermaidGUIGui.ButtonPressedMessage(3, x, y, z));
			RaceMermaidGUIGui.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		// The press handler calls AllowSelect6Procedure again at click time. When it returns
		// false, no message is sent and no action runs for id 4.
		this.imagebutton_info_button = new ImageButton(this.field_147003_i - 40, this.field_147009_r - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			if (AllowSelect6Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceMermaidGUIGui.ButtonPressedMessage(4, x, y, z));
				RaceMermaidGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			// Skips drawing whenever AllowSelect6Procedure is false, re-evaluated every frame with
			// a fresh map. Together with the check in the press handler, this leaves the button
			// both hidden and inert while the procedure denies it.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect6Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// Registered like the other buttons even while hidden, so guistate and the screen's widget
		// list always hold all five.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
