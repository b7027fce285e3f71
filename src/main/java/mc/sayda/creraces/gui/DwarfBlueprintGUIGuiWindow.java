/*
 * Client screen for a blueprint menu, drawn as two stone-tablet textures side by side with a ring
 * of icons on the right tablet. The background method draws the tablets, then eight small icons
 * around one big icon. The label method adds two black headings above the tablets. The init method
 * builds a column of six buttons. Four of them send a ButtonPressedMessage with their index and
 * the container's x, y, z to the server and also run DwarfBlueprintGUIGui.handleButtonAction
 * locally with the same arguments. All six buttons are stored in the guistate map shared with
 * DwarfBlueprintGUIGui.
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
public class DwarfBlueprintGUIGuiWindow extends ContainerScreen<DwarfBlueprintGUIGui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor; x, y and z travel with each button message.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Alias of DwarfBlueprintGUIGui.guistate; the fixed "button:<name>" keys mean each init
	 * overwrites the earlier entries.
	 */
	private static final HashMap guistate = DwarfBlueprintGUIGui.guistate;
	
	Button button_empty;
	Button button_monolith;
	Button button_exit;
	Button button_landmine;
	Button button_empty1;
	Button button_empty2;

	public DwarfBlueprintGUIGuiWindow(DwarfBlueprintGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is kept even though the drawn tablets reach from -38 to 60+151=211
		// horizontally and from -20 to 180 vertically, so the art spills outside this area.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// This order is fixed each frame, so later calls draw over earlier ones.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white so the textures are drawn untinted while blending is on.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The two 151 by 200 tablets start at x -38 and x 60, so they overlap by 53 pixels; the
		// second is drawn last and covers the first where they overlap.
		this.func_238463_a_(ms, this.field_147003_i + -38, this.field_147009_r + -20, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 60, this.field_147009_r + -20, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		// The eight small 26 by 26 icons sit around the big one at (123,52): 45 pixels away on the
		// axes, for example (123,7) and (168,52), and 36 on each axis on the diagonals, for
		// example (87,16).
		this.func_238463_a_(ms, this.field_147003_i + 87, this.field_147009_r + 16, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.func_238463_a_(ms, this.field_147003_i + 159, this.field_147009_r + 16, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.func_238463_a_(ms, this.field_147003_i + 123, this.field_147009_r + 7, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.func_238463_a_(ms, this.field_147003_i + 168, this.field_147009_r + 52, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.func_238463_a_(ms, this.field_147003_i + 159, this.field_147009_r + 88, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.func_238463_a_(ms, this.field_147003_i + 123, this.field_147009_r + 97, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.func_238463_a_(ms, this.field_147003_i + 87, this.field_147009_r + 88, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/achievement_small.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + 52, 0, 0, 26, 26, 26, 26);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/achievement_big.png"));
		// The big icon is drawn last so it is on top of the ring, at the centre of the eight
		// offsets above.
		this.func_238463_a_(ms, this.field_147003_i + 123, this.field_147009_r + 52, 0, 0, 26, 26, 26, 26);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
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
		// -16777216 is 0xFF000000, opaque black, used for both headings; the negative y values put
		// them above the panel origin.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.dwarf_blueprint_gui.label_blueprints").getString(), (float) (-13), (float) (-9), -16777216);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.dwarf_blueprint_gui.label_the_crafting_space").getString(), (float) (87), (float) (-11), -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off with false what init turns on with true.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The setting is enabled before the buttons are built, and turned off again in the method
		// above.
		minecraft.field_195559_v.func_197967_a(true);
		// All six buttons are 81 wide at x -29 and step down by 27 (7, 34, 61, 88, 115), with exit
		// set apart at 151. The handler here is empty and sends no message.
		this.button_empty = new Button(this.field_147003_i + -29, this.field_147009_r + 7, 81, 20, new TranslationTextComponent("gui.creraces.dwarf_blueprint_gui.button_empty"), e -> {
		});
		guistate.put("button:button_empty", button_empty);
		this.func_230480_a_(button_empty);
		this.button_monolith = new Button(this.field_147003_i + -29, this.field_147009_r + 34, 81, 20, new TranslationTextComponent("gui.creraces.dwarf_blueprint_gui.button_monolith"), e -> {
			// Index 1 goes to the server and is also applied locally at once with the same
			// position, so both sides run the action.
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfBlueprintGUIGui.ButtonPressedMessage(1, x, y, z));
			DwarfBlueprintGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_monolith", button_monolith);
		this.func_230480_a_(button_monolith);
		// Exit is listed third but uses index 2 and sits lowest on the screen, so indices do not
		// follow screen order.
		this.button_exit = new Button(this.field_147003_i + -29, this.field_147009_r + 151, 81, 20, new TranslationTextComponent("gui.creraces.dwarf_blueprint_gui.button_exit"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfBlueprintGUIGui.ButtonPressedMessage(2, x, y, z));
			DwarfBlueprintGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_exit", button_exit);
		this.func_230480_a_(button_exit);
		// Index 3, drawn third from the top at y 61.
		this.button_landmine = new Button(this.field_147003_i + -29, this.field_147009_r + 61, 81, 20, new TranslationTextComponent("gui.creraces.dwarf_blueprint_gui.button_landmine"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfBlueprintGUIGui.ButtonPressedMessage(3, x, y, z));
			DwarfBlueprintGUIGui.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_landmine", button_landmine);
		this.func_230480_a_(button_landmine);
		// Index 4 at y 88, directly below the landmine button.
		this.button_empty1 = new Button(this.field_147003_i + -29, this.field_147009_r + 88, 81, 20, new TranslationTextComponent("gui.creraces.dwarf_blueprint_gui.button_empty1"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfBlueprintGUIGui.ButtonPressedMessage(4, x, y, z));
			DwarfBlueprintGUIGui.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:button_empty1", button_empty1);
		this.func_230480_a_(button_empty1);
		// Like button_empty, this handler is empty, so no index is sent for this button.
		this.button_empty2 = new Button(this.field_147003_i + -29, this.field_147009_r + 115, 81, 20, new TranslationTextComponent("gui.creraces.dwarf_blueprint_gui.button_empty2"), e -> {
		});
		// Registered in guistate and on the screen exactly like the other five.
		guistate.put("button:button_empty2", button_empty2);
		this.func_230480_a_(button_empty2);
	}
}
