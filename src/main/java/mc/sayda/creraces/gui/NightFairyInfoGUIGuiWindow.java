/*
 * Client-side container screen that shows three side-by-side stone tablet panels of fixed
 * translated text about a night fairy's passive and two abilities, plus a single back button. The
 * constructor copies the world, block position and player from the container it is given, and the
 * position and player are later used by the button's press handler. func_230430_a_ draws in a
 * fixed order around the superclass pass. func_231158_b_ builds the button and registers it in the
 * static guistate map shared with NightFairyInfoGUIGui, and func_231164_f_ resets the flag that
 * func_231158_b_ sets on field_195559_v.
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

/**
 * The annotation limits this class to the client distribution, so it must not be referenced from
 * code that also runs on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class NightFairyInfoGUIGuiWindow extends ContainerScreen<NightFairyInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container. x, y and z travel in every ButtonPressedMessage, and entity
	 * is handed to the local button handler.
	 */
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * This is the same static map object owned by NightFairyInfoGUIGui, not a per-screen copy, so
	 * that class and every open instance read and write the same entries. It is a raw HashMap, so
	 * keys and values are not type-checked.
	 */
	private static final HashMap guistate = NightFairyInfoGUIGui.guistate;

	Button button_back;

	public NightFairyInfoGUIGuiWindow(NightFairyInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are assigned after super, so they overwrite whatever the superclass constructor
		// set. The panels and the button are positioned from field_147003_i and field_147009_r,
		// not from these values.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ runs before anything else is drawn, the superclass pass
		// follows, and func_230459_a_ runs last with the mouse position, after everything else.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset to 1 on all four channels and default blending is switched on before
		// any panel is drawn. Blending is switched off again at the end so that later drawing is
		// unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The same stone_tablet texture is named before each of the three draws. Only the
		// horizontal offset from field_147003_i changes (+132, +6, -119), while all three share
		// field_147009_r - 29 and the same 151 and 200 size arguments.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is intercepted: func_71053_j is called on the player held in field_71439_g,
		// and true is returned so the superclass never sees that key. Every other key falls
		// through to super.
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

		// Each label builds a new TranslationTextComponent and resolves it with getString on every
		// call, so the text is read from the language entries at draw time. The three column
		// titles sit at y -20, with x at -65, 54 and 176.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_passive").getString(), (float) (-65), (float) (-20), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_primary_ability").getString(), (float) (54), (float) (-20), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_secondary_ability").getString(), (float) (176), (float) (-20), -16777216);

		// Body text forms three columns at x -110, 33 and 159, with rows 9 apart starting at y -2.
		// The left column runs -2, 7, 16 … 61, giving eight rows, the middle column stops at 52
		// (seven rows) and the right column stops at 34 (five rows).
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_innate").getString(), (float) (-110), (float) (-2), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_can_fly_but_if_the").getString(), (float) (-110), (float) (7), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_active").getString(), (float) (33), (float) (-2), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_the_fairy_summons").getString(), (float) (33), (float) (7), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_a_cloud_of_miasma").getString(), (float) (33), (float) (16), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_blinding_all_nearby").getString(), (float) (33), (float) (25), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_the_fairy_dashes_a").getString(), (float) (159), (float) (7), -16777216);

		// The three name labels at y -11 each use their own colour value, unlike the -16777216
		// shared by every other label.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_dark_talent").getString(), (float) (61), (float) (-11), -3407872);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_faerie").getString(), (float) (-63), (float) (-11), -16751104);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_unseen_wonder").getString(), (float) (186), (float) (-11), -16750951);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_few_blocks_forward").getString(), (float) (159), (float) (16), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_while_turning").getString(), (float) (159), (float) (25), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_invisible_for_24s").getString(), (float) (159), (float) (34), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_fairy_gets_in_contact").getString(), (float) (-110), (float) (16), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_with_either_rain_or").getString(), (float) (-110), (float) (25), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_water_their_wings_will").getString(), (float) (-110), (float) (34), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_sag_and_stop_working").getString(), (float) (-110), (float) (43), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_until_they_are_dried").getString(), (float) (-110), (float) (52), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_off_using_paper").getString(), (float) (-110), (float) (61), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_active1").getString(), (float) (159), (float) (-2), -16777216);

		// These lines continue the middle column at y 34, 43 and 52 even though they are drawn
		// last. Placement does not depend on call order, because each label carries its own
		// coordinates.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_entities_for_10_sec").getString(), (float) (33), (float) (34), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_at_the_cost_of_2").getString(), (float) (33), (float) (43), -16777216);

		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.label_hunger").getString(), (float) (33), (float) (52), -16777216);

	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the true that func_231158_b_ sets on field_195559_v, and it runs after the
		// superclass method.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// This flag is set to true here and set back to false in func_231164_f_. The button is
		// rebuilt on every call, and the new instance replaces the previous entry under
		// button:button_back in guistate.
		minecraft.field_195559_v.func_197967_a(true);
		// The button is placed at field_147003_i - 119, the same horizontal offset as the leftmost
		// panel, and at field_147009_r + 178 vertically.
		this.button_back = new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new TranslationTextComponent("gui.creraces.night_fairy_info_gui.button_back"), e -> {
			// On press, ButtonPressedMessage with id 0 and the copied x, y and z is sent to the
			// server first. handleButtonAction then runs with the same values on this side, so the
			// action is triggered both locally and through the packet.
			CreracesMod.PACKET_HANDLER.sendToServer(new NightFairyInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			NightFairyInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.func_230480_a_(button_back);
	}
}
