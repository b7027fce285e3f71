/*
 * Client-side container screen for a race-selection page that layers fixed textures, translated
 * labels and four image buttons over the container passed in. The constructor copies the
 * container's world, block coordinates and entity. The background pass draws the base art and
 * then, each frame, asks ShowCloseProcedure and ShowChristmasProcedure whether to add the wheel
 * and decoration layers. Setup builds the buttons, and each button both sends a
 * ButtonPressedMessage to the server and runs RaceElfGUIGui.handleButtonAction locally with the
 * same id and coordinates. Setup and teardown turn a keyboard flag on and off, so the two
 * overrides must stay paired.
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
import mc.sayda.creraces.procedures.AllowSelect12Procedure;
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
 * Marked client-only because it is built on client screen classes, which do not exist on a
 * dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class RaceElfGUIGuiWindow extends ContainerScreen<RaceElfGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied from the container; it is sent unchanged in every button message and
	 * to handleButtonAction.
	 */
	private int x, y, z;
	/**
	 * Player the screen was opened for; it is the only value placed in the argument maps given to
	 * the procedures.
	 */
	private PlayerEntity entity;
	/**
	 * Static map shared with RaceElfGUIGui, so every open instance of this screen writes its
	 * buttons into the same entries.
	 */
	private final static HashMap guistate = RaceElfGUIGui.guistate;

	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceElfGUIGuiWindow(RaceElfGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the nominal 176 by 166 area, though textures drawn at offsets such as -141 or +209
		// reach well outside it.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The first call paints behind everything, super draws the container layers and widgets,
		// and the last call runs afterwards so its output sits on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to full white and enables blending before any texture is bound, so later
		// layers show through earlier ones where their images are transparent; blending is
		// switched off again at the end of the method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// Each draw passes the image size twice, once as the drawn size and once as the texture
		// size, so every image appears once at its native pixel size with no scaling; draw order
		// sets stacking, with this background first and the border over it.
		this.func_238463_a_(ms, this.field_147003_i + -3, this.field_147009_r + -26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i + -24, this.field_147009_r + -47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/elf_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 2, this.field_147009_r + -20, 0, 0, 170, 217, 170, 217);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/elf_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 65, this.field_147009_r + -33, 0, 0, 36, 19, 36, 19);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The three crystal icons sit at x -141 with y offsets -2, 43 and 97, which match the
		// first label row of each of the three colour groups drawn in func_230451_b_.
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + -2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 97, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		// Each wheel layer is guarded by its own call with a freshly built map holding only the
		// entity. That means thirteen map allocations and procedure runs every frame, and the
		// layers are drawn in source order, so a later piece covers an earlier one.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			// The three backing layers share the 150 by 150 slot at (183, -31), while every later
			// wheel piece is 100 by 100 at (209, -3) and is stacked over them.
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
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_2_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_3_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_3_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		// Unlike the wheel checks, this condition gets an empty map, so its result cannot depend
		// on the player.
		if (ShowChristmasProcedure.executeProcedure(Collections.<String, Object>emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r + -65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	/**
	 * Intercepts key presses before the default handling.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// Returns true after closing so the parent handler never sees the escape press as
			// well; every other key falls through to super unchanged.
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
		// Labels are translation keys looked up each frame, so the text follows the active
		// language without rebuilding the screen.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_page_counter").getString(), (float) 75, (float) 205, -1);
		// Rows are spaced 9 apart within a group (-2, 7, 16, 25). Groups start 18 after the
		// previous group's last row (25 to 43, then 79 to 97), and each group has one colour.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row1_1").getString(), (float) -123, (float) -2, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row2_1").getString(), (float) -123, (float) 7, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row3_1").getString(), (float) -123, (float) 16, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row4_1").getString(), (float) -123, (float) 25, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row1_2").getString(), (float) -123, (float) 43, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row2_2").getString(), (float) -123, (float) 52, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row3_2").getString(), (float) -123, (float) 61, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row4_2").getString(), (float) -123, (float) 70, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row5_2").getString(), (float) -123, (float) 79, -13369549);
		// The third group has seven rows, running from 97 to 151 in steps of 9.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row1_3").getString(), (float) -123, (float) 97, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row2_3").getString(), (float) -123, (float) 106, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row3_3").getString(), (float) -123, (float) 115, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row4_3").getString(), (float) -123, (float) 124, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row5_3").getString(), (float) -123, (float) 133, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row6_3").getString(), (float) -123, (float) 142, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elf_gui.label_row7_3").getString(), (float) -123, (float) 151, -52429);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Super runs first so that field_147003_i and field_147009_r, which every button position
		// is offset from, are current for this width and height.
		super.func_231158_b_(minecraft, width, height);
		// Set to true here and cleared in func_231164_f_; removing either side would leave the
		// flag out of step with the open screen.
		minecraft.field_195559_v.func_197967_a(true);
		// The 86 by 96 atlas holds two 86 by 48 frames stacked vertically, and the vertical step
		// of 48 selects the second frame for the alternate button state (96 = 2 × 48).
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i + -23, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			// Sends the press to the server and also applies it on the client with the same id (0
			// here), so the two sides run handleButtonAction with identical arguments.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElfGUIGui.ButtonPressedMessage(0, x, y, z));
			RaceElfGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		// Registered under a fixed string key so code with access to the shared guistate map can
		// find this widget.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		// Same layout as the left arrow but at x +113 with id 1; both arrows sit at y +184, below
		// the page counter label at y 205 minus their 48-pixel height overlap.
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElfGUIGui.ButtonPressedMessage(1, x, y, z));
			RaceElfGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// This atlas is 48 by 40 with two 20-pixel frames; id 2 is sent on press.
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r + -35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElfGUIGui.ButtonPressedMessage(2, x, y, z));
			RaceElfGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		// The info button is 49 wide with a 49 by 40 atlas; it is the only button whose press
		// depends on a procedure result.
		this.imagebutton_info_button = new ImageButton(this.field_147003_i + -40, this.field_147009_r + -35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			// The click is checked again here because hiding the button in its render override
			// does not stop it from receiving clicks. Without this check, a hidden button would
			// still send id 3.
			if (AllowSelect12Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceElfGUIGui.ButtonPressedMessage(3, x, y, z));
				RaceElfGUIGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			// Anonymous subclass that skips drawing entirely while AllowSelect12Procedure returns
			// false, re-evaluating it on every frame with a new map holding the entity.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect12Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		// Stored even when currently hidden, so the map entry exists regardless of the procedure's
		// result.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
