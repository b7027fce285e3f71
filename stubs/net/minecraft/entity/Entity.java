// Stand-in for the host (Minecraft 1.16.5): an entity keeps its type, world, position, motion, id, persistent data,
// attached capabilities and the entities riding it.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.math.vector.Vector3d;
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
	public float field_70177_z;
	public float field_70125_A;
	public float field_70143_R;
	private int fire;
	/** Ticks since the entity joined its world. */
	public int field_70173_aa;
	private final EntityType<?> type;
	private Vector3d motion = Vector3d.field_186680_a;
	private Entity riding;
	private static int nextId;
	private final int id = ++nextId;
	private final List<Entity> passengers = new ArrayList<>();

	protected Entity(World world) {
		this(null, world);
	}

	protected Entity(EntityType<?> type, World world) {
		super(Entity.class);
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities();
	}

	public EntityType<?> func_200600_R() {
		return type;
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

	/** Starts riding the given entity: from now on the rider is kept on top of it. */
	public boolean func_184220_m(Entity vehicle) {
		if (vehicle == this || riding != null)
			return false;
		riding = vehicle;
		vehicle.passengers.add(this);
		vehicle.func_184232_k(this);
		return true;
	}

	/** Puts a passenger on top of this entity. */
	public void func_184232_k(Entity passenger) {
		passenger.func_70107_b(x, y + func_70042_X(), z);
	}

	public double func_70042_X() {
		return func_213302_cg() * 0.75;
	}

	/** The size of the entity's type (a player's without one). */
	public float func_213311_cf() {
		return type != null ? type.func_220333_h() : 0.6f;
	}

	public float func_213302_cg() {
		return type != null ? type.func_220334_j() : 1.8f;
	}

	public float func_70047_e() {
		return func_213302_cg() * 0.85f;
	}

	public void func_184210_p() {
		if (riding != null)
			riding.passengers.remove(this);
		riding = null;
	}

	public Entity func_184187_bx() {
		return riding;
	}

	public boolean func_184218_aH() {
		return riding != null;
	}

	public List<Entity> func_184188_bt() {
		return new ArrayList<>(passengers);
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
		for (Entity passenger : passengers)
			func_184232_k(passenger);
	}

	public double func_70068_e(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	/** The number the entity goes by in packets. */
	public int func_145782_y() {
		return id;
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

	public net.minecraft.server.MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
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
		func_184210_p();
		for (Entity passenger : func_184188_bt())
			passenger.func_184210_p();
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
		func_70037_a(nbt);
	}

	/** Reads what the entity's own class keeps (readAdditional). */
	protected void func_70037_a(CompoundNBT nbt) {
	}

	/** An entity that is not living takes no damage. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** A message to this entity; only players keep them. */
	public void func_145747_a(ITextComponent message, UUID sender) {
	}

	/** hasPermissionLevel: a plain entity has level 0. */
	public boolean func_211513_k(int level) {
		return level <= 0;
	}

	/** The entity's command source: its position, rotation and world, permission level 0. */
	public CommandSource func_195051_bN() {
		return new CommandSource(this, new Vector3d(x, y, z), new Vector2f(field_70125_A, field_70177_z),
				field_70170_p instanceof ServerWorld ? (ServerWorld) field_70170_p : null, 0, func_200200_C_().getString(), func_145748_c_(),
				field_70170_p.func_73046_m(), this);
	}

	/** Wet: the entity stands in water. */
	public boolean func_203008_ap() {
		return field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150355_j;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(x, y, z);
	}

	/** The eyes' position: the feet raised by the eye height. */
	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(x, y + func_70047_e(), z);
	}

	/** The unit vector the entity looks along, from its pitch and yaw. */
	public Vector3d func_70676_i(float partialTicks) {
		double pitch = field_70125_A * Math.PI / 180, yaw = -field_70177_z * Math.PI / 180;
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** Sets the entity on fire for the given seconds (a longer fire already burning stays). */
	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public void func_70066_B() {
		fire = 0;
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	/** One game tick. */
	public void func_70071_h_() {
		func_70030_z();
	}

	/** The part of the tick every entity runs (mods add their per-tick work here). */
	public void func_70030_z() {
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
