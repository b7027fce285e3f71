/*
 * Client-side screen for the slime race selection page, built on the container that
 * RaceSlimeGUIGui supplies. Each frame, the background pass stacks textures around the panel, and
 * some layers appear only while ShowCloseProcedure or ShowChristmasProcedure returns true. The
 * label pass then writes translated text rows beside the panel. Initialisation creates four image
 * buttons, records them in the guistate map shared with RaceSlimeGUIGui, and sends each press to
 * the server as a ButtonPressedMessage while also running RaceSlimeGUIGui.handleButtonAction
 * locally. The procedures are asked again on every frame or click, with a fresh map holding the
 * player entity, so the screen follows their current answers.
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
import mc.sayda.creraces.procedures.AllowSelect19Procedure;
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
public class RaceSlimeGUIGuiWindow extends ContainerScreen<RaceSlimeGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor, so the button lambdas and procedure checks use
	 * the same world, position and player that the container was opened with.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same static map object as RaceSlimeGUIGui.guistate, so buttons stored here from init can be
	 * looked up from that class; each init replaces the entries under the same keys.
	 */
	private static final HashMap guistate = RaceSlimeGUIGui.guistate;

	/**
	 * Besides copying the container's context, sets the panel size to 176 by 166; the drawing
	 * offsets below are measured from the panel origin that this size centres.
	 */
	public RaceSlimeGUIGuiWindow(RaceSlimeGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// Order matters: the first call draws behind everything, super draws the textured layers,
		// labels and widgets, and the last call draws hover content on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	private static final ResourceLocation texture_imagebutton_big_arrow_left = new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png");
	private static final ResourceLocation texture_imagebutton_big_arrow_right = new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png");
	private static final ResourceLocation texture_imagebutton_traits_button = new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png");
	private static final ResourceLocation texture_imagebutton_info_button = new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png");
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * Each pair of lines binds a texture, then blits it whole at an offset from the panel's left
	 * and top origin; the last four arguments give the drawn size and the texture size, which are
	 * equal, so nothing is cropped or scaled. Later draws cover earlier ones, which sets the layer
	 * order.
	 */
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending so the translucent
		// layers mix with what is below; blending is switched off again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// Example: with the panel origin at (100, 50) the 181 by 220 background lands at (97, 24),
		// reaching above the panel top to leave room for the title strip.
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/slime_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 10, this.field_147009_r - 20, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/slime_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 52, this.field_147009_r - 38, 0, 0, 67, 24, 67, 24);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_all.png"));
		// The three 16 by 16 crystal icons share the x offset -141 and sit at y -2, 43 and 106,
		// lining up with the first line of each label group drawn in the label pass.
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 106, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);

		// The ShowCloseProcedure result is not stored, so the procedure runs once per layer, nine
		// times per frame, each with a newly built map whose single key "entity" holds the player.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// The first three conditional layers share one 150 by 150 rectangle at (+183, -31)
			// right of the panel; the six that follow share a 100 by 100 rectangle at (+209, -3)
			// drawn over them.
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
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);

		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_damage_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);

		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);

		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_2_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);

		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);

		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_3_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);

		}
		// Takes an empty map, so its answer cannot depend on this screen's player or position.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);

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
		// Label positions are relative to the panel origin; the page counter at (75, 205) sits
		// between the two arrow buttons placed at y +184.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_page_counter").getString(), (float) (75), (float) (205), -1);
		// Labels at x -123 sit just right of the crystal icons; within each group rows step 9
		// pixels down, and each group has one colour, the last group using a different one.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row1_1").getString(), (float) (-123), (float) (-2), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row2_1").getString(), (float) (-123), (float) (7), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row3_1").getString(), (float) (-123), (float) (16), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row4_1").getString(), (float) (-123), (float) (25), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row1_2").getString(), (float) (-123), (float) (43), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row2_2").getString(), (float) (-123), (float) (52), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row3_2").getString(), (float) (-123), (float) (61), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row4_2").getString(), (float) (-123), (float) (70), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row5_2").getString(), (float) (-123), (float) (79), -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row1_3").getString(), (float) (-123), (float) (106), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row2_3").getString(), (float) (-123), (float) (115), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row3_3").getString(), (float) (-123), (float) (124), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row4_3").getString(), (float) (-123), (float) (133), -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row5_3").getString(), (float) (-123), (float) (142), -52429);
		// Drawn last but positioned at y 88, continuing the second group after row 79, so the
		// order of these calls does not affect layout.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_slime_gui.label_row6_2").getString(), (float) (-123), (float) (88), -13369549);
	}

	@Override
	public void func_231164_f_() {
		// Counterpart of the call in init: the setting switched on there is switched off when the
		// screen is closed.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Runs on first opening and again on each resize, so buttons are rebuilt from the current
		// panel origin and replace the earlier guistate entries.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Arguments are position, a size of 86 by 48, texture start (0, 0), a hover offset of 48,
		// and a texture size of 86 by 96; the normal image fills the top half and the hovered
		// image is read 48 pixels lower.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i + -23, this.field_147009_r + 184, 86, 48, 0, 0, 48, texture_imagebutton_big_arrow_left, 86, 96, e -> {
			// Button index 0 tells the server which action ran; the same index and coordinates go
			// to the local handler so both sides process the press.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceSlimeGUIGui.ButtonPressedMessage(0, x, y, z));
			RaceSlimeGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		// Placed at x +113, so with width 86 it ends at +199, mirroring the left arrow that starts
		// at -23.
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48, texture_imagebutton_big_arrow_right, 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceSlimeGUIGui.ButtonPressedMessage(1, x, y, z));
			RaceSlimeGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// A 48 by 20 button in a 48 by 40 texture: hover offset 20 selects the lower half of the
		// image.
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r + -35, 48, 20, 0, 0, 20, texture_imagebutton_traits_button, 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceSlimeGUIGui.ButtonPressedMessage(2, x, y, z));
			RaceSlimeGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		// Both pressing and drawing are gated by AllowSelect19Procedure for the same player.
		this.imagebutton_info_button = new ImageButton(this.field_147003_i + -40, this.field_147009_r + -35, 49, 20, 0, 0, 20, texture_imagebutton_info_button, 49, 40, e -> {
			// Re-checked at click time because the button stays registered while hidden; when the
			// check fails, nothing is sent and no local action runs.
			if (AllowSelect19Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceSlimeGUIGui.ButtonPressedMessage(3, x, y, z));
				RaceSlimeGUIGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				// Skipping super when the check fails leaves the button invisible for that frame,
				// while it remains in the widget list and can still receive clicks.
				if (AllowSelect19Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// Stored as the subclass instance, so anything reading guistate gets the button that
		// carries the gated drawing.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
