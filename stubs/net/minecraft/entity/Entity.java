// Stand-in for the host (Minecraft 1.16.5): an entity keeps its world, position, id, persistent data and attached
// capabilities.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> implements ICommandSource {
	public World field_70170_p;
	private double x, y, z;
	protected UUID uuid = UUID.randomUUID();
	private CompoundNBT persistentData = new CompoundNBT();
	private boolean removed;
	private Vector3d motion = Vector3d.field_186680_a;
	public float field_70177_z;
	public float field_70125_A;

	protected Entity(World world) {
		super(Entity.class);
		this.field_70170_p = world;
		gatherCapabilities();
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public String func_189512_bd() {
		return uuid.toString();
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public ITextComponent func_200200_C_() {
		return new StringTextComponent(getClass().getSimpleName());
	}

	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70106_y() {
		removed = true;
		if (field_70170_p != null)
			field_70170_p.removeEntity(this);
	}

	/** Saves the entity as Minecraft does: its persistent data and its capabilities. */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		nbt.func_218657_a("ForgeData", persistentData.func_74737_b());
		nbt.func_218657_a("ForgeCaps", serializeCaps());
		return nbt;
	}

	public void func_70020_e(CompoundNBT nbt) {
		persistentData = nbt.func_74775_l("ForgeData").func_74737_b();
		deserializeCaps(nbt.func_74775_l("ForgeCaps"));
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
	}

	/** An entity that is not living takes no damage. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** A message to this entity; only players keep them. */
	public void func_145747_a(ITextComponent message, UUID sender) {
	}

	/** The entity's command source: its position, rotation and world, permission level 0. */
	public CommandSource func_195051_bN() {
		return new CommandSource(this, new Vector3d(x, y, z), new Vector2f(field_70125_A, field_70177_z),
				field_70170_p instanceof ServerWorld ? (ServerWorld) field_70170_p : null, 0, func_200200_C_().getString(), func_145748_c_(),
				field_70170_p.func_73046_m(), this);
	}

	/** One game tick. */
	public void func_70071_h_() {
	}
}
