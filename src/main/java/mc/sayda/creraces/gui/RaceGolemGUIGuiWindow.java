/*
 * Client-side screen for the golem race container that layers fixed textures, conditional wheel
 * images and translated labels, and adds four image buttons that report presses to the server. The
 * constructor copies the world, block coordinates and entity from the container so the draw code
 * and button callbacks can reuse them. The background pass runs the image layers, which depend on
 * ShowCloseProcedure and ShowChristmasProcedure, while a separate pass writes the label rows.
 * func_231158_b_ builds the buttons and stores each one in the guistate map shared with
 * RaceGolemGUIGui. func_231158_b_ passes true to func_197967_a and func_231164_f_ passes false, so
 * the two calls are paired.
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
import mc.sayda.creraces.procedures.AllowSelect8Procedure;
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
public class RaceGolemGUIGuiWindow extends ContainerScreen<RaceGolemGUIGui.GuiContainerMod> {
	/**
	 * World taken from the container and kept for the lifetime of the screen; nothing in this
	 * class reassigns it after the constructor.
	 */
	private World world;
	/**
	 * Coordinates copied from the container; every button sends them in its ButtonPressedMessage
	 * and passes them to handleButtonAction. The lambdas read these fields at press time, not when
	 * the buttons are built.
	 */
	private int x, y, z;
	/**
	 * Entity from the container; it is the only value put into the maps given to
	 * ShowCloseProcedure and AllowSelect8Procedure, and the buttons pass it to handleButtonAction.
	 */
	private PlayerEntity entity;
	/**
	 * This field holds the same map object as RaceGolemGUIGui.guistate, so buttons stored here are
	 * visible through that class as well. It is a raw HashMap keyed by strings such as
	 * "button:imagebutton_info_button".
	 */
	private final static HashMap guistate = RaceGolemGUIGui.guistate;

	/**
	 * The four buttons stay null until func_231158_b_ runs, and each run replaces them with new
	 * instances.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;


	public RaceGolemGUIGuiWindow(RaceGolemGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values 176 and 166 are written after super(...) so they overwrite whatever the
		// superclass constructor set in these two fields.
		this.field_146999_f = 176;
		this.field_147000_g = 166;

	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);

	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset to 1, 1, 1, 1 and blending is switched on before any image is
		// handled. The disableBlend call at the end of the method undoes the blending, so the two
		// must stay paired.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.func_238463_a_(ms, this.field_147003_i +-3, this.field_147009_r +-26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i +-24, this.field_147009_r +-47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/golem_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i +-7, this.field_147009_r +-22, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i +-6, this.field_147009_r +-54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/golem_text.png"));
		this.func_238463_a_(ms, this.field_147003_i +46, this.field_147009_r +-34, 0, 0, 77, 20, 77, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.func_238463_a_(ms, this.field_147003_i +41, this.field_147009_r +179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// The three crystal_cyan images share the x offset -141 and use y offsets 124, -2 and 70.
		// These values match the first y of each label group in func_230451_b_.
		this.func_238463_a_(ms, this.field_147003_i +-141, this.field_147009_r +124, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i +-141, this.field_147009_r +-2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i +-141, this.field_147009_r +70, 0, 0, 16, 16, 16, 16);
		// Each conditional image builds its own single-entry map {"entity": entity} through
		// Stream.collect and calls ShowCloseProcedure again. There are twelve such blocks, so the
		// procedure is run twelve times per call with the same argument.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i +183, this.field_147009_r +-31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.func_238463_a_(ms, this.field_147003_i +183, this.field_147009_r +-31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i +183, this.field_147009_r +-31, 0, 0, 150, 150, 150, 150);
		}
		// From here on, the wheel images move to offset 209, -3 with size 100, while the three
		// above use 183, -31 with size 150. They are handled in source order.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			this.func_238463_a_(ms, this.field_147003_i +209, this.field_147009_r +-3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3_2.png"));
			this.func_238463_a_(ms, this.field_147003_i +209, this.field_147009_r +-3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			this.func_238463_a_(ms, this.field_147003_i +209, this.field_147009_r +-3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_1.png"));
			this.func_238463_a_(ms, this.field_147003_i +209, this.field_147009_r +-3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_3_2.png"));
			this.func_238463_a_(ms, this.field_147003_i +209, this.field_147009_r +-3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"));
			this.func_238463_a_(ms, this.field_147003_i +209, this.field_147009_r +-3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			this.func_238463_a_(ms, this.field_147003_i +209, this.field_147009_r +-3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_3_2.png"));
			this.func_238463_a_(ms, this.field_147003_i +209, this.field_147009_r +-3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.func_238463_a_(ms, this.field_147003_i +209, this.field_147009_r +-3, 0, 0, 100, 100, 100, 100);
		}
		// Unlike the other conditions, ShowChristmasProcedure gets an empty map and no entity, so
		// its result cannot depend on this screen's player.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i +10, this.field_147009_r +-65, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.disableBlend();
	}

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

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_page_counter").getString(), 75, 205, -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row1_1").getString(), -123, -2, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row2_1").getString(), -123, 7, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row3_1").getString(), -123, 16, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row4_1").getString(), -123, 25, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row1_2").getString(), -123, 70, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row2_2").getString(), -123, 79, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row3_2").getString(), -123, 88, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row4_2").getString(), -123, 97, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row5_2").getString(), -123, 106, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row1_3").getString(), -123, 124, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row2_3").getString(), -123, 133, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row3_3").getString(), -123, 142, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row4_3").getString(), -123, 151, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row5_3").getString(), -123, 160, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row6_3").getString(), -123, 169, -52429);
		// Rows 5 to 7 of the first group are written last, but their y values 34, 43 and 52
		// continue the 9-step run after row 4 at 25.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row5_1").getString(), -123, 34, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row6_1").getString(), -123, 43, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_golem_gui.label_row7_1").getString(), -123, 52, -13369549);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Arguments after the position are width 86, height 48, texture start 0, 0, and a 48-pixel
		// step in an 86 by 96 image, so the image holds two 48-high states stacked. On press, the
		// button sends ButtonPressedMessage id 0 to the server and also calls handleButtonAction
		// locally with the same id.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i + -23, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceGolemGUIGui.ButtonPressedMessage(0, x, y, z));
			RaceGolemGUIGui.handleButtonAction(entity, 0, x, y, z);

		});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		// Same layout as the left arrow at x offset 113. It uses id 1 in both the packet and the
		// local call.
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceGolemGUIGui.ButtonPressedMessage(1, x, y, z));
			RaceGolemGUIGui.handleButtonAction(entity, 1, x, y, z);

		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// Smaller 48 by 20 button whose image is 40 high, twice the button height. It sends id 2.
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r + -35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceGolemGUIGui.ButtonPressedMessage(2, x, y, z));
			RaceGolemGUIGui.handleButtonAction(entity, 2, x, y, z);

		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		// The press callback returns at once when AllowSelect8Procedure gives false, so no packet
		// with id 3 is sent and handleButtonAction is not called.
		this.imagebutton_info_button = new ImageButton(this.field_147003_i + -40, this.field_147009_r + -35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			if (!AllowSelect8Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
				return;
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceGolemGUIGui.ButtonPressedMessage(3, x, y, z));
			RaceGolemGUIGui.handleButtonAction(entity, 3, x, y, z);

		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect8Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// Stored and registered like the other buttons whatever AllowSelect8Procedure returns. The
		// condition is checked only inside the callback and the override above.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
