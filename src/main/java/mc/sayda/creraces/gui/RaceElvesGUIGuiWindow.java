/*
 * Draws a client-only race selection screen for the elves page by layering several textures over a
 * container screen and adding four image buttons. The world, the player and the position x, y, z
 * are copied from the container at construction and reused by every button callback. Each button
 * press is sent to the server as a message carrying its index (0 to 3) and the position. The same
 * action is also run locally through the shared handler. Buttons are rebuilt whenever the screen
 * is initialised and are registered in the shared guistate map under "button:" keys.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collections;
import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;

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
public class RaceElvesGUIGuiWindow extends ContainerScreen<RaceElvesGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map instance that RaceElvesGUIGui holds, so entries put here are visible
	 * through that class as well.
	 */
	private static final HashMap guistate = RaceElvesGUIGui.guistate;

	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon8;

	public RaceElvesGUIGuiWindow(RaceElvesGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the nominal frame to 176 by 166, from which the container centres its left and top
		// offsets. Several textures are still drawn outside this frame using negative offsets.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind the screen first, then lets the container draw its contents, and
		// finally draws hovered item tooltips on top of everything.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables blending so that transparent pixels in the
		// images show what lies beneath. Blending is switched off again after the last draw.
		RenderSystem.color4f(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		// Each draw copies the whole texture, because the region size equals the texture size
		// passed last. Here that is 181 by 220, placed 3 pixels left of and 26 above the frame
		// corner.
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		// Drawn after the background so the border lies over it; each later draw likewise covers
		// the earlier ones.
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race12.png"));
		this.func_238463_a_(ms, this.field_147003_i + 23, this.field_147009_r - 6, 0, 0, 43, 43, 43, 43);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race13.png"));
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 102, 0, 0, 43, 43, 43, 43);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/elves_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 52, this.field_147009_r - 35, 0, 0, 67, 21, 67, 21);

		// The decoration appears only when the procedure returns true. The procedure is called
		// with an empty dependency map on every background draw.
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

		// The label is drawn at 75, 205 relative to the frame corner in white, since -1 sets every
		// colour and alpha bit. Its text comes from a translation key, so it follows the client
		// language.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_elves_gui.label_page_counter").getString(), 75, 205, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns key repeat off on close, undoing the call made during initialisation.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Enables key repeat for as long as the screen is open.
		minecraft.field_195559_v.func_197967_a(true);

		// The arguments are the position, a size of 86 by 48, a texture start of 0,0, a hover
		// offset of 48 and a texture size of 86 by 96. So the top half is the normal image, and
		// the lower half, starting at y 48, is shown on hover.
		imagebutton_big_arrow_left = new ImageButton(this.field_147003_i + -23, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			// Sends index 0 to the server and runs the same action on the client at once. The
			// other buttons differ only in index, placement and texture.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElvesGUIGui.ButtonPressedMessage(0, x, y, z));
			RaceElvesGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		// Re-putting the button under the same key on each initialisation replaces the one stored
		// by an earlier initialisation.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);

		imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElvesGUIGui.ButtonPressedMessage(1, x, y, z));
			RaceElvesGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);

		// The 50 by 64 button sits over the race12 image drawn at +23, -6. Its texture is 128
		// high, so the hovered frame starts at 64.
		imagebutton_selection_icon = new ImageButton(this.field_147003_i + 20, this.field_147009_r + -2, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElvesGUIGui.ButtonPressedMessage(2, x, y, z));
			RaceElvesGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.func_230480_a_(imagebutton_selection_icon);

		imagebutton_selection_icon8 = new ImageButton(this.field_147003_i + 101, this.field_147009_r + 106, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceElvesGUIGui.ButtonPressedMessage(3, x, y, z));
			RaceElvesGUIGui.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.func_230480_a_(imagebutton_selection_icon8);

	}
}
