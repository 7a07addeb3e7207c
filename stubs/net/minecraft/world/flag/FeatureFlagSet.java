// Stand-in for Minecraft's set of enabled features.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
