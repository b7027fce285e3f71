/*
 * Client-side container screen that layers a set of fixed textures, a group of wheel images gated
 * by ShowCloseProcedure, an optional decoration gated by ShowChristmasProcedure, and three blocks
 * of translated labels. The four image buttons are rebuilt in func_231158_b_; each press sends a
 * RaceRatkinGUIGui.ButtonPressedMessage carrying the button index (0 to 3) and the x, y, z copied
 * from the container, and also runs RaceRatkinGUIGui.handleButtonAction locally with the same
 * values. Each button is also stored in the static guistate map shared with RaceRatkinGUIGui,
 * keyed by its name.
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
import mc.sayda.creraces.procedures.AllowSelect18Procedure;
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
 * Only loaded on the client distribution; all its state comes from the
 * RaceRatkinGUIGui.GuiContainerMod it is built with.
 */
@OnlyIn(Dist.CLIENT)
public class RaceRatkinGUIGuiWindow extends ContainerScreen<RaceRatkinGUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor and never reassigned.
	 */
	private World world;
	/**
	 * These coordinates travel unchanged in every ButtonPressedMessage and handleButtonAction call
	 * below.
	 */
	private int x, y, z;
	/**
	 * Passed to every procedure call as the single "entity" entry of its argument map, and to
	 * handleButtonAction.
	 */
	private PlayerEntity entity;
	/**
	 * The same map object as RaceRatkinGUIGui.guistate, not a copy, so buttons put here are
	 * visible through RaceRatkinGUIGui as well.
	 */
	private final static HashMap guistate = RaceRatkinGUIGui.guistate;
	/**
	 * Replaced with new instances each time func_231158_b_ runs.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceRatkinGUIGuiWindow(RaceRatkinGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values set before any drawing; the texture and label offsets below are tuned to
		// them.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this order every frame, with func_230446_a_ before super and
		// func_230459_a_ after it, which receives the same mouse position.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Tint is reset to full white and default blending is turned on so the PNGs keep their own
		// colors and alpha; blending is turned back off at the end of this method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// Each pair binds a texture and then draws it at an offset added to field_147003_i and
		// field_147009_r; the calls run in this order, so images drawn later sit on top of earlier
		// ones where they overlap.
		this.func_238463_a_(ms, this.field_147003_i + -3, this.field_147009_r + -26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i + -24, this.field_147009_r + -47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/ratkin_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + -24, this.field_147009_r + -62, 0, 0, 225, 250, 225, 250);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/ratkin_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + -39, 0, 0, 85, 26, 85, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The four crystal images share x offset -141 and line up with the label blocks drawn in
		// func_230451_b_ at y -2, 43 and 97.
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + -2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 97, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_yellow_bot.png"));
		// Drawn at the same spot as crystal_cyan_top (-141, 43), so the two 16 by 16 images are
		// stacked on one another.
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		// Each of these eight checks builds a fresh one-entry map {"entity": entity} and calls
		// ShowCloseProcedure again, so the procedure runs eight times per frame and each image
		// depends on its own call.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			// The three 150 by 150 wheel backgrounds share offset (183, -31); the 100 by 100 wheel
			// layers below share (209, -3), which centers them on it since 183 + (150 - 100) / 2 =
			// 208 and -31 + 25 = -6, within a few pixels.
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		// Called with an empty map, so its result does not depend on this screen's entity.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r + -65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// When key equals 256 the screen calls func_71053_j and returns true, which keeps super
		// from handling that key; every other key falls through to super.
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
		// The page counter is drawn with color -1 at (75, 205); the other labels all sit at x
		// -123.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_page_counter").getString(), (float) 75, (float) 205, -1);
		// Rows step down 9 units each: row1_1 at -2, row2_1 at -2 + 9 = 7, then 16 and 25. The
		// next block starts at 43, leaving an 18-unit gap, the same 18 as from 79 to 97 before the
		// third block.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row1_1").getString(), (float) -123, (float) -2, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row2_1").getString(), (float) -123, (float) 7, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row3_1").getString(), (float) -123, (float) 16, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row4_1").getString(), (float) -123, (float) 25, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row1_2").getString(), (float) -123, (float) 43, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row2_2").getString(), (float) -123, (float) 52, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row3_2").getString(), (float) -123, (float) 61, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row4_2").getString(), (float) -123, (float) 70, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row5_2").getString(), (float) -123, (float) 79, -13369549);
		// The third block uses color -52429 instead of the -13369549 shared by the first two
		// blocks.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row1_3").getString(), (float) -123, (float) 97, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row2_3").getString(), (float) -123, (float) 106, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row3_3").getString(), (float) -123, (float) 115, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row4_3").getString(), (float) -123, (float) 124, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_ratkin_gui.label_row5_3").getString(), (float) -123, (float) 133, -52429);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the func_197967_a(true) set in func_231158_b_, after super has run.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// super runs before the buttons are created, and those buttons read field_147003_i and
		// field_147009_r for their positions.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The atlas is 86 by 96, twice the 48-unit button height, so it holds two 48-tall frames;
		// the button draws from v 0 and the frame offset by 48 for its other state.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i + -23, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			// The message is sent first and the same action then runs on this side with index 0;
			// both calls use the x, y, z copied from the container.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceRatkinGUIGui.ButtonPressedMessage(0, x, y, z));
			RaceRatkinGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		// put replaces any earlier entry under this key, so after each rebuild the map holds the
		// current button.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceRatkinGUIGui.ButtonPressedMessage(1, x, y, z));
			RaceRatkinGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// Atlas 48 by 40 holds two 20-tall frames for this 48 by 20 button; index 2 is sent on
		// press.
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r + -35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceRatkinGUIGui.ButtonPressedMessage(2, x, y, z));
			RaceRatkinGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		// Atlas 49 by 40 holds two 20-tall frames for this 49 by 20 button.
		this.imagebutton_info_button = new ImageButton(this.field_147003_i + -40, this.field_147009_r + -35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			// The press only sends index 3 and runs handleButtonAction when AllowSelect18Procedure
			// returns true for the entity at click time; otherwise the click does nothing.
			if (AllowSelect18Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceRatkinGUIGui.ButtonPressedMessage(3, x, y, z));
				RaceRatkinGUIGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// The same check runs every frame, so the button is only drawn while the procedure
				// returns true; it is still added as a widget either way, which is why the click
				// handler checks again.
				if (AllowSelect18Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
