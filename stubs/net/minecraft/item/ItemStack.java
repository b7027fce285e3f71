// Stand-in for the host (Minecraft 1.16.5): a stack of an item, with its count, damage and tag; it hands the
// host's calls (use, use finished, inventory and armor ticks, tooltip, wear) to its item as Minecraft does.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	private int damage;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		count += amount;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77952_i() {
		return damage;
	}

	/**
	 * Minecraft keeps damage in the stack's tag under "Damage"; this stub keeps it in a field, so
	 * the tag never holds that key.
	 */
	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int func_77958_k() {
		return item == null ? 0 : item.func_77612_l();
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public CompoundNBT func_77978_p() {
		return tag;
	}

	public void func_77982_d(CompoundNBT tag) {
		this.tag = tag;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public boolean func_82837_s() {
		return tag != null && tag.func_74775_l("display").func_74764_b("Name");
	}

	/** The stack's name in brackets, as chat shows it. */
	public net.minecraft.util.text.ITextComponent func_151000_E() {
		// Minecraft brackets the display name, colored by rarity, with a hover showing the item;
		// this stub brackets the raw stored Name JSON or the registry id, unstyled.
		String name = func_82837_s() ? tag.func_74775_l("display").func_74779_i("Name") : String.valueOf(func_77973_b().getRegistryName());
		return new net.minecraft.util.text.StringTextComponent("[" + name + "]");
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}

	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && func_77973_b() == other.func_77973_b();
	}

	/**
	 * Minecraft also answers false when the tag's Unbreakable flag is set; this stub ignores that
	 * flag.
	 */
	public boolean func_77984_f() {
		return !func_190926_b() && item.func_77612_l() > 0;
	}

	/** Wears the stack by an amount; true when that breaks it. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		// Unlike Minecraft, the random source and player are ignored here: no Unbreaking roll cuts
		// the amount and no damage trigger fires.
		if (!func_77984_f())
			return false;
		func_196085_b(damage + amount);
		return damage >= func_77958_k();
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		// Minecraft skips the wear for players in creative mode; this stub wears their stacks too.
		if (!entity.field_70170_p.func_201670_d() && func_96631_a(amount, new Random(), entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
		return func_77973_b().func_77659_a(world, player, hand);
	}

	public ItemStack func_77950_b(World world, LivingEntity entity) {
		return func_77973_b().func_77654_b(this, world, entity);
	}

	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	public UseAction func_77975_n() {
		return func_77973_b().func_77661_b(this);
	}

	public void func_77945_a(World world, Entity entity, int slot, boolean selected) {
		func_77973_b().func_77663_a(this, world, entity, slot, selected);
	}

	public void onArmorTick(World world, PlayerEntity player) {
		func_77973_b().onArmorTick(this, world, player);
	}

	/** The custom name (display.Name, kept as JSON text), else the item's name. */
	public ITextComponent func_200301_q() {
		if (tag != null && tag.func_74775_l("display").func_74764_b("Name"))
			return new net.minecraft.util.text.StringTextComponent(
					com.google.gson.JsonParser.parseString(tag.func_74775_l("display").func_74779_i("Name")).getAsJsonObject().get("text").getAsString());
		return func_77973_b().func_200295_i(this);
	}

	public ItemStack func_200302_a(ITextComponent name) {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		json.addProperty("text", name.getString());
		CompoundNBT display = func_196082_o().func_74775_l("display");
		display.func_74778_a("Name", json.toString());
		tag.func_218657_a("display", display);
		return this;
	}

	/** Adds an enchantment to the stack's "Enchantments" list ({id, lvl}). */
	public void func_77966_a(net.minecraft.enchantment.Enchantment enchantment, int level) {
		if (!(func_196082_o().func_74781_a("Enchantments") instanceof net.minecraft.nbt.ListNBT))
			tag.func_218657_a("Enchantments", new net.minecraft.nbt.ListNBT());
		CompoundNBT entry = new CompoundNBT();
		entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
		entry.func_74777_a("lvl", (short) (byte) level);
		((net.minecraft.nbt.ListNBT) tag.func_74781_a("Enchantments")).add(entry);
	}

	/** The tooltip lines: the name, then the item's own lines. */
	public List<ITextComponent> func_82840_a(PlayerEntity player, ITooltipFlag flag) {
		// Minecraft also adds enchantment, attribute, durability and advanced lines and fires
		// Forge's tooltip event; this stub gives only the name and the item's lines.
		List<ITextComponent> lines = new ArrayList<>();
		lines.add(func_200301_q());
		func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, lines, flag);
		return lines;
	}

	public String toString() {
		return count + " " + (item == null ? "air" : item.getRegistryName());
	}
}
