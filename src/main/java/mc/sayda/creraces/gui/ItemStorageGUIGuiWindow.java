/*
 * Client-only container screen that shows stored values for the player. It draws the storage
 * panel, six 8×8 number images in a 3×2 grid, a title, five value lines and a final value line,
 * each value read from a procedure given a one-entry "entity" map. It has no buttons, so
 * func_231158_b_ only calls super and sets the field_195559_v flag, which func_231164_f_ clears
 * again. Rendering repeats every frame, so all shown values track the player's current state.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.procedures.ADValueProcedure;
import mc.sayda.creraces.procedures.AHValueProcedure;
import mc.sayda.creraces.procedures.APValueProcedure;
import mc.sayda.creraces.procedures.CRValueProcedure;
import mc.sayda.creraces.procedures.CoinValueProcedure;
import mc.sayda.creraces.procedures.IsRaceValueProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ItemStorageGUIGuiWindow extends ContainerScreen<ItemStorageGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This aliases ItemStorageGUIGui.guistate, the static map shared with that class.
	 */
	private static final HashMap guistate = ItemStorageGUIGui.guistate;

	public ItemStorageGUIGuiWindow(ItemStorageGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes drive the centring in func_230450_a_ and must match the 176×166 storage
		// texture.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/item_storage_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the base panel. For example, a 320-pixel-wide screen gives k = (320 − 176) / 2 =
		// 72.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// The number images form a grid with columns at x 6, 42 and 78 (a 36-pixel step) and rows
		// at y 22 and 49 (a 27-pixel step), all relative to field_147003_i and field_147009_r
		// rather than to k and l. The number_00 to number_05 order runs left to right, then top to
		// bottom.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/number_00.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 22, 0, 0, 8, 8, 8, 8);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/number_01.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 22, 0, 0, 8, 8, 8, 8);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/number_02.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + 22, 0, 0, 8, 8, 8, 8);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/number_03.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 49, 0, 0, 8, 8, 8, 8);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/number_04.png"));
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 49, 0, 0, 8, 8, 8, 8);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/number_05.png"));
		this.func_238463_a_(ms, this.field_147003_i + 78, this.field_147009_r + 49, 0, 0, 8, 8, 8, 8);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 calls func_71053_j on the client player and returns true. All other keys
		// fall through to super.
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
		// The title sits at (6, 6) in panel coordinates. The value column below starts at x 114.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.creraces.item_storage_gui.label_item_storage").getString(), 6, 6, -12829636);
		// Each value line builds a new single-entry map keyed "entity" on every frame. Rows by y
		// are AD 22, AP 31, AH 40, CR 49 and Coin 58, which is 9 pixels apart. The calls are not
		// in row order, because Coin is drawn before CR but sits below it.
		this.field_230712_o_.func_238421_b_(ms, ADValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 114, 22, -3110134);
		this.field_230712_o_.func_238421_b_(ms, APValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 114, 31, -11579212);
		this.field_230712_o_.func_238421_b_(ms, AHValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 114, 40, -8390151);
		this.field_230712_o_.func_238421_b_(ms, CoinValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 114, 58, -2909170);
		this.field_230712_o_.func_238421_b_(ms, CRValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 114, 49, -3318211);
		// The IsRace line starts at the left edge (6, 71), below the value column, and uses the
		// title's colour.
		this.field_230712_o_.func_238421_b_(ms, IsRaceValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 6, 71, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// With no widgets to add, this only sets the flag that func_231164_f_ resets to false on
		// close. Keep both calls paired.
		minecraft.field_195559_v.func_197967_a(true);
	}
}
