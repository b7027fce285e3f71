/*
 * Keeps two sets of mod state and keeps clients in step with the server. Per-player values live in
 * a capability attached to every player entity. PlayerVariablesStorage writes them to NBT and
 * reads them back, clonePlayer copies them field by field to the replacement entity, and
 * PlayerVariablesSyncMessage pushes them to that player's client. World-wide values live in
 * MapVariables, stored under one name in the overworld's saved data, and WorldSavedDataSyncMessage
 * pushes them to clients on login and on each syncData call. The per-player field list is repeated
 * in PlayerVariables, the storage's write and read, clonePlayer and the client handler, so a new
 * variable must be added in all five.
 */
package mc.sayda.creraces;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The mod's variables: per player (a capability saved with the player, copied on respawn and sent to the player's
 * client) and per world (map variables, saved with the overworld and sent to every client).
 */
public class CreracesModVariables {
	/**
	 * Registers both sync messages with the element registry and defers capability registration to
	 * common setup.
	 */
	public CreracesModVariables(CreracesModElements elements) {
		// The PacketBuffer constructor is the decoder and the static buffer method is the encoder;
		// both must walk the data in the same order.
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// PLAYER_VARIABLES_CAPABILITY stays null until Forge injects it after the registration in
		// init, so no provider may be built before common setup.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		// PlayerVariables::new is the factory behind getDefaultInstance, which each provider calls
		// on first use to get its player's instance.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Sends the current world variables to the player who just joined, so their client copy starts
	 * in step; later changes reach them through syncData.
	 */
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (!event.getPlayer().field_70170_p.field_72995_K) {
			// For a ServerWorld, get returns the overworld's copy whichever dimension the player
			// is in.
			WorldSavedData mapdata = MapVariables.get(event.getPlayer().field_70170_p);
			// Type 0 is the only value this file sends, and the receiving handler does not look at
			// it.
			CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
					new WorldSavedDataSyncMessage(0, mapdata));
		}
	}

	/**
	 * World-wide values, one set per server, saved under DATA_NAME in the overworld. A fresh
	 * instance starts with every RaceN at 0, RatKing empty and both Allow flags true.
	 */
	public static class MapVariables extends WorldSavedData {
		/**
		 * The key the data is stored and looked up under; a different key makes an existing world
		 * start from a fresh instance.
		 */
		public static final String DATA_NAME = "creraces_mapvars";
		public double Race0 = 0;
		public double Race1 = 0;
		public double Race2 = 0;
		public double Race3 = 0;
		public double Race4 = 0;
		public double Race5 = 0;
		public double Race6 = 0;
		public double Race7 = 0;
		public double Race8 = 0;
		public double Race9 = 0;
		public double Race10 = 0;
		public double Race11 = 0;
		public double Race12 = 0;
		public double Race13 = 0;
		public double Race14 = 0;
		public double Race15 = 0;
		public double Race16 = 0;
		public double Race17 = 0;
		public double Race18 = 0;
		public double Race19 = 0;
		public double Race20 = 0;
		public String RatKing = "";
		public boolean AllowA1 = true;
		public boolean AllowA2 = true;

		/**
		 * The no-arg form builds the client copy, the instance created on first lookup, and the
		 * instance filled when a sync message is decoded.
		 */
		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String s) {
			super(s);
		}

		/**
		 * Reads each field back under the key of the same name, the inverse of the write method
		 * below; it runs both when the saved data loads and when a sync message is decoded.
		 */
		@Override
		public void func_76184_a(CompoundNBT nbt) {
			Race0 = nbt.func_74769_h("Race0");
			Race1 = nbt.func_74769_h("Race1");
			Race2 = nbt.func_74769_h("Race2");
			Race3 = nbt.func_74769_h("Race3");
			Race4 = nbt.func_74769_h("Race4");
			Race5 = nbt.func_74769_h("Race5");
			Race6 = nbt.func_74769_h("Race6");
			Race7 = nbt.func_74769_h("Race7");
			Race8 = nbt.func_74769_h("Race8");
			Race9 = nbt.func_74769_h("Race9");
			Race10 = nbt.func_74769_h("Race10");
			Race11 = nbt.func_74769_h("Race11");
			Race12 = nbt.func_74769_h("Race12");
			Race13 = nbt.func_74769_h("Race13");
			Race14 = nbt.func_74769_h("Race14");
			Race15 = nbt.func_74769_h("Race15");
			Race16 = nbt.func_74769_h("Race16");
			Race17 = nbt.func_74769_h("Race17");
			Race18 = nbt.func_74769_h("Race18");
			Race19 = nbt.func_74769_h("Race19");
			Race20 = nbt.func_74769_h("Race20");
			RatKing = nbt.func_74779_i("RatKing");
			AllowA1 = nbt.func_74767_n("AllowA1");
			AllowA2 = nbt.func_74767_n("AllowA2");
		}

		/**
		 * Writes every field into the given tag and returns that tag; the sync message encodes
		 * exactly this tag, so the save format and the wire format are the same.
		 */
		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("Race0", Race0);
			nbt.func_74780_a("Race1", Race1);
			nbt.func_74780_a("Race2", Race2);
			nbt.func_74780_a("Race3", Race3);
			nbt.func_74780_a("Race4", Race4);
			nbt.func_74780_a("Race5", Race5);
			nbt.func_74780_a("Race6", Race6);
			nbt.func_74780_a("Race7", Race7);
			nbt.func_74780_a("Race8", Race8);
			nbt.func_74780_a("Race9", Race9);
			nbt.func_74780_a("Race10", Race10);
			nbt.func_74780_a("Race11", Race11);
			nbt.func_74780_a("Race12", Race12);
			nbt.func_74780_a("Race13", Race13);
			nbt.func_74780_a("Race14", Race14);
			nbt.func_74780_a("Race15", Race15);
			nbt.func_74780_a("Race16", Race16);
			nbt.func_74780_a("Race17", Race17);
			nbt.func_74780_a("Race18", Race18);
			nbt.func_74780_a("Race19", Race19);
			nbt.func_74780_a("Race20", Race20);
			nbt.func_74778_a("RatKing", RatKing);
			nbt.func_74757_a("AllowA1", AllowA1);
			nbt.func_74757_a("AllowA2", AllowA2);
			return nbt;
		}

		/**
		 * Only after the call on this object does it send the whole set to every connected client,
		 * and only when world is a World whose check is false; any other IWorld sends nothing.
		 * Callers change fields first and then call this, since the message carries the current
		 * values.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(0, this));
		}

		/**
		 * The client copy; each incoming sync message replaces the whole object, so a reference to
		 * an older instance keeps the values it had.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * For any ServerWorld it returns the overworld's data, creating and storing a fresh
		 * instance the first time, so every dimension shares one set; for any other world it
		 * returns the client copy.
		 */
		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_).func_217481_x().func_215752_a(MapVariables::new,
						DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a full MapVariables snapshot; the type field is written and read but the handler
	 * does not act on it.
	 */
	public static class WorldSavedDataSyncMessage {
		public int type;
		public WorldSavedData data;

		/**
		 * Decoder: reads the int first, then fills a new MapVariables from the tag, so decoded
		 * data is always a MapVariables even though the field is typed WorldSavedData.
		 */
		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.data = new MapVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * Encoder, in the decoder's order: the int first, then the tag written into a fresh
		 * CompoundNBT.
		 */
		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		/**
		 * The swap is queued onto the main thread; a message that arrives at the server changes
		 * nothing, and on a client the whole client copy is replaced.
		 */
		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().equals(NetworkDirection.PLAY_TO_SERVER))
					MapVariables.clientSide = (MapVariables) message.data;
			});
			// Marks the packet handled at once, before the queued work runs.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Filled by Forge once the capability is registered in init; every use below assumes that has
	 * already happened.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	/**
	 * Every player entity gets a provider under creraces:player_variables; other entities get
	 * none.
	 */
	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("creraces", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Holds one PlayerVariables per player, created on first use, and saves and loads it through
	 * the registered storage.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result, so queries for other capabilities find
			// nothing here.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Goes through the capability's registered storage, so the saved tag has the same keys
			// as the sync message.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(null), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(null), null, nbt);
		}
	}

	/**
	 * Maps each PlayerVariables field to an NBT key of the same name. The sync message calls both
	 * methods with a null capability and side, which neither method reads.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("IsRace", instance.IsRace);
			nbt.func_74780_a("IsRace2", instance.IsRace2);
			nbt.func_74780_a("SkillSelect", instance.SkillSelect);
			nbt.func_74780_a("RaceRanking", instance.RaceRanking);
			nbt.func_74780_a("RaceAbilityToggle", instance.RaceAbilityToggle);
			nbt.func_74780_a("A1CD", instance.A1CD);
			nbt.func_74780_a("A2CD", instance.A2CD);
			nbt.func_74780_a("UltimateCooldown", instance.UltimateCooldown);
			nbt.func_74780_a("UltimateCooldown2", instance.UltimateCooldown2);
			nbt.func_74780_a("AD", instance.AD);
			nbt.func_74780_a("AP", instance.AP);
			nbt.func_74780_a("AH", instance.AH);
			nbt.func_74780_a("CR", instance.CR);
			nbt.func_74780_a("Coins", instance.Coins);
			nbt.func_74780_a("SkillPoints", instance.SkillPoints);
			nbt.func_74780_a("Skill1Level", instance.Skill1Level);
			nbt.func_74780_a("Skill2Level", instance.Skill2Level);
			nbt.func_74780_a("Skill3Level", instance.Skill3Level);
			nbt.func_74780_a("Skill4Level", instance.Skill4Level);
			nbt.func_74780_a("TempValue1", instance.TempValue1);
			nbt.func_74780_a("TempValue2", instance.TempValue2);
			nbt.func_74780_a("TempValue3", instance.TempValue3);
			nbt.func_74780_a("TempValue4", instance.TempValue4);
			nbt.func_74780_a("Rage", instance.Rage);
			nbt.func_74780_a("PassiveStacks", instance.PassiveStacks);
			nbt.func_74780_a("PassiveCooldown", instance.PassiveCooldown);
			nbt.func_74780_a("PCD", instance.PCD);
			nbt.func_74780_a("dx", instance.dx);
			nbt.func_74780_a("dy", instance.dy);
			nbt.func_74780_a("dz", instance.dz);
			nbt.func_74780_a("px", instance.px);
			nbt.func_74780_a("py", instance.py);
			nbt.func_74780_a("pz", instance.pz);
			nbt.func_74780_a("Energy", instance.Energy);
			nbt.func_74780_a("Faction", instance.Faction);
			nbt.func_74780_a("Grit", instance.Grit);
			nbt.func_74780_a("TrailState", instance.TrailState);
			nbt.func_74778_a("RaceString", instance.RaceString);
			nbt.func_74778_a("Dimension", instance.Dimension);
			nbt.func_74778_a("raceTeam", instance.raceTeam);
			nbt.func_74757_a("RaceUpdate", instance.RaceUpdate);
			nbt.func_74757_a("ShowRaceOverlay", instance.ShowRaceOverlay);
			nbt.func_74757_a("ShowCDOverlay", instance.ShowCDOverlay);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.IsRace = nbt.func_74769_h("IsRace");
			instance.IsRace2 = nbt.func_74769_h("IsRace2");
			instance.SkillSelect = nbt.func_74769_h("SkillSelect");
			instance.RaceRanking = nbt.func_74769_h("RaceRanking");
			instance.RaceAbilityToggle = nbt.func_74769_h("RaceAbilityToggle");
			instance.A1CD = nbt.func_74769_h("A1CD");
			instance.A2CD = nbt.func_74769_h("A2CD");
			instance.UltimateCooldown = nbt.func_74769_h("UltimateCooldown");
			instance.UltimateCooldown2 = nbt.func_74769_h("UltimateCooldown2");
			instance.AD = nbt.func_74769_h("AD");
			instance.AP = nbt.func_74769_h("AP");
			instance.AH = nbt.func_74769_h("AH");
			instance.CR = nbt.func_74769_h("CR");
			instance.Coins = nbt.func_74769_h("Coins");
			instance.SkillPoints = nbt.func_74769_h("SkillPoints");
			instance.Skill1Level = nbt.func_74769_h("Skill1Level");
			instance.Skill2Level = nbt.func_74769_h("Skill2Level");
			instance.Skill3Level = nbt.func_74769_h("Skill3Level");
			instance.Skill4Level = nbt.func_74769_h("Skill4Level");
			instance.TempValue1 = nbt.func_74769_h("TempValue1");
			instance.TempValue2 = nbt.func_74769_h("TempValue2");
			instance.TempValue3 = nbt.func_74769_h("TempValue3");
			instance.TempValue4 = nbt.func_74769_h("TempValue4");
			instance.Rage = nbt.func_74769_h("Rage");
			instance.PassiveStacks = nbt.func_74769_h("PassiveStacks");
			instance.PassiveCooldown = nbt.func_74769_h("PassiveCooldown");
			instance.PCD = nbt.func_74769_h("PCD");
			instance.dx = nbt.func_74769_h("dx");
			instance.dy = nbt.func_74769_h("dy");
			instance.dz = nbt.func_74769_h("dz");
			instance.px = nbt.func_74769_h("px");
			instance.py = nbt.func_74769_h("py");
			instance.pz = nbt.func_74769_h("pz");
			instance.Energy = nbt.func_74769_h("Energy");
			instance.Faction = nbt.func_74769_h("Faction");
			instance.Grit = nbt.func_74769_h("Grit");
			instance.TrailState = nbt.func_74769_h("TrailState");
			instance.RaceString = nbt.func_74779_i("RaceString");
			instance.Dimension = nbt.func_74779_i("Dimension");
			instance.raceTeam = nbt.func_74779_i("raceTeam");
			instance.RaceUpdate = nbt.func_74767_n("RaceUpdate");
			instance.ShowRaceOverlay = nbt.func_74767_n("ShowRaceOverlay");
			instance.ShowCDOverlay = nbt.func_74767_n("ShowCDOverlay");
		}
	}

	/**
	 * Per-player values: doubles, strings and booleans, which start at zero, empty or false. The
	 * server copy is saved with the player; the client copy is overwritten by each sync message.
	 */
	public static class PlayerVariables {
		public double IsRace = 0;
		public double IsRace2 = 0;
		public double SkillSelect = 0;
		public double RaceRanking = 0;
		public double RaceAbilityToggle = 0;
		public double A1CD = 0;
		public double A2CD = 0;
		public double UltimateCooldown = 0;
		public double UltimateCooldown2 = 0;
		public double AD = 0;
		public double AP = 0;
		public double AH = 0;
		public double CR = 0;
		public double Coins = 0;
		public double SkillPoints = 0;
		public double Skill1Level = 0;
		public double Skill2Level = 0;
		public double Skill3Level = 0;
		public double Skill4Level = 0;
		public double TempValue1 = 0;
		public double TempValue2 = 0;
		public double TempValue3 = 0;
		public double TempValue4 = 0;
		public double Rage = 0;
		public double PassiveStacks = 0;
		public double PassiveCooldown = 0;
		public double PCD = 0;
		public double dx = 0;
		public double dy = 0;
		public double dz = 0;
		public double px = 0;
		public double py = 0;
		public double pz = 0;
		public double Energy = 0;
		public double Faction = 0;
		public double Grit = 0;
		public double TrailState = 0;
		public String RaceString = "";
		public String Dimension = "";
		public String raceTeam = "";
		public boolean RaceUpdate = false;
		public boolean ShowRaceOverlay = false;
		public boolean ShowCDOverlay = false;

		/**
		 * Sends this whole object to the given player's client; for any entity that is not a
		 * ServerPlayerEntity nothing is sent. Callers change fields first and then call this.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Login, respawn and dimension change are the three points where Dimension is refreshed and
	 * all the variables are resent.
	 */
	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		if (!event.getPlayer().field_70170_p.field_72995_K)
			updateDimension(event.getPlayer());
	}

	/**
	 * A respawned player is a new entity; the values copied to it by clonePlayer are sent to its
	 * client here.
	 */
	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.field_72995_K)
			updateDimension(event.getPlayer());
	}

	/**
	 * Runs after the move, so Dimension names the dimension the player entered.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.field_72995_K)
			updateDimension(event.getPlayer());
	}

	/**
	 * Dimension holds the key of the dimension the player is in (e.g. "ResourceKey[minecraft:dimension /
	 * minecraft:overworld]"), as the procedures read it; it is written here and sent with the rest.
	 */
	private static void updateDimension(PlayerEntity player) {
		// If the player has no capability, the values go into a throwaway instance: they are sent
		// but not kept.
		PlayerVariables variables = player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		variables.Dimension = player.field_70170_p.func_234923_W_().toString();
		variables.syncPlayerVariables(player);
	}

	/**
	 * Copies every field from the old entity to its replacement. Nothing is sent here; the respawn
	 * and dimension handlers send the values. A field added to PlayerVariables but left out here
	 * resets to its default whenever this event fires.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If either entity lacks the capability, a throwaway instance stands in, so the copy is
		// lost.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		clone.IsRace = original.IsRace;
		clone.IsRace2 = original.IsRace2;
		clone.SkillSelect = original.SkillSelect;
		clone.RaceRanking = original.RaceRanking;
		clone.RaceAbilityToggle = original.RaceAbilityToggle;
		clone.A1CD = original.A1CD;
		clone.A2CD = original.A2CD;
		clone.UltimateCooldown = original.UltimateCooldown;
		clone.UltimateCooldown2 = original.UltimateCooldown2;
		clone.AD = original.AD;
		clone.AP = original.AP;
		clone.AH = original.AH;
		clone.CR = original.CR;
		clone.Coins = original.Coins;
		clone.SkillPoints = original.SkillPoints;
		clone.Skill1Level = original.Skill1Level;
		clone.Skill2Level = original.Skill2Level;
		clone.Skill3Level = original.Skill3Level;
		clone.Skill4Level = original.Skill4Level;
		clone.TempValue1 = original.TempValue1;
		clone.TempValue2 = original.TempValue2;
		clone.TempValue3 = original.TempValue3;
		clone.TempValue4 = original.TempValue4;
		clone.Rage = original.Rage;
		clone.PassiveStacks = original.PassiveStacks;
		clone.PassiveCooldown = original.PassiveCooldown;
		clone.PCD = original.PCD;
		clone.dx = original.dx;
		clone.dy = original.dy;
		clone.dz = original.dz;
		clone.px = original.px;
		clone.py = original.py;
		clone.pz = original.pz;
		clone.Energy = original.Energy;
		clone.Faction = original.Faction;
		clone.Grit = original.Grit;
		clone.TrailState = original.TrailState;
		clone.RaceString = original.RaceString;
		clone.Dimension = original.Dimension;
		clone.raceTeam = original.raceTeam;
		clone.RaceUpdate = original.RaceUpdate;
		clone.ShowRaceOverlay = original.ShowRaceOverlay;
		clone.ShowCDOverlay = original.ShowCDOverlay;
	}

	/**
	 * Carries a full PlayerVariables snapshot, sent by syncPlayerVariables to one player's client.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoder: builds a fresh instance and fills it through the storage from the tag.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Encoder: the tag from writeNBT, with the same keys as the save format.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		/**
		 * On the main thread, copies each received field into the local player's capability
		 * instance; the instance itself stays in place because the provider keeps its own. It
		 * reads the client's own player, so it expects messages that came from the server.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If the local player lacks the capability, the values land in a throwaway
				// instance and are lost.
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables());
				variables.IsRace = message.data.IsRace;
				variables.IsRace2 = message.data.IsRace2;
				variables.SkillSelect = message.data.SkillSelect;
				variables.RaceRanking = message.data.RaceRanking;
				variables.RaceAbilityToggle = message.data.RaceAbilityToggle;
				variables.A1CD = message.data.A1CD;
				variables.A2CD = message.data.A2CD;
				variables.UltimateCooldown = message.data.UltimateCooldown;
				variables.UltimateCooldown2 = message.data.UltimateCooldown2;
				variables.AD = message.data.AD;
				variables.AP = message.data.AP;
				variables.AH = message.data.AH;
				variables.CR = message.data.CR;
				variables.Coins = message.data.Coins;
				variables.SkillPoints = message.data.SkillPoints;
				variables.Skill1Level = message.data.Skill1Level;
				variables.Skill2Level = message.data.Skill2Level;
				variables.Skill3Level = message.data.Skill3Level;
				variables.Skill4Level = message.data.Skill4Level;
				variables.TempValue1 = message.data.TempValue1;
				variables.TempValue2 = message.data.TempValue2;
				variables.TempValue3 = message.data.TempValue3;
				variables.TempValue4 = message.data.TempValue4;
				variables.Rage = message.data.Rage;
				variables.PassiveStacks = message.data.PassiveStacks;
				variables.PassiveCooldown = message.data.PassiveCooldown;
				variables.PCD = message.data.PCD;
				variables.dx = message.data.dx;
				variables.dy = message.data.dy;
				variables.dz = message.data.dz;
				variables.px = message.data.px;
				variables.py = message.data.py;
				variables.pz = message.data.pz;
				variables.Energy = message.data.Energy;
				variables.Faction = message.data.Faction;
				variables.Grit = message.data.Grit;
				variables.TrailState = message.data.TrailState;
				variables.RaceString = message.data.RaceString;
				variables.Dimension = message.data.Dimension;
				variables.raceTeam = message.data.raceTeam;
				variables.RaceUpdate = message.data.RaceUpdate;
				variables.ShowRaceOverlay = message.data.ShowRaceOverlay;
				variables.ShowCDOverlay = message.data.ShowCDOverlay;
			});
			context.setPacketHandled(true);
		}
	}
}
