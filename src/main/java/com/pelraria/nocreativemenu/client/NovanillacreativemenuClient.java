/*
 * Client-only entry point that registers a config screen factory with the mod container. The
 * factory builds the standard configuration screen but passes in its own section-screen factory.
 * Only this mod's CLIENT config gets the custom section screen with the placement button; every
 * other combination of type and mod falls back to the stock section screen.
 */
package com.pelraria.nocreativemenu.client;

import com.pelraria.nocreativemenu.Novanillacreativemenu;

import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = Novanillacreativemenu.MODID, dist = Dist.CLIENT)
public class NovanillacreativemenuClient {

    public NovanillacreativemenuClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, (mc, parent) -> new ConfigurationScreen(container, parent, (ConfigurationScreen cfgScr, ModConfig.Type type, ModConfig modConfig, Component title) -> {
            if (type == ModConfig.Type.CLIENT && Novanillacreativemenu.MODID.equals(modConfig.getModId())) {
                return new NocreativemenuClientConfigSectionScreen(cfgScr, type, modConfig, title);
            }
            return new ConfigurationScreen.ConfigurationSectionScreen(cfgScr, type, modConfig, title);
        }));
    }
}
