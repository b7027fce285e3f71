/*
 * Client-only screen that lays out a race's selection page: stacked artwork, a set of wheel images
 * that appear only when ShowCloseProcedure allows, translated text rows beside small crystal
 * icons, and two image buttons. The constructor copies the world, position and entity from its
 * container, and the buttons later use them. Each frame the background layer paints textures in a
 * fixed order, so later images cover earlier ones, and the foreground layer draws the labels on
 * top. A button press is sent to the server as a ButtonPressedMessage carrying the button index
 * and x, y, z, and is also applied locally through handleButtonAction. Both buttons are stored in
 * the static guistate map shared with RaceAutumnFairyGUIGui.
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
import mc.sayda.creraces.procedures.AllowSelectAutumnFairyProcedure;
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
public class RaceAutumnFairyGUIGuiWindow extends ContainerScreen<RaceAutumnFairyGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shares the map object held by RaceAutumnFairyGUIGui rather than copying it, so the buttons
	 * put here during init can be read there by key.
	 */
	private static final HashMap<String, Object> guistate = RaceAutumnFairyGUIGui.guistate;

	ImageButton imagebutton_info_button;
	ImageButton imagebutton_traits_button;

	/**
	 * The world, entity and x, y, z come from the container and stay fixed for the life of the
	 * screen; the button handlers pass them unchanged to the server message and to the local
	 * action.
	 */
	public RaceAutumnFairyGUIGuiWindow(RaceAutumnFairyGUIGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the 176 by 166 panel size the screen centres on, but several textures drawn below
		// are larger or placed at negative offsets, so the artwork extends past this box.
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
		// Resets the tint to opaque white and turns on standard alpha blending so transparent PNG
		// edges mix with what lies beneath; blending is turned off again at the end of this
		// method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_autumn_bg.png"));
		// Every draw is placed relative to the panel's top-left corner, so the layout moves with
		// the window; for example this 181 by 220 image starts 3 pixels left of and 26 pixels
		// above that corner.
		func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/autumn_fairy_splash.png"));
		func_238463_a_(ms, this.field_147003_i - 18, this.field_147009_r - 37, 0, 0, 175, 275, 175, 275);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/fairy_text.png"));
		func_238463_a_(ms, this.field_147003_i + 45, this.field_147009_r - 39, 0, 0, 84, 26, 84, 26);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// The five crystal icons share the column 141 pixels left of the panel, and at 16 pixels
		// wide they end at -125, just before the label column at -123 used in the foreground
		// layer.
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 88, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 124, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green.png"));
		// The only green crystal, placed at vertical offset 43, which matches the start of the
		// second label group drawn in the foreground.
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 178, 0, 0, 16, 16, 16, 16);

		// ShowCloseProcedure is called again, with a freshly built one-entry map holding only the
		// entity, for each of the eight wheel layers on every frame, so the layers can differ only
		// if the procedure's answer changes between these calls.
		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// The three 150 by 150 wheel frames all share the offset (+183, -31); the 100 by 100
			// wheel images after them sit 26 pixels further right and 28 pixels lower, at (+209,
			// -3), which centres them inside the frame, since (150 - 100) / 2 = 25 is within a
			// pixel of that shift.
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_bg.png"));
			func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}

		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_border.png"));
			func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}

		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_bg.png"));
			func_238463_a_(ms, this.field_147003_i + 183, this.field_147009_r - 31, 0, 0, 150, 150, 150, 150);
		}

		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			// The wheel base is drawn first and each following overlay at the same spot goes over
			// it, so moving one of these blocks changes which image shows on top.
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}

		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}

		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}

		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}

		if (ShowCloseProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_1.png"));
			func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}

		// Called with an empty map, so its answer cannot depend on the player.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape key; the player's screen is closed here, and returning
		// true stops the parent class from handling the same key press again.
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
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_page_counter").getString(), 75,
				205, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row1_1").getString(), -123, -2,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row2_1").getString(), -123, 7,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row3_1").getString(), -123, 16,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row4_1").getString(), -123, 25,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row1_2").getString(), -123, 43,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row2_2").getString(), -123, 52,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row3_2").getString(), -123, 61,
				-13369549);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row4_2").getString(), -123, 70,
				-13369549);
		// The third group has five rows, spaced 9 pixels apart like the others; its fifth row, at
		// 124, lines up with a crystal icon.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row1_3").getString(), -123, 88,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row2_3").getString(), -123, 97,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row3_3").getString(), -123, 106,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row4_3").getString(), -123, 115,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row5_3").getString(), -123, 124,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row1_4").getString(), -123, 142,
				-52429);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.creraces.race_autumn_fairy_gui.label_row2_4").getString(), -123, 151,
				-52429);
	}

	@Override
	public void func_231164_f_() {
		// Turns off the keyboard repeat that init turns on, so held keys stop repeating once the
		// screen closes.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Init runs again whenever the window is resized, so the buttons are rebuilt at the new
		// panel position and the guistate entries are replaced under the same keys.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The image is 49 by 40 with a 20-pixel hover shift, so the normal and hovered button
		// states are stacked one above the other in the texture.
		this.imagebutton_info_button = new ImageButton(this.field_147003_i - 40, this.field_147009_r - 35, 49, 20, 0, 0,
				20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40,
				e -> {
					// The check is repeated at press time because the render override below only
					// skips drawing; a button that is not drawn still receives clicks.
					if (AllowSelectAutumnFairyProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
									(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						// The message goes to the server and the same action runs at once on the
						// client, both with index 0 and the screen's stored position.
						CreracesMod.PACKET_HANDLER.sendToServer(new RaceAutumnFairyGUIGui.ButtonPressedMessage(0, x, y, z));
						RaceAutumnFairyGUIGui.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// When AllowSelectAutumnFairyProcedure returns false the button is simply not
				// drawn; this check runs on every frame.
				if (AllowSelectAutumnFairyProcedure.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		// The map entry is written before the button is added to the screen; both use the same
		// instance.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
		// Placed 165 pixels right of the panel's left edge, 48 pixels wide, with the same
		// two-state 20-pixel texture layout as the info button.
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r - 35, 48, 20, 0, 0, 20,
				new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40,
				e -> {
					// Unlike the info button this one has no condition, so every press sends index
					// 1 to the server and runs the local action.
					CreracesMod.PACKET_HANDLER.sendToServer(new RaceAutumnFairyGUIGui.ButtonPressedMessage(1, x, y, z));
					RaceAutumnFairyGUIGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
	}
}
