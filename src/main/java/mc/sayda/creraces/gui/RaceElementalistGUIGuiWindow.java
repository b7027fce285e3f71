/*
 * Draws a client-only race screen for the elementalist and turns its four image buttons into
 * numbered actions. The constructor copies the world, the x, y, z position and the player from the
 * container. Init builds the buttons, stores each in the shared static guistate map and adds it to
 * the screen. Each frame the background pass layers textures around the
 * field_147003_i/field_147009_r origin, with several layers gated by procedure checks on the
 * player, and then labels are drawn on top. Every button press sends a ButtonPressedMessage with
 * its index and x, y, z to the server and also runs RaceElementalistGUIGui.handleButtonAction
 * locally with the same values.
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
import mc.sayda.creraces.procedures.AllowSelect7Procedure;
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
public class RaceElementalistGUIGuiWindow extends ContainerScreen<RaceElementalistGUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container and never reassigned here; the button lambdas read x, y, z
	 * and entity when pressed, so every message carries these construction-time values.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same static map object as RaceElementalistGUIGui.guistate, not a copy, so entries put
	 * here are seen through that class and are shared by every instance of this screen.
	 */
	private final static HashMap guistate = RaceElementalistGUIGui.guistate;
	/**
	 * Rebuilt on each init call; each field holds the newest instance, the same one stored in
	 * guistate under its button key.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * Sets the base size to 176 by 166, although the textures drawn later reach far outside that
	 * box, for example from x offset -141 to 183 + 150 = 333.
	 */
	public RaceElementalistGUIGuiWindow(RaceElementalistGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// Backdrop first, then the superclass pass, then the hover pass, so each later step is
		// painted over the earlier ones.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so textures keep their own colours, and turns on
		// blending so their transparent pixels show what lies beneath; blending is switched off
		// again at the end of this method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit takes screen x, y, texture u, v, drawn width and height, then the texture's
		// full width and height; these are equal pairs here (181 by 220), so the whole image is
		// drawn once at its own size, at origin offset (-3, -26).
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/elementalist_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 2, this.field_147009_r - 32, 0, 0, 175, 225, 175, 225);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/elementalist_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 17, this.field_147009_r - 39, 0, 0, 137, 24, 137, 24);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		// Crystal icons sit in one column at x offset -141, at y offsets 106, -2 and 43; the last
		// two positions get a green image first and a cyan one drawn later over it.
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 106, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_green_bot.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan_top.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);
		// Each wheel layer rechecks ShowCloseProcedure with a fresh one-entry map keyed "entity",
		// eight calls per frame; all eight use the same check, so for a given result they show or
		// hide together. The three 150 by 150 layers share offset (183, -31) and the five 100 by
		// 100 layers share (209, -3), each one painted over the previous.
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
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"));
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
		// This check takes an empty map, so it does not depend on the player; when true, a 151 by
		// 42 image is drawn above the title at offset (10, -65).
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}
		// Undoes the enableBlend above so later rendering starts without blending.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls func_71053_j on the client player field and
		// returns true, so the superclass never sees it; every other key goes to the superclass.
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
		// Label positions add no field_147003_i/field_147009_r offset, unlike the background pass.
		// This label sits at (75, 205), between the two arrow buttons at y offset 184.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_page_counter").getString(), (float) 75, (float) 205, -1);
		// The row labels form three groups at x -123, rows 9 units apart: -2 to 25, 43 to 88, 106
		// to 151, with 18 between groups (25 to 43, 88 to 106). Each group starts at one of the
		// crystal icons' y offsets (-2, 43, 106), and the first two groups share one colour.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row1_1").getString(), (float) -123, (float) -2, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row2_1").getString(), (float) -123, (float) 7, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row3_1").getString(), (float) -123, (float) 16, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row4_1").getString(), (float) -123, (float) 25, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row1_2").getString(), (float) -123, (float) 43, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row2_2").getString(), (float) -123, (float) 52, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row3_2").getString(), (float) -123, (float) 61, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row4_2").getString(), (float) -123, (float) 70, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row5_2").getString(), (float) -123, (float) 79, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row6_2").getString(), (float) -123, (float) 88, -13369549);
		// The third group uses a different colour value from the first two.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row1_3").getString(), (float) -123, (float) 106, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row2_3").getString(), (float) -123, (float) 115, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row3_3").getString(), (float) -123, (float) 124, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row4_3").getString(), (float) -123, (float) 133, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row5_3").getString(), (float) -123, (float) 142, -52429);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elementalist_gui.label_row6_3").getString(), (float) -123, (float) 151, -52429);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the true call in init, so the setting turned on for this screen is turned off
		// when it closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Init can run more than once for one screen, and each run turns this on again and builds
		// new buttons.
		minecraft.field_195559_v.func_197967_a(true);
		// The ImageButton arguments are x, y, width, height, u, v, the hover y offset, the texture
		// and its full size. With height 48, a hover offset of 48 and a 96-high texture, the
		// normal image is the top half and the hovered image the bottom half.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElementalistGUIGui.ButtonPressedMessage(0, x, y, z));
			// Besides the packet to the server, the same action runs at once on this side with the
			// same index 0 and position.
			RaceElementalistGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		// Keys are fixed strings, so re-running init replaces this entry instead of adding a
		// second one.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElementalistGUIGui.ButtonPressedMessage(1, x, y, z));
			RaceElementalistGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// Index 2; this button's texture is 40 high, holding two 20-high states in the same way as
		// the arrows.
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r - 35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElementalistGUIGui.ButtonPressedMessage(2, x, y, z));
			RaceElementalistGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		this.imagebutton_info_button = new ImageButton(this.field_147003_i - 40, this.field_147009_r - 35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			// Only the info button is gated: when AllowSelect7Procedure returns false for the
			// player, a press sends nothing and runs nothing.
			if (AllowSelect7Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceElementalistGUIGui.ButtonPressedMessage(3, x, y, z));
				RaceElementalistGUIGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// The same check skips drawing, so while it is false the button is invisible as
				// well as inactive, though it stays registered on the screen.
				if (AllowSelect7Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// Stored and added like the other buttons, so guistate holds the subclassed instance with
		// the gated drawing.
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
