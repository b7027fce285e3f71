/*
 * Client-only screen for a selection page that stacks textures, translated text rows and two image
 * buttons on top of a container screen. The constructor copies the world, position and player from
 * the container, and every procedure check here is passed a freshly built map holding only that
 * player under "entity". Background drawing is layered in call order, with some layers gated on
 * ShowCloseProcedure and one on ShowChristmasProcedure. A button press sends a
 * ButtonPressedMessage with its index and the stored x, y, z to the server and also runs
 * RaceSummerFairyGUIGui.handleButtonAction locally with the same values. Initialisation sets a
 * keyboard flag to true and closing sets it back to false.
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
import mc.sayda.creraces.procedures.AllowSelectSummerFairyProcedure;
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
public class RaceSummerFairyGUIGuiWindow extends ContainerScreen<RaceSummerFairyGUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container; the position is only forwarded in button messages and never
	 * drawn.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public RaceSummerFairyGUIGuiWindow(RaceSummerFairyGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 box is only the base size; the textures below reach well outside it
		// through negative and large offsets.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Shared static map owned by RaceSummerFairyGUIGui, so button entries written here are visible
	 * to that class and are overwritten on every re-initialisation.
	 */
	private static final HashMap guistate = RaceSummerFairyGUIGui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop is drawn first, the parent then draws the container and
		// calls the background and label hooks, and the last call runs after so its output sits on
		// top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending enabled so the textures' transparency shows
		// the layers beneath them.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_summer_bg.png"));
		// Each bind-then-draw pair paints at an offset from field_147003_i and field_147009_r;
		// later draws cover earlier ones, so this backdrop must come before the border, title and
		// splash.
		func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/summer_fairy_splash.png"));
		func_238463_a_(ms, this.field_147003_i - 51, this.field_147009_r - 29, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/fairy_text.png"));
		func_238463_a_(ms, this.field_147003_i + 45, this.field_147009_r - 39, 0, 0, 84, 26, 84, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// Crystal icons sit at x offset -141 and are 16 wide, so they end 2 pixels before the
		// label column at -123; the ones at y -2, 43 and 88 match the first row of the first three
		// label blocks.
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 88, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 124, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 178, 0, 0, 16, 16, 16, 16);

		// Each of these eight blocks calls the procedure again with a new single-entry map, so one
		// false result hides every wheel layer together.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			// The three 150 by 150 wheel layers share one position, and the 100 by 100 layers from
			// here on share a second one, so the order of these blocks decides which texture ends
			// up on top.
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
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}

		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}

		// Takes an empty map, so its result cannot depend on the player.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}

		// Turns blending off again so the state enabled at the start does not carry over into
		// later drawing.
		RenderSystem.disableBlend();

	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key: close the screen
		if (key == 256) {
			// Closes through the client player and returns true, so the parent handler never sees
			// this key.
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

		// Label positions are relative to the same origin as the background textures; the page
		// counter is drawn at x 75, inside the 176 wide box.
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_page_counter")).getString(),
				75f, 205f, -1);
		// Rows inside a block are 9 pixels apart and blocks are separated by 18, for example -2,
		// 7, 16, 25, then 43; the first two blocks share one colour value and the later ones
		// another.
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row1_1")).getString(), -123f,
				-2f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row2_1")).getString(), -123f,
				7f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row3_1")).getString(), -123f,
				16f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row4_1")).getString(), -123f,
				25f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row1_2")).getString(), -123f,
				43f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row2_2")).getString(), -123f,
				52f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row3_2")).getString(), -123f,
				61f, -13369549);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row4_2")).getString(), -123f,
				70f, -13369549);
		// The third block has five rows, 88 through 124, so the fourth block starts at 124 plus
		// 18, which is 142.
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row1_3")).getString(), -123f,
				88f, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row2_3")).getString(), -123f,
				97f, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row3_3")).getString(), -123f,
				106f, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row4_3")).getString(), -123f,
				115f, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row5_3")).getString(), -123f,
				124f, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row1_4")).getString(), -123f,
				142f, -52429);
		this.field_230712_o_.func_238421_b_(ms,
				(new TranslationTextComponent("gui.creraces.race_summer_fairy_gui.label_row2_4")).getString(), -123f,
				151f, -52429);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false to the same keyboard setting that initialisation set to true, so it does
		// not stay on after the screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Created in func_231158_b_ and replaced on every call, since the parent runs initialisation
	 * again when the window is resized.
	 */
	ImageButton imagebutton_info_button;
	ImageButton imagebutton_traits_button;

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The parent call must come first because the button positions below read field_147003_i
		// and field_147009_r.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// The 49 by 40 texture holds two 20-pixel-high states stacked vertically, and the hover
		// offset of 20 selects the lower one.
		imagebutton_info_button = new ImageButton(this.field_147003_i - 40, this.field_147009_r - 35, 49, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
					// The same procedure gates both the action and the drawing below, so a hidden
					// button also does nothing when clicked.
					if (AllowSelectSummerFairyProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
									(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						// Button index 0 goes both to the server and to the local handler, so the
						// index has to match on both sides.
						CreracesMod.PACKET_HANDLER
								.sendToServer(new RaceSummerFairyGUIGui.ButtonPressedMessage(0, x, y, z));
						RaceSummerFairyGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectSummerFairyProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		// Registered in the shared map under a fixed key before being added to the screen; a
		// second button with the same key would replace this entry.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
		// This button has no gate: it always draws and always sends index 1 with the stored
		// position.
		imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r - 35, 48, 20, 0, 0,
				20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceSummerFairyGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceSummerFairyGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
	}
}
