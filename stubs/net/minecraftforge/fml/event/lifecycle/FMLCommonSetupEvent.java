// Stand-in for the host (Forge): common setup, fired on the mod bus once everything is registered.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
