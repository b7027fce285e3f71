/*
 * Client-side selection screen drawn over a container. It paints layered textures: a background, a
 * border, four 43x43 portraits, a title and a name banner, plus a decoration whenever
 * ShowChristmasProcedure returns true. It then draws a page-counter label and adds six image
 * buttons. Each button press is sent to the server as a RaceNymphGUIGui.ButtonPressedMessage and
 * also handled locally through RaceNymphGUIGui.handleButtonAction, with the same id and the
 * container's x, y, z. World, position and player are copied from the container at construction,
 * and the buttons are published into the shared static guistate map each time func_231158_b_ runs.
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
public class RaceNymphGUIGuiWindow extends ContainerScreen<RaceNymphGUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor; the button handlers read x, y, z and
	 * entity at click time.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as RaceNymphGUIGui.guistate, so entries put here are visible through that
	 * class too; keys are strings such as button:imagebutton_big_arrow_left.
	 */
	private final static HashMap guistate = RaceNymphGUIGui.guistate;
	/**
	 * Reassigned on every func_231158_b_ call, so these always hold the most recently created
	 * widgets.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon8;

	public RaceNymphGUIGuiWindow(RaceNymphGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 size; all drawing and buttons are offset from field_147003_i and
		// field_147009_r, and several textures reach past this box, e.g. the border starts 24 to
		// the left and 47 above.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop is drawn first, then super draws the container contents,
		// then func_230459_a_ draws on top of both.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float par1, int par2, int par3) {
		// Reset the tint to opaque white and enable blending so transparent texture pixels let
		// earlier layers show through; blending is switched off again at the end of this method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each bind-then-blit pair draws a whole texture at 1:1, because the region size equals
		// the texture size (e.g. 181x220); later draws paint over earlier ones, so the background
		// must come before the border, portraits and title.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_bg.png"));
		this.func_238463_a_(ms, this.field_147003_i - 3, this.field_147009_r - 26, 0, 0, 181, 220, 181, 220);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_border.png"));
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r - 47, 0, 0, 225, 264, 225, 264);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race9.1.png"));
		// Portraits form a 2x2 grid, with columns at +23 and +105 and rows at -6 and +102; each
		// selection button created in func_231158_b_ starts 3 to the left of and 4 below its
		// portrait.
		this.func_238463_a_(ms, this.field_147003_i + 23, this.field_147009_r - 6, 0, 0, 43, 43, 43, 43);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race9.2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r - 6, 0, 0, 43, 43, 43, 43);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race9.3.png"));
		this.func_238463_a_(ms, this.field_147003_i + 23, this.field_147009_r + 102, 0, 0, 43, 43, 43, 43);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/race9.4.png"));
		this.func_238463_a_(ms, this.field_147003_i + 105, this.field_147009_r + 102, 0, 0, 43, 43, 43, 43);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/selection_title.png"));
		this.func_238463_a_(ms, this.field_147003_i - 6, this.field_147009_r - 54, 0, 0, 188, 60, 188, 60);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/nymph_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r - 36, 0, 0, 96, 22, 96, 22);

		// Called every frame with an empty map; the decoration is drawn only while it returns
		// true.
		if (ShowChristmasProcedure.executeProcedure(Collections.emptyMap())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 65, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW escape key code; it closes the screen through the player's func_71053_j
		// and returns true so super never sees the key, while all other keys fall through.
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
		// Coordinates 75, 205 are relative to the container origin; colour -1 is 0xFFFFFFFF, which
		// is opaque white.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.race_nymph_gui.label_page_counter").getString(), 75, 205, -1);

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false, undoing the true that func_231158_b_ sets, so the two calls pair up over
		// the screen's lifetime.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Arguments are the position, an 86x48 size, texture offset 0,0, and 48 as the vertical
		// step to the hover state; the 86x96 atlas holds two 48-high states stacked.
		this.imagebutton_big_arrow_left = new ImageButton(this.field_147003_i - 23, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_left.png"), 86, 96, e -> {
			// The server message and the local call carry the same id, 0 here; ids run from 0 to 5
			// in the order the buttons are created.
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIGui.ButtonPressedMessage(0, x, y, z));
			RaceNymphGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is the same on every call, so reopening or resizing the screen replaces the
		// earlier button instead of adding a new entry.
		guistate.put("button:imagebutton_big_arrow_left", imagebutton_big_arrow_left);
		this.func_230480_a_(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.field_147003_i + 113, this.field_147009_r + 184, 86, 48, 0, 0, 48, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_big_arrow_right.png"), 86, 96, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIGui.ButtonPressedMessage(1, x, y, z));
			RaceNymphGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_big_arrow_right", imagebutton_big_arrow_right);
		this.func_230480_a_(imagebutton_big_arrow_right);
		// Selection buttons use a 50x64 frame with a 50x128 atlas, so the normal and hover states
		// are each 64 high; they sit over the portraits drawn in func_230450_a_.
		this.imagebutton_selection_icon = new ImageButton(this.field_147003_i + 20, this.field_147009_r - 2, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIGui.ButtonPressedMessage(2, x, y, z));
			RaceNymphGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon", imagebutton_selection_icon);
		this.func_230480_a_(imagebutton_selection_icon);
		this.imagebutton_selection_icon2 = new ImageButton(this.field_147003_i + 101, this.field_147009_r - 2, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon2.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIGui.ButtonPressedMessage(3, x, y, z));
			RaceNymphGUIGui.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon2", imagebutton_selection_icon2);
		this.func_230480_a_(imagebutton_selection_icon2);
		this.imagebutton_selection_icon6 = new ImageButton(this.field_147003_i + 20, this.field_147009_r + 106, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon6.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIGui.ButtonPressedMessage(4, x, y, z));
			RaceNymphGUIGui.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon6", imagebutton_selection_icon6);
		this.func_230480_a_(imagebutton_selection_icon6);
		this.imagebutton_selection_icon8 = new ImageButton(this.field_147003_i + 101, this.field_147009_r + 106, 50, 64, 0, 0, 64, new ResourceLocation("creraces:textures/screens/atlas/imagebutton_selection_icon8.png"), 50, 128, e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RaceNymphGUIGui.ButtonPressedMessage(5, x, y, z));
			RaceNymphGUIGui.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_selection_icon8", imagebutton_selection_icon8);
		this.func_230480_a_(imagebutton_selection_icon8);
	}
}
