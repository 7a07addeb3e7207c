// Stand-in for Minecraft's client connection to a world.
package net.minecraft.client.multiplayer;

import net.minecraft.world.flag.FeatureFlagSet;

public class ClientPacketListener {
    public FeatureFlagSet enabledFeatures() {
        // Always a new empty set, not the world's enabled features as in Minecraft.
        return new FeatureFlagSet();
    }
}
