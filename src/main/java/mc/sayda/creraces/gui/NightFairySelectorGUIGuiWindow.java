/*
 * Client-side container screen for choosing the dark fairy. It draws a stone tablet, a splash
 * image, a title image and a difficulty image, and adds a seasonal decoration only when
 * ShowChristmasProcedure returns true. Two blocks of translated lore text are laid over the
 * tablet, and a single select button sits to the right. The constructor copies world, position and
 * player from the container. The position and player feed the button, whose drawing and action
 * both depend on AllowSelectDarkFairyProcedure being asked about that player.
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
import mc.sayda.creraces.procedures.AllowSelectDarkFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class NightFairySelectorGUIGuiWindow extends ContainerScreen<NightFairySelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * This is the static map object of NightFairySelectorGUIGui itself, so the button stored in it
	 * is visible to that class and to every instance of this screen.
	 */
	private static final HashMap guistate = NightFairySelectorGUIGui.guistate;

	Button button_select;

	public NightFairySelectorGUIGuiWindow(NightFairySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are written after super, so they replace any values the superclass constructor
		// assigned.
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
		// Default blending is enabled around all the image draws and disabled at the end. Each
		// image is named by its own ResourceLocation immediately before its draw. The tablet at
		// -119 is drawn first, and the title and difficulty images start 9 units to the right of
		// it, at -110.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/dark_fairy_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 38, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/night_fairy_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r - 29, 0, 0, 126, 63, 126, 63);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		// ShowChristmasProcedure is called with an empty map on every draw, so the decoration
		// follows its current result frame by frame. When shown, the decoration is placed at
		// field_147009_r - 51, which is 22 above the tablet's -29.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes through func_71053_j on the player and returns true without reaching
		// super. Every other key goes to the superclass.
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

		// The lore text is a single column at x -110, with rows 9 apart. The first block covers y
		// 25 to 79 (seven lines) and the second covers y 97 to 133 (five lines); the 18-unit jump
		// from 79 to 97 leaves one empty row between them.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_the_dark_fairies").getString(), (float) (-110), (float) (25), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_adapted_themselves_to").getString(), (float) (-110), (float) (34), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_being_in_the_dark_while").getString(), (float) (-110), (float) (43), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_only_depending_on_the").getString(), (float) (-110), (float) (52), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_light_from_the_moon_this").getString(), (float) (-110), (float) (61), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_makes_them_very_sensitive").getString(), (float) (-110), (float) (70), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_to_the_suns_uvrays").getString(), (float) (-110), (float) (79), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_the_dark_fairies1").getString(), (float) (-110), (float) (97), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_specialises_themselves").getString(), (float) (-110), (float) (106), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_on_bringing_darkness_to").getString(), (float) (-110), (float) (115), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_the_world_using_dark").getString(), (float) (-110), (float) (124), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.label_orbs").getString(), (float) (-110), (float) (133), -16777216);

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This resets to false the flag that func_231158_b_ sets to true on field_195559_v.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button sits at field_147003_i + 60 and field_147009_r + 178. It is rebuilt each time
		// this method runs, and the true passed just above is paired with the false in
		// func_231164_f_.
		this.button_select = new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new TranslationTextComponent("gui.creraces.night_fairy_selector_gui.button_select"), e -> {
			// On press, a new HashMap holding only the key entity is collected and passed to
			// AllowSelectDarkFairyProcedure. Only when that returns true is ButtonPressedMessage
			// with id 0 and x, y, z sent to the server, after which handleButtonAction runs
			// locally with the same values.
			if (AllowSelectDarkFairyProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new NightFairySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				NightFairySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The anonymous subclass runs the same procedure on every draw and calls super only
			// when it returns true, so the button is drawn only while selection is allowed. The
			// click handler repeats the check at press time, so the action depends on the result
			// at that moment, not on the last draw.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectDarkFairyProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// Each rebuild replaces the button:button_select entry in the shared map with the new
		// instance.
		guistate.put("button:button_select", button_select);
		this.func_230480_a_(button_select);
	}
}
