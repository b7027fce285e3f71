/*
 * Client-side race selection screen that draws a text tablet on the left, a large splash image
 * beside it and a difficulty strip. It also draws an optional seasonal decoration whenever a
 * procedure says so. A select button is both drawn and acted on only when a permission procedure,
 * given the player, returns true. When that check passes, the press goes to the server as id 0
 * with the block position and is then handled locally by the container class. The button is
 * rebuilt on each init and stored in a static map shared with that container class.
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
import mc.sayda.creraces.procedures.AllowSelectLightFairyProcedure;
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
public class DayFairySelectorGUIGuiWindow extends ContainerScreen<DayFairySelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static map shared with the container class; the select button is stored under
	 * "button:button_select" and replaced on every init.
	 */
	private static final HashMap guistate = DayFairySelectorGUIGui.guistate;

	public DayFairySelectorGUIGuiWindow(DayFairySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The 151x200 tablet spans x -119..32 and y -29..171 relative to the box, and the text
		// lines at x -110 fall inside it.
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/light_fairy_splash.png"));
		// The 200x200 splash starts at x -11, so it overlaps the tablet's right 43 px (32 -
		// (-11)). Because it is drawn after the tablet, it covers that strip.
		this.func_238463_a_(ms, this.field_147003_i + -11, this.field_147009_r + -29, 0, 0, 200, 200, 200, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/light_fairy_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + -29, 0, 0, 126, 63, 126, 63);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		// The 93x12 difficulty strip at y 151 ends at 163, inside the tablet's bottom edge at 171.
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);
		// Evaluated every frame with an empty argument map. The 42-tall image at y -51 ends at -9,
		// so its lower 20 px overlap the tablet's top at -29.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// GLFW key 256 is Escape; it closes the screen through the player and consumes the key.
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
		// Description lines run down the tablet at x -110, 9 px apart from y 25. The y 70 line is
		// drawn out of order but fills the gap between 61 and 88.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_selector_gui.label_the_light_fairies").getString(), (float) (-110), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_selector_gui.label_adapted_themselves_to").getString(), (float) (-110), (float) (34), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_selector_gui.label_depend_highly_on_the_sun").getString(), (float) (-110), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_selector_gui.label_mening_theyll_be_very").getString(), (float) (-110), (float) (52), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_selector_gui.label_weakened_when_the_sun").getString(), (float) (-110), (float) (61), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_selector_gui.label_the_light_fairies1").getString(), (float) (-110), (float) (88), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_selector_gui.label_specialises_themselves").getString(), (float) (-110), (float) (97), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_selector_gui.label_on_bringing_light_to_the").getString(), (float) (-110), (float) (106), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_selector_gui.label_goes_down").getString(), (float) (-110), (float) (70), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_selector_gui.label_world_using_light_orbs").getString(), (float) (-110), (float) (115), -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns key-repeat back off, undoing the call made in init.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Init reruns on every resize after super clears the widgets, so the button is rebuilt
		// here each time.
		minecraft.field_195559_v.func_197967_a(true);
		// Positioned at x 60, y 178, under the splash image and just below the tablet's bottom at
		// 171.
		this.button_select = new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new TranslationTextComponent("gui.creraces.day_fairy_selector_gui.button_select"), e -> {
			// The click re-checks permission because skipping the draw does not stop the widget
			// from receiving clicks. When the check is false, no message is sent and no local
			// action runs.
			if (AllowSelectLightFairyProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// Server message first, then the same action on the client.
				CreracesMod.PACKET_HANDLER.sendToServer(new DayFairySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				DayFairySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelectLightFairyProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.func_230480_a_(button_select);
	}

	Button button_select;
}
