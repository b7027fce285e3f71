// Stand-in for the host (Minecraft 1.16.5): who runs a command: where, in which world, as which entity (or none),
// with which permission level, and where its feedback and errors go (nowhere once feedback is disabled).
package net.minecraft.command;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private static final UUID NO_SENDER = new UUID(0, 0);
	private final ICommandSource source;
	private final Vector3d pos;
	private final Vector2f rotation;
	private final ServerWorld world;
	private final int permissionLevel;
	private final String name;
	private final ITextComponent displayName;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean feedbackDisabled;

	public CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel, String name,
			ITextComponent displayName, MinecraftServer server, Entity entity) {
		this(source, pos, rotation, world, permissionLevel, name, displayName, server, entity, false);
	}

	private CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel, String name,
			ITextComponent displayName, MinecraftServer server, Entity entity, boolean feedbackDisabled) {
		this.source = source;
		this.pos = pos;
		this.rotation = rotation;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.name = name;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.feedbackDisabled = feedbackDisabled;
	}

	/** withFeedbackDisabled */
	public CommandSource func_197031_a() {
		return new CommandSource(source, pos, rotation, world, permissionLevel, name, displayName, server, entity, true);
	}

	/** withEntity (as the entity, named after it) */
	public CommandSource func_197024_a(Entity entity) {
		return new CommandSource(source, pos, rotation, world, permissionLevel, entity.func_200200_C_().getString(), entity.func_145748_c_(), server, entity,
				feedbackDisabled);
	}

	/** withPos */
	public CommandSource func_201009_a(Vector3d pos) {
		return new CommandSource(source, pos, rotation, world, permissionLevel, name, displayName, server, entity, feedbackDisabled);
	}

	/** withRotation */
	public CommandSource func_201007_a(Vector2f rotation) {
		return new CommandSource(source, pos, rotation, world, permissionLevel, name, displayName, server, entity, feedbackDisabled);
	}

	/** withWorld */
	public CommandSource func_201003_a(ServerWorld world) {
		return new CommandSource(source, pos, rotation, world, permissionLevel, name, displayName, server, entity, feedbackDisabled);
	}

	/** withPermissionLevel */
	public CommandSource func_197033_a(int level) {
		return new CommandSource(source, pos, rotation, world, level, name, displayName, server, entity, feedbackDisabled);
	}

	/** hasPermissionLevel */
	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public Vector3d func_197036_d() {
		return pos;
	}

	public Entity func_197022_f() {
		return entity;
	}

	public MinecraftServer func_197028_i() {
		return server;
	}

	/** sendFeedback */
	public void func_197030_a(ITextComponent message, boolean allowLogging) {
		// allowLogging is ignored here. Minecraft also asks the source whether it takes feedback,
		// and passes feedback marked for logging on to operators.
		if (!feedbackDisabled)
			source.func_145747_a(message, NO_SENDER);
	}

	/** sendErrorMessage */
	public void func_197021_a(ITextComponent message) {
		// Unlike Minecraft, the error is not coloured red, and the source is not asked whether it
		// takes errors.
		if (!feedbackDisabled)
			source.func_145747_a(message, NO_SENDER);
	}
}
