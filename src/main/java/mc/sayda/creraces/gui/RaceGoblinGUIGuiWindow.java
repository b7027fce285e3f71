/*
 * Client-only container screen that layers fixed textures around the container's origin and
 * conditionally adds a stat wheel and a seasonal decoration. It also writes translated text labels
 * and handles four image buttons. World, position and entity are copied from the container once at
 * construction. Buttons, procedure checks and handlers all reuse those copies. Buttons are built
 * in func_231158_b_, and each handler sends a ButtonPressedMessage to the server and also calls
 * RaceGoblinGUIGui.handleButtonAction locally with the same id and position. Each button is also
 * stored by name in the static guistate map shared with RaceGoblinGUIGui.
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
import mc.sayda.creraces.procedures.AllowSelect20Procedure;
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
public class RaceGoblinGUIGuiWindow extends ContainerScreen<RaceGoblinGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as RaceGoblinGUIGui.guistate, shared by every instance. func_231158_b_
	 * writes each button into it under a "button:" key, replacing whatever entry an earlier build
	 * left there.
	 */
	private final static HashMap guistate = RaceGoblinGUIGui.guistate;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * Copies world, block position and entity out of the container once. The button handlers and
	 * procedure checks later read these copies rather than the container.
	 */
	public RaceGoblinGUIGuiWindow(RaceGoblinGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ runs before super and func_230459_a_ runs after it, so reordering these
		// three calls changes which output comes first in the frame.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Tint is reset to opaque white and blending is enabled so each PNG's alpha composites
		// over the layers already drawn. Blending is switched off again at the end of the method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		//Background
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// Every layer is placed relative to field_147003_i/field_147009_r. The 225x264 border at
		// (-24,-47) extends 21 pixels past the 181x220 background on every side: horizontally
		// -24..201 against -3..178, vertically -47..217 against -26..194.
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		
		//Border
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);

		//Title
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);
		
		//Race image
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/goblin_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 14, this.field_147009_r - 13, 0, 0, 200, 200, 200, 200);
		
		//Race name
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/goblin_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 46, this.field_147009_r - 39, 0, 0, 80, 25, 80, 25);
		
		//Difficulty
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		
		//Crystals all 1
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The three crystal icons share x = -141 and sit at y = -2, 43 and 106. These are the y
		// values of the first label in each of the three label groups drawn by func_230451_b_.
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		//Crystals all 2
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 106, 0, 0, 16, 16, 16, 16);
		//Crystals all 3
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		
		//wheel background
		if ((ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
			// ShowCloseProcedure is evaluated separately for each of the nine wheel layers, each
			// time with a new one-entry map {"entity": entity}. Layers that pass are drawn in
			// source order, so the stat overlays below land on top of the wheel background, border
			// and lines.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}

		//wheel border
		if ((ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		
		//wheel lines
		if ((ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}

		//wheel gui Outline
		if ((ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			// The outline and the five stat overlays are 100x100 at (+209,-3), inside the 150x150
			// wheel area at (+183,-31). All five overlays share the same rectangle and stack in
			// the order written.
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		
		//Wheel gui (Stat)
		if ((ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
				
		//Wheel gui (Stat)
		if ((ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		
		//Wheel gui (Stat)
		if ((ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
				
		//Wheel gui (Stat)
		if ((ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		
		//Wheel gui (Stat)
		if ((ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		
		//Decoration
		if ((ShowChristmasProcedure
				.executeProcedure(Collections.emptyMap()))) {
			// ShowChristmasProcedure is given an empty map, so it receives no entity or position
			// from this screen.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}

		// Turns blending back off after the last layer so the state enabled at the top of the
		// method does not carry past it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is intercepted: func_71053_j is called on field_71439_g of field_230706_i_
		// and true is returned, so super never receives that key. Every other key is passed to
		// super unchanged.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Delegates straight to super with no extra work.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		//Page counter
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_page_counter").getString(), (float) 75, (float) 205, -1);
	
		// Labels sit at x = -123 in rows 9 apart. Group one spans y -2..25 and group two spans
		// 43..79. Row6_2 at 88 is 79 + 9 and continues group two's column although it is drawn
		// last. Group three spans 106..124 and uses a different colour value. The page counter
		// stands apart at (75,205).
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row1_1").getString(), (float) -123, (float) -2, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row2_1").getString(), (float) -123, (float) 7, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row3_1").getString(), (float) -123, (float) 16, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row4_1").getString(), (float) -123, (float) 25, -13369549);
		
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row1_2").getString(), (float) -123, (float) 43, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row2_2").getString(), (float) -123, (float) 52, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row3_2").getString(), (float) -123, (float) 61, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row4_2").getString(), (float) -123, (float) 70, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row5_2").getString(), (float) -123, (float) 79, -13369549);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row1_3").getString(), (float) -123, (float) 106, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row2_3").getString(), (float) -123, (float) 115, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row3_3").getString(), (float) -123, (float) 124, -52429);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_goblin_gui.label_row6_2").getString(), (float) -123, (float) 88, -13369549);

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Counterpart of the func_197967_a(true) call made in func_231158_b_. It runs after
		// super's own handling.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The buttons are created after super returns and positioned from
		// field_147003_i/field_147009_r as they stand at that point. Each call builds new button
		// objects and overwrites the four fields and their guistate entries.
		minecraft.field_195559_v.func_197967_a(true);
		// Each ImageButton sheet is twice the button's height, for example 86x96 for an 86x48
		// arrow. The yDiff of 48 selects the lower half when the button is hovered.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Ids 0 to 3 map in order to the left arrow, right arrow, traits and info
					// buttons. The same id and x, y, z go both into the server message and into
					// the local handleButtonAction call.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceGoblinGUIGui.ButtonPressedMessage(0, x, y, z));
					RaceGoblinGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceGoblinGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceGoblinGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceGoblinGUIGui.ButtonPressedMessage(2, x, y, z));
					RaceGoblinGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		this.imagebutton_info_button = new ImageButton(this.field_147003_i - 40, this.field_147009_r - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The click only acts when AllowSelect20Procedure returns true for {"entity":
					// entity}. Otherwise nothing is sent and nothing runs locally.
					if ((AllowSelect20Procedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceGoblinGUIGui.ButtonPressedMessage(3, x, y, z));
						RaceGoblinGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
		
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// The same check hides the info button by skipping super when it returns false.
				// The button stays registered either way, so a click on its area still reaches the
				// handler above, which then does nothing.
				if ((AllowSelect20Procedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
		
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
