/*
 * Client screen for the dwarf race page of the selection container: it layers textures, draws
 * translated labels and adds four image buttons. The constructor copies the world, position and
 * player from the container. func_231158_b_ builds the buttons, stores them in the shared guistate
 * map and sets a flag on field_195559_v that func_231164_f_ clears. func_230450_a_ binds and draws
 * each texture in a fixed order, asking ShowCloseProcedure, ShowChristmasProcedure or
 * AllowSelect2Procedure whether optional layers appear. Every button press is sent to the server
 * and also handled locally with the same id and position.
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
import mc.sayda.creraces.procedures.AllowSelect2Procedure;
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
 * Marked client-only, so this class is meant to load only on the client side and never on a
 * dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class RaceDwarfGUIGuiWindow extends ContainerScreen<RaceDwarfGUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor; the button handlers and procedures later
	 * read these copies, not the container.
	 */
	private World world;
	/**
	 * Block position from the container; it is passed unchanged in every ButtonPressedMessage and
	 * handleButtonAction call.
	 */
	private int x, y, z;
	/**
	 * The player the screen was opened for; it is wrapped as the "entity" value in each map given
	 * to ShowCloseProcedure and AllowSelect2Procedure.
	 */
	private PlayerEntity entity;

	public RaceDwarfGUIGuiWindow(RaceDwarfGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Two inherited fields get fixed values after super returns; every draw and button below
		// is placed relative to field_147003_i and field_147009_r instead.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Raw shared map taken from RaceDwarfGUIGui, so the buttons stored here are visible to
	 * whatever else reads that map.
	 */
	private static final HashMap guistate = RaceDwarfGUIGui.guistate;

	/**
	 * Calls func_230446_a_, the superclass step and func_230459_a_ in that order, so whatever the
	 * first call draws sits under the later ones.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Images are drawn one after another, so a later image covers an earlier one where they
	 * overlap; the blend state set first is turned off again at the end.
	 */
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to white at full alpha so earlier tinting does not carry into these
		// textures.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each image takes two steps: bind a texture by its ResourceLocation, then draw with the
		// following func_238463_a_ call, which uses whichever texture was bound last.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/dwarf_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 20, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/dwarf_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r - 35, 0, 0, 77, 21, 77, 21);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.func_238463_a_(ms, this.field_147003_i + 41, this.field_147009_r + 179, 0, 0, 93, 12, 93, 12);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_red.png"));
		// The three 16-pixel crystal icons share x offset -141 and sit at y offsets +34, +79 and
		// -2, the same y values that start the three label groups in func_230451_b_.
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 34, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r + 79, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/crystal_cyan.png"));
		this.func_238463_a_(ms, this.field_147003_i - 141, this.field_147009_r - 2, 0, 0, 16, 16, 16, 16);
		// Each wheel layer rebuilds a one-entry map {"entity": player} and asks ShowCloseProcedure
		// separately, so the procedure runs once per layer on every call of this method.
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// The first three wheel layers share the 150 by 150 area at +183, -31; the later ones
			// are 100 by 100 at +209, -3, which is 26 pixels in on each side.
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
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_utility_3.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_mobility_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_cc_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wheel_gui_toughness_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 209, this.field_147009_r - 3, 0, 0, 100, 100, 100, 100);
		}
		// Passes an empty map, so this check gets no player and depends only on the procedure
		// itself.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}
		// Restores the blend state enabled at the top so later drawing is not affected.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here and returns true without reaching the superclass; any other
	 * key goes to the superclass handler.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			// Calls func_71053_j on the client's field_71439_g instead of closing only this screen
			// directly.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Only calls super; anything added here would run after the superclass step.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Draws ten translated labels: one at (75, 205) in colour -1, and nine at x -123 in one
	 * colour, in rows 9 pixels apart.
	 */
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dwarf_gui.label_page_counter").getString(), 75, 205, -1);
		// The rows form three groups: y -2, 7, 16; then 34, 43, 52, 61; then 79, 88, 97. row3_2
		// and row4_2 are drawn last but land in the middle group.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dwarf_gui.label_row1_1").getString(), -123, -2, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dwarf_gui.label_row2_1").getString(), -123, 7, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dwarf_gui.label_row3_1").getString(), -123, 16, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dwarf_gui.label_row1_2").getString(), -123, 34, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dwarf_gui.label_row2_2").getString(), -123, 43, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dwarf_gui.label_row1_3").getString(), -123, 79, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dwarf_gui.label_row2_3").getString(), -123, 88, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dwarf_gui.label_row3_3").getString(), -123, 97, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dwarf_gui.label_row3_2").getString(), -123, 52, -13369549);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_dwarf_gui.label_row4_2").getString(), -123, 61, -13369549);
	}

	/**
	 * Runs the superclass step, then clears the field_195559_v flag that func_231158_b_ sets to
	 * true, so the two calls stay paired.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Rebuilt on each func_231158_b_ call; the guistate entries under the same keys are replaced
	 * with the new buttons.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	/**
	 * Button positions are read from field_147003_i and field_147009_r after the super call, so
	 * they use the values that call leaves for this width and height.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each arrow texture is 86 by 96, twice the 48-pixel button height; the 48 after the two
		// zero offsets selects the lower half for the button's other state.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			// The server gets id 0 with the position, and handleButtonAction runs with the same
			// arguments on the client, so both sides act on the press. The ids are 0 to 3 in the
			// order the buttons are built.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceDwarfGUIGui.ButtonPressedMessage(0, x, y, z));
			RaceDwarfGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under "button:" plus the field name; added to the screen on the next line so it
		// can be drawn and clicked.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceDwarfGUIGui.ButtonPressedMessage(1, x, y, z));
			RaceDwarfGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		this.imagebutton_traits_button = new ImageButton(this.field_147003_i + 165, this.field_147009_r - 35, 48, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_traits_button.png"), 48, 40, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceDwarfGUIGui.ButtonPressedMessage(2, x, y, z));
			RaceDwarfGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_traits_button", imagebutton_traits_button);
		this.func_230480_a_(imagebutton_traits_button);
		// The press only sends id 3 and runs the action when AllowSelect2Procedure returns true
		// for this player; otherwise the click does nothing.
		this.imagebutton_info_button = new ImageButton(this.field_147003_i - 40, this.field_147009_r - 35, 49, 20, 0, 0, 20, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_info_button.png"), 49, 40, e -> {
			if (AllowSelect2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RaceDwarfGUIGui.ButtonPressedMessage(3, x, y, z));
				RaceDwarfGUIGui.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			// Drawing asks the same procedure again, so while it returns false the button is
			// neither drawn nor acted on, though it stays in the screen and in guistate.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_info_button", imagebutton_info_button);
		this.func_230480_a_(imagebutton_info_button);
	}
}
