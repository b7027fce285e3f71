/*
 * Client-side container screen that builds its background from layered textures, writes translated
 * label rows and wires four image buttons to numbered button actions. The constructor copies the
 * world, the x, y, z position and the player from the container. Those fields feed the procedure
 * checks and every button message. The background stacks fixed textures, then adds layers gated on
 * ShowCloseProcedure and ShowChristmasProcedure. func_231158_b_ builds the buttons, stores them in
 * the guistate map shared with RaceDragonbornGUIGui and sets a client flag that func_231164_f_
 * clears again.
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
public class RaceDragonbornGUIGuiWindow extends ContainerScreen<RaceDragonbornGUIGui.GuiContainerMod> {
	/**
	 * These fields are copied once from the container in the constructor and never reassigned
	 * here. The button lambdas read x, y, z and entity at click time, so each message carries the
	 * position the container was opened with.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public RaceDragonbornGUIGuiWindow(RaceDragonbornGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after the super call, so these fixed values replace whatever the superclass
		// constructor stored; nothing in this class derives them from a texture size.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
		
	}
	
	/**
	 * The order matters: func_230446_a_ runs first, super then draws the container, and
	 * func_230459_a_ runs last, so each later step paints over the earlier ones.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * This is the same map object as RaceDragonbornGUIGui.guistate, so the button entries put here
	 * are visible through that class; as a raw HashMap its keys and values are unchecked.
	 */
	private static final HashMap guistate = RaceDragonbornGUIGui.guistate;

	/**
	 * Draw order is stacking order: each texture is bound and then drawn, so later images cover
	 * earlier ones where they overlap. For example, the 225x264 border at (-24, -47) spans
	 * -24..201 by -47..217 and surrounds the 181x220 background at (-3, -26), which spans -3..178
	 * by -26..194.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and default blending is turned on before any draw, so
		// transparent texture pixels let earlier layers show through; blending is turned off again
		// at the end of the method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/dragonborn_splash.png"));
		func_238463_a_(ms, this.field_147003_i - 21, this.field_147009_r - 12, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/dragonborn_text.png"));
		func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r - 35, 0, 0, 145, 20, 145, 20);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_red_bot.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_red.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 97, 0, 0, 16, 16, 16, 16);

		// Same position (-141, +43) as crystal_red_bot just above; because this draw comes later,
		// the green image covers the red one wherever its pixels are opaque.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green_top.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);

		// Each gated block rebuilds a one-entry map {"entity": entity} and calls
		// ShowCloseProcedure again; the nine calls are evaluated separately on every background
		// draw.
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// The three 150x150 wheel layers share the origin (+183, -31); the 100x100 layers from
			// wheel_gui onward sit at (+209, -3), which is 26 right and 28 down inside them.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}
		
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		
		
		
		// The five stat overlays (damage, utility, mobility, cc, toughness) are drawn at exactly
		// the wheel_gui position, so they stack on it in this order.
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_3.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		
		if (mc.sayda.creraces.procedures.ShowCloseProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_2.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}		
		
		
		// ShowChristmasProcedure is given an empty map, so the entity is not passed to it; the
		// decoration is drawn last, at -65, above the title image at -54.
		if (mc.sayda.creraces.procedures.ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}		

		// Pairs with enableBlend at the top, so blending does not stay enabled after this method.
		RenderSystem.disableBlend();
	}
	
	/**
	 * Key code 256 is handled before the superclass sees it: the method calls func_71053_j on
	 * field_230706_i_.field_71439_g and returns true, so super is skipped. Every other code falls
	 * through unchanged.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Adds nothing to the superclass behaviour.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();	
		
	}

	/**
	 * Labels come in three groups with a 9-unit row step: -2..25, 43..79 and 97..142. The group
	 * tops -2, 43 and 97 equal the y offsets of the crystal images, and x -123 is 18 to the right
	 * of the crystals' -141. A sixth row in the second group would therefore go at 88.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {	
		// The page counter uses colour -1, unlike the row labels below.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_page_counter").getString(), 75,
				205, -1);

		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row1_1").getString(), -123, -2,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row2_1").getString(), -123, 7,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row3_1").getString(), -123, 16,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row4_1").getString(), -123, 25,
				-13369549);

		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row1_2").getString(), -123, 43,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row2_2").getString(), -123, 52,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row3_2").getString(), -123, 61,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row4_2").getString(), -123, 70,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row5_2").getString(), -123, 79,
				-13369549);

		// This third group switches to colour -52429, while the first two groups use -13369549.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row1_3").getString(), -123, 97,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row2_3").getString(), -123, 106,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row3_3").getString(), -123, 115,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row4_3").getString(), -123, 124,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row5_3").getString(), -123, 133,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_dragonborn_gui.label_row6_3").getString(), -123, 142,
				-52429);
	}

	/**
	 * Super runs first, then the flag that func_231158_b_ set to true is set back to false.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	
	/**
	 * Assigned in func_231158_b_ and null until it has run.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;
	
	/**
	 * Each call builds four new buttons at offsets from field_147003_i and field_147009_r and
	 * registers them with func_230480_a_. It also overwrites the guistate entries, so after
	 * repeated calls the map holds only the latest instances.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set to true here and cleared in func_231164_f_; the two calls must stay paired.
		minecraft.field_195559_v.func_197967_a(true);

		// The button is 86x48 over an 86x96 texture; the 48 passed as the vertical step selects
		// the lower half of the image for the hovered state.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48,
				0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Sends index 0 with the container position to the server, then runs
					// handleButtonAction locally with the same index. The indices must match on
					// both ends: left 0, right 1, traits 2, info 3.
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceDragonbornGUIGui.ButtonPressedMessage(0, x, y, z));
					RaceDragonbornGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		// Mirrors the left arrow: same size and row, placed 136 units further right at +113.
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86,
				48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceDragonbornGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceDragonbornGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// Uses the same 20-high button with a 40-high texture and a 20 step as the info button, on
		// the opposite side at +165.
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r - 35, 48, 20, 0,
				0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new RaceDragonbornGUIGui.ButtonPressedMessage(2, x, y, z));
					RaceDragonbornGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		// AllowSelect3Procedure is checked both in the click handler and in the overridden draw,
		// each time with the current entity. When it returns false, a click sends nothing and the
		// button is not drawn, and this can change while the screen stays open.
		this.imagebutton_info_button = new ImageButton(this.field_147003_i - 40, this.field_147009_r - 35, 49, 20, 0, 0,
				20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					if (mc.sayda.creraces.procedures.AllowSelect3Procedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new RaceDragonbornGUIGui.ButtonPressedMessage(3, x, y, z));
						RaceDragonbornGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			// When the procedure returns false, the superclass draw is skipped entirely, but the
			// button stays registered through func_230480_a_.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (mc.sayda.creraces.procedures.AllowSelect3Procedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		// Stored and registered the same way as the other three buttons.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
