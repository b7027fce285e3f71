/*
 * Client-only container screen that shows the mare's passive and two active abilities as text laid
 * over three side-by-side stone tablets. The constructor copies the world, block position and
 * player from the container; the init method later builds the back button, which uses that
 * position. Each frame, the background pass paints the tablets and the foreground pass prints
 * translated labels at fixed offsets. The back button sends a message with id 0 and the stored
 * position to the server and also runs the same handler locally. The button is stored in a static
 * map shared with MareInfoGUIGui under a fixed key.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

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
public class MareInfoGUIGuiWindow extends ContainerScreen<MareInfoGUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor; only x, y, z and entity are read later,
	 * by the back button's handler.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as MareInfoGUIGui.guistate, not a copy, so entries put here can be read
	 * through that class.
	 */
	private static final HashMap guistate = MareInfoGUIGui.guistate;
	Button button_back;

	public MareInfoGUIGuiWindow(MareInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the screen's nominal size to 176 by 166; the tablets and labels are positioned
		// relative to the left and top that the superclass derives from this size, and many of
		// them extend beyond it.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Painting before the super call places this layer beneath the container drawing, and the
		// call after super paints over it, so these three steps must keep this order.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white with blending enabled before the texture is bound, so
		// the tablet is drawn with its own colours and alpha.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each tablet is 151 by 200 and drawn from the top edge minus 29, so it spans 29 above the
		// top to 171 below it; the three x offsets of -119, 6 and 132 make neighbours overlap by
		// 26 and 25 pixels.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Third copy of the same texture; the bind is repeated before each draw, so any one block
		// can be moved or removed without affecting the others.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		// Blending is switched off again so later drawing in the frame does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and consumed by returning true, so the superclass never
		// receives it; every other key falls through unchanged.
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
		// Coordinates here are relative to the screen's left and top, so negative x values such as
		// -110 put text on the left tablet and 159 to 204 on the right one. Rows step by 9 pixels
		// from -2 to 88, in the same order as the tablets' reading order rather than the order of
		// the calls.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_passive").getString(), -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_primary_ability").getString(), 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_secondary_ability").getString(), 177, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_empty").getString(), -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_innate").getString(), -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_the_mare_has_only_6").getString(), -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_hearts_a_width_of_05").getString(), -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_but_this_only_applies_if").getString(), -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_the_mare_also_has").getString(), -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_weakness_i_and_hunger_ii").getString(), -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_projectile_hits_a").getString(), 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_projectile_if_the").getString(), 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_the_mare_shoots_a").getString(), 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_over_the_entity_the").getString(), 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_the_mare_takes_control").getString(), 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_active").getString(), 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_entity_the_mare_will").getString(), 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_entitys_body").getString(), 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_cooldown").getString(), 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_active1").getString(), 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_it_at_the_speed_of").getString(), 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_80_ticks").getString(), 33, 79, -16777216);
		// The three ability titles use distinct colours, while the body text uses -16777216
		// throughout.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_haunting").getString(), -67, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_umbral_invasion").getString(), 54, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_mind_seize").getString(), 195, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_user_is_currently").getString(), 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_inside_of_controlling").getString(), 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_0_ticks_toggleable").getString(), 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_cooldown1").getString(), 159, 79, -16777216);
		// This pair of lines uses two further colours to set these values apart from the
		// surrounding description text.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_4_1").getString(), 159, 52, -11579212);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_smaller_is_faster").getString(), 159, 61, -10066330);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_invade_the_target").getString(), 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_empty1").getString(), 204, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_the_mare_isnt_inside").getString(), -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_a_body_of_an_entity").getString(), -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.mare_info_gui.label_and_a_height_of_06").getString(), -110, 25, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true passed to the same call in the init method, so the two calls must stay
		// paired when either method is changed.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Placed at the left tablet's left edge, 178 below the top, which is 7 pixels under the
		// tablets' bottom edge at 171.
		this.button_back = new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new TranslationTextComponent("gui.creraces.mare_info_gui.button_back"), e -> {
			// Sends the message to the server and then runs the same handler on the client with
			// button id 0, so the id must match what MareInfoGUIGui.handleButtonAction expects.
			CreracesMod.PACKET_HANDLER.sendToServer(new MareInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			MareInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		// The init method can run again, for example on resize, and each run builds a new button;
		// reusing the same key replaces the old entry instead of adding another.
		guistate.put("button:button_back", button_back);
		this.func_230480_a_(this.button_back);
	}
}
