/*
 * Client-side information screen that lays out three stone-tablet panels side by side, each filled
 * with a column of translated text lines, plus a single back button. Everything is positioned
 * relative to a 176x166 centered box, but the tablets reach far past it on both sides. Pressing
 * back sends id 0 with the block position to the server and then runs the same action locally
 * through the container class's handler. The button is recreated on every init and stored in a
 * static map shared with that container class.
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
public class DayFairyInfoGUIGuiWindow extends ContainerScreen<DayFairyInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same static map the container class holds; the back button is stored under
	 * "button:button_back" and replaced on every init.
	 */
	private static final HashMap guistate = DayFairyInfoGUIGui.guistate;

	public DayFairyInfoGUIGuiWindow(DayFairyInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The drawn content is much wider than this box. On a 400-wide window guiLeft is (400 -
		// 176) / 2 = 112, so the left tablet starts at 112 - 119 = -7 and is partly off-screen.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then the container via super, then tooltips so they stay on top.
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
		// The three 151x200 tablets sit at x 132, 6 and -119, spanning 132..283, 6..157 and
		// -119..32. Neighbours therefore overlap by 25 and 26 px. They are drawn right to left, so
		// each later, more leftward tablet covers the overlap of the one before it.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// GLFW key 256 is Escape. It closes the screen through the player, and returning true
		// stops the key from being handled further.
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
		// Label positions are relative to the box origin. Column headers sit at y -20, coloured
		// titles at y -11, and body lines start at y -2 and step down 9 px per line.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_passive").getString(), (float) (-65), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_primary_ability").getString(), (float) (54), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_secondary_ability").getString(), (float) (176), (float) (-20), -16777216);
		// The left column starts at x -110, which is the left tablet's edge (-119) plus 9. The
		// middle and right bodies start 27 px inside their tablets: 6 + 27 = 33 and 132 + 27 =
		// 159.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_innate").getString(), (float) (-110), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_can_fly_but_if_the").getString(), (float) (-110), (float) (7), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_active").getString(), (float) (33), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_the_fairy_places").getString(), (float) (33), (float) (7), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_a_light_7_blocks").getString(), (float) (33), (float) (16), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_away_at_the_cost").getString(), (float) (33), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_the_fairy_dashes_a").getString(), (float) (159), (float) (7), -16777216);
		// Only the three titles at y -11 use their own colours. Every other label uses -16777216,
		// which is opaque black as an ARGB int.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_light_talent").getString(), (float) (60), (float) (-11), -3407872);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_faerie").getString(), (float) (-63), (float) (-11), -16751104);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_unseen_wonder").getString(), (float) (186), (float) (-11), -16750951);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_few_blocks_forward").getString(), (float) (159), (float) (16), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_while_turning").getString(), (float) (159), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_invisible_for_24s").getString(), (float) (159), (float) (34), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_fairy_gets_in_contact").getString(), (float) (-110), (float) (16), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_with_either_rain_or").getString(), (float) (-110), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_water_their_wings_will").getString(), (float) (-110), (float) (34), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_sag_and_stop_working").getString(), (float) (-110), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_until_they_are_dried").getString(), (float) (-110), (float) (52), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_off_using_paper").getString(), (float) (-110), (float) (61), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_active1").getString(), (float) (159), (float) (-2), -16777216);
		// This line is drawn last but belongs to the middle column at y 34, directly under its y
		// 25 line.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.label_of_1_hunger").getString(), (float) (33), (float) (34), -16777216);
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
		// Init reruns on every resize after super clears the widgets, so the button is rebuilt and
		// re-registered each time.
		minecraft.field_195559_v.func_197967_a(true);
		// Placed at x -119 to line up with the left tablet's edge, and at y 178 to sit just below
		// that tablet's bottom at -29 + 200 = 171.
		this.button_back = new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new TranslationTextComponent("gui.creraces.day_fairy_info_gui.button_back"), e -> {
			// Notifies the server with id 0 first, then runs the same action on the client.
			CreracesMod.PACKET_HANDLER.sendToServer(new DayFairyInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DayFairyInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.func_230480_a_(button_back);
	}

	Button button_back;
}
