package com.pelraria.nocreativemenu;

import com.pelraria.nocreativemenu.client.NocreativemenuClientConfigSectionScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// Client-only entry point: loaded only on the physical client.
@Mod(value = "nocreativemenu", dist = Dist.CLIENT)
public class NovanillacreativemenuClient {

    /**
     * Runs once at mod construction on the client; registers the factory the mod list uses to open
     * this mod's config screen.
     */
    public NovanillacreativemenuClient(ModContainer container) {
        // The mod's own client config section gets a custom screen; every other section uses the default one.
        container.registerExtensionPoint(IConfigScreenFactory.class,
            (mc, parent) -> new ConfigurationScreen(container, parent,
                (cfgScr, type, modConfig, title) -> {
                    // Both checks are needed: the factory receives every section of this
                    // container, so matching on type alone could hand a foreign mod id the custom
                    // screen.
                    if (type == ModConfig.Type.CLIENT && "nocreativemenu".equals(modConfig.getModId()))
                        return new NocreativemenuClientConfigSectionScreen(cfgScr, type, modConfig, title);
                    // Fallback keeps non-client sections editable with the stock layout.
                    return new ConfigurationScreen.ConfigurationSectionScreen(cfgScr, type, modConfig, title);
                }));
    }
}
