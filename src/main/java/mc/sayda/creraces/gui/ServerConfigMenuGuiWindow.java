/*
 * Client-only container screen for server options. It centres a 124x198 texture and draws
 * translated text, some of it outside the panel on either side. It also draws two values read from
 * the world by AllowA1ValueProcedure and AllowA2ValueProcedure and adds four buttons. The world,
 * coordinates and player are copied from the container in the constructor. Every button sends a
 * ButtonPressedMessage to the server and calls ServerConfigMenuGui.handleButtonAction locally with
 * the same index, 0 to 3, and each is registered in the static guistate map taken from
 * ServerConfigMenuGui.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowA1ValueProcedure;
import mc.sayda.creraces.procedures.AllowA2ValueProcedure;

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
public class ServerConfigMenuGuiWindow extends ContainerScreen<ServerConfigMenuGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The map is shared with ServerConfigMenuGui rather than held per instance, and the button
	 * setup writes fresh Button objects into it under fixed keys each time it runs.
	 */
	private final static HashMap guistate = ServerConfigMenuGui.guistate;

	Button button_save_close;
	Button button_allowa1;
	Button button_allowa2;
	Button button_custom_races;

	public ServerConfigMenuGuiWindow(ServerConfigMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 124x198 serves both as the centring size and as the texture size in the background draw.
		this.field_146999_f = 124;
		this.field_147000_g = 198;
	}

	/**
	 * Created once for the class and reused by every background draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/server_config_menu.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ runs before the superclass pass and func_230459_a_ runs after it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The background is centred from the screen size instead of using
		// field_147003_i/field_147009_r. For example, a 400x300 screen gives k = (400-124)/2 = 138
		// and l = (300-198)/2 = 51.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and is consumed; all other keys go to
		// the superclass.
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
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.server_config_menu.label_server_config_options").getString(), (float) (7), (float) (5), -12829636);
		// x -118 lies left of the panel. The three warning lines are drawn beside it at y 5, 14
		// and 23, stepping down by 9 each time.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.server_config_menu.label_do_not_touch_these").getString(), (float) (-118), (float) (5), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.server_config_menu.label_unless_you_know_what").getString(), (float) (-118), (float) (14), -1);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.server_config_menu.label_youre_doing_mc").getString(), (float) (-118), (float) (23), -1);
		// x 126 is just past the right edge of the 124-wide panel, and this label sits level with
		// the custom races button at y 23.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.server_config_menu.label_varusecustomraces").getString(), (float) (126), (float) (29), -1);
		// Each value procedure gets a one-entry map {"world": world}, and its string is redrawn
		// every frame at y 83 and y 110. That is 6 below the allowa1 and allowa2 buttons at 77 and
		// 104.
		this.field_230712_o_.func_238421_b_(ms,

				AllowA1ValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), (float) (126), (float) (83), -1);
		this.field_230712_o_.func_238421_b_(ms,

				AllowA2ValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), (float) (126), (float) (110), -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the func_197967_a(true) call made during button setup.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Every button is 108 wide at x offset 7, which leaves a 9-pixel right margin in the
		// 124-wide panel (7 + 108 = 115).
		minecraft.field_195559_v.func_197967_a(true);
		// Indices follow creation order, not screen position: save_close is index 0 but sits
		// lowest at y 167, while custom_races is index 3 but sits highest at y 23.
		this.button_save_close = new Button(this.field_147003_i + 7, this.field_147009_r + 167, 108, 20, new TranslationTextComponent("gui.creraces.server_config_menu.button_save_close"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(0, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_save_close", button_save_close);
		this.func_230480_a_(this.button_save_close);
		this.button_allowa1 = new Button(this.field_147003_i + 7, this.field_147009_r + 77, 108, 20, new TranslationTextComponent("gui.creraces.server_config_menu.button_allowa1"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(1, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_allowa1", button_allowa1);
		this.func_230480_a_(this.button_allowa1);
		this.button_allowa2 = new Button(this.field_147003_i + 7, this.field_147009_r + 104, 108, 20, new TranslationTextComponent("gui.creraces.server_config_menu.button_allowa2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(2, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_allowa2", button_allowa2);
		this.func_230480_a_(this.button_allowa2);
		// The same index 3 goes to both the server message and the local handleButtonAction call.
		this.button_custom_races = new Button(this.field_147003_i + 7, this.field_147009_r + 23, 108, 20, new TranslationTextComponent("gui.creraces.server_config_menu.button_custom_races"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(3, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_custom_races", button_custom_races);
		this.func_230480_a_(this.button_custom_races);
	}
}
