// Stand-in for the host (Forge): fired on the mod bus when the client's particle manager takes its factories.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
