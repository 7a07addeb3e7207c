// Stand-in for NeoForge's registered config of a mod.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type type, ModConfigSpec spec, String modId) {
    public String getModId() {
        return modId;
    }

    public enum Type {
        COMMON,
        CLIENT
    }
}
