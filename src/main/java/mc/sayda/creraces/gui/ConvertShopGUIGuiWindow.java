/*
 * Client-only container screen for a conversion shop that draws two textures, a set of translated
 * labels, two live values produced by procedures from the player entity, and three buttons in a
 * column at the left of the frame. Setup builds the buttons and enables key repeat, and closing
 * disables it. Each button press sends its number with the stored x, y, z to the server and also
 * runs ConvertShopGUIGui.handleButtonAction locally with the same number.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.procedures.SkillValueProcedure;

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
public class ConvertShopGUIGuiWindow extends ContainerScreen<ConvertShopGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static map shared with ConvertShopGUIGui; each setup overwrites the three "button:" entries
	 * with the new button objects.
	 */
	private final static HashMap guistate = ConvertShopGUIGui.guistate;
	Button button_type;
	Button button_back;
	Button button_cvt;

	public ConvertShopGUIGuiWindow(ConvertShopGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"));
		// The base panel fills the 176 by 166 frame exactly; the 128 by 128 overlay starts 39
		// right of and 26 above the frame, so it sticks out past the top edge and ends at
		// left+167, top+102.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 176, 166, 176, 166);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/item_path_gui.png"));
		this.func_238463_a_(ms, this.field_147003_i + 39, this.field_147009_r + -26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape closes the screen through the player and is consumed here, so the parent
			// never sees it.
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
		// Headings are white (-1 is 0xFFFFFFFF) and the description lines light grey (-3355444 is
		// 0xFFCCCCCC); the skillpoints line at y -2 falls between the headings at -11 and 16.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.convert_shop_gui.label_conversion_type").getString(), (float) (51), (float) (-11), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.convert_shop_gui.label_stats").getString(), (float) (51), (float) (16), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.convert_shop_gui.label_convert_200_coins").getString(), (float) (51), (float) (25), -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.convert_shop_gui.label_skillpoints").getString(), (float) (51), (float) (-2), -3355444);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.convert_shop_gui.label_to_100_skillpoints").getString(), (float) (51), (float) (34), -3355444);
		// Coin and skill values are recomputed every frame by calling the procedures with a fresh
		// one-entry map holding the player; their returned text is drawn in dark grey at y 62,
		// coins at x 44 and skill at x 105.
		this.field_230712_o_.func_238421_b_(ms, CoinsValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), (float) (44), (float) (62), -12829636);
		this.field_230712_o_.func_238421_b_(ms, SkillValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), (float) (105), (float) (62), -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat is turned on here and off in the close override; setup runs again on resize,
		// which rebuilds the buttons.
		minecraft.field_195559_v.func_197967_a(true);
		// The buttons stack at x+6 with y 7, 29 and 52, but their ids are 0, 1, 2 for type, back
		// and convert, so the middle button carries id 2 and the bottom one id 1.
		this.button_type = new Button(this.field_147003_i + 6, this.field_147009_r + 7, 27, 20, new TranslationTextComponent("gui.creraces.convert_shop_gui.button_type"), e -> {
			// Sending to the server before running the local handler means both sides act on the
			// same id for each click.
			CreracesMod.PACKET_HANDLER.sendToServer(new ConvertShopGUIGui.ButtonPressedMessage(0, x, y, z));
			ConvertShopGUIGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_type", this.button_type);
		this.func_230480_a_(this.button_type);
		this.button_back = new Button(this.field_147003_i + 6, this.field_147009_r + 52, 27, 20, new TranslationTextComponent("gui.creraces.convert_shop_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ConvertShopGUIGui.ButtonPressedMessage(1, x, y, z));
			ConvertShopGUIGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_back", this.button_back);
		this.func_230480_a_(this.button_back);
		this.button_cvt = new Button(this.field_147003_i + 6, this.field_147009_r + 29, 27, 20, new TranslationTextComponent("gui.creraces.convert_shop_gui.button_cvt"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ConvertShopGUIGui.ButtonPressedMessage(2, x, y, z));
			ConvertShopGUIGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_cvt", this.button_cvt);
		this.func_230480_a_(this.button_cvt);
	}
}
