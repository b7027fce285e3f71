/*
 * Builds the client-side screen for the dryad entry of the race selection. The constructor copies
 * world, position and player from the container. func_230450_a_ lays textures over one another,
 * some only when a procedure agrees. func_230451_b_ writes the translated label rows.
 * func_231158_b_ builds four image buttons, and each one sends its index to the server and then
 * runs the same action locally. Buttons are also stored in the guistate map shared with
 * RaceDryadGUIGui, and the screen turns the func_197967_a flag on in func_231158_b_ and off again
 * in func_231164_f_.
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
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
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
 * Only loaded on the client. It is tied to RaceDryadGUIGui.GuiContainerMod, which supplies the
 * world, block coordinates and player this screen acts for.
 */
@OnlyIn(Dist.CLIENT)
public class RaceDryadGUIGuiWindow extends ContainerScreen<RaceDryadGUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor and read by the button handlers and
	 * procedure calls; the fields are not reassigned afterwards.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * The two size fields get 176 and 166. Every texture, label and button below is placed as an
	 * offset from field_147003_i and field_147009_r, so offsets such as -141 or +183 fall outside
	 * that 176 by 166 area.
	 */
	public RaceDryadGUIGuiWindow(RaceDryadGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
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
	 * This is the same map object as RaceDryadGUIGui.guistate, not a copy, so the button entries
	 * put here can be seen by that class. It is a raw HashMap, so keys and values are unchecked.
	 */
	private static final HashMap guistate = RaceDryadGUIGui.guistate;
	/**
	 * Assigned in func_231158_b_ and null before it runs.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to full white with full alpha and turns on blending with the default
		// function before any layer. Blending is turned off again at the end of the method.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_earth2_bg.png"));
		this.func_238463_a_(ms, this.field_147003_i + -3, this.field_147009_r + -26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/dryad_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + -14, this.field_147009_r + -3, 0, 0, 200, 179, 200, 179);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		// At 225 by 264 from offset (-24, -47), this layer is the largest. It reaches past the 181
		// by 220 background placed at (-3, -26) on every side.
		this.func_238463_a_(ms, this.field_147003_i + -24, this.field_147009_r + -47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i + -6, this.field_147009_r + -54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/dryad_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 48, this.field_147009_r + -35, 0, 0, 74, 21, 74, 21);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// The three crystal icons share x -141 and sit at y 115, -2 and 61. These match the y of
		// the first label row in each of the three groups in func_230451_b_ (row1_3 at 115, row1_1
		// at -2, row1_2 at 61).
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 115, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + -2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i + -141, this.field_147009_r + 61, 0, 0, 16, 16, 16, 16);
		// Each of the nine wheel blocks calls ShowCloseProcedure again with its own new map
		// holding only "entity". The procedure therefore runs nine times per frame, and each
		// texture depends on its own call's result.
		if (ShowCloseProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			// The first three wheel textures cover the same 150 by 150 area at (183, -31). The
			// next six are 100 by 100 at (209, -3), which puts them 26 and 28 pixels in from that
			// area's corner.
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			this.func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r + -31, 0, 0, 150, 150, 150, 150);
		}
		if (ShowCloseProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r + -3, 0, 0, 100, 100, 100, 100);
		}
		// The christmas and censor overlays pass an empty map instead of an entity map, so their
		// procedures get no player.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r + -65, 0, 0, 151, 42, 151, 42);
		}
		if (ShowCensorBarProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r + 59, 0, 0, 58, 18, 58, 18);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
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
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_page_counter").getString(), (float) (75),
				(float) (205), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row1_1").getString(), (float) (-123),
				(float) (-2), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row2_1").getString(), (float) (-123),
				(float) (7), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row3_1").getString(), (float) (-123),
				(float) (16), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row4_1").getString(), (float) (-123),
				(float) (25), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row1_2").getString(), (float) (-123),
				(float) (61), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row2_2").getString(), (float) (-123),
				(float) (70), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row3_2").getString(), (float) (-123),
				(float) (79), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row4_2").getString(), (float) (-123),
				(float) (88), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row1_3").getString(), (float) (-123),
				(float) (115), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row2_3").getString(), (float) (-123),
				(float) (124), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row3_3").getString(), (float) (-123),
				(float) (133), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row4_3").getString(), (float) (-123),
				(float) (142), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row5_3").getString(), (float) (-123),
				(float) (151), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row6_3").getString(), (float) (-123),
				(float) (160), -52429);
		// Rows 5 and 6 of the first group and row 5 of the second come last in the code. Their y
		// values (34, 43, 97) continue their groups' 9-unit steps, so the call order does not
		// change where they sit.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row5_1").getString(), (float) (-123),
				(float) (34), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row6_1").getString(), (float) (-123),
				(float) (43), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dryad_gui.label_row5_2").getString(), (float) (-123),
				(float) (97), -52429);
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
		// The left and right arrows are 86 wide at x offsets -23 and +113, so they span -23 to 63
		// and 113 to 199. The texture height of 96 is twice the button height of 48, matching the
		// 48 passed just before the path.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i + -23, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
					// Sends the button index (0 here, 1 to 3 for the others) with the container's
					// x, y and z to the server. It then runs handleButtonAction on the client with
					// the same values, so both sides act on the same index.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceDryadGUIGui.ButtonPressedMessage(0, x, y, z));
					RaceDryadGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceDryadGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceDryadGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// The traits and info buttons use 20-high frames on 40-high textures. They sit at y -35 on
		// either side of the name texture, which is also drawn at y -35.
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r + -35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceDryadGUIGui.ButtonPressedMessage(2, x, y, z));
					RaceDryadGUIGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		this.imagebutton_info_button = new ImageButton(this.field_147003_i + -40, this.field_147009_r + -35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// A click sends message 3 only when AllowSelect9Procedure returns true for
					// this player. Otherwise the press does nothing on either side.
					if (AllowSelect9Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceDryadGUIGui.ButtonPressedMessage(3, x, y, z));
						RaceDryadGUIGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect9Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// Registered last, so in any order that follows registration this button comes after the
		// arrows and the traits button.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
