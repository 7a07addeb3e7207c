/*
 * Common mod entry point: its constructor registers the client config spec with the mod container,
 * so the loader creates, loads and saves that config file.
 */
package com.pelraria.nocreativemenu;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(Novanillacreativemenu.MODID)
public class Novanillacreativemenu {
    public static final String MODID = "nocreativemenu";
    public static final Logger LOGGER = LogUtils.getLogger();

    public Novanillacreativemenu(IEventBus modEventBus, ModContainer modContainer) {
        // The CLIENT type keeps this file local to the game client.
        modContainer.registerConfig(ModConfig.Type.CLIENT, VanillaCreativeMenuConfig.SPEC);
    }
}
