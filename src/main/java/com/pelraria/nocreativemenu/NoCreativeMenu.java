/*
 * Loads the config at startup and, when a player joins on Fabric without Mod Menu loaded, sends a
 * chat warning once per world, recording each warned world in the saved config.
 */
package com.pelraria.nocreativemenu;

import com.pelraria.nocreativemenu.platform.Services;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NoCreativeMenu {
    public static final String MOD_ID = "nocreativemenu";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init() {
        NoCreativeMenuConfig.load();
        LOGGER.info("NoCreativeMenu initialized!");
    }

    public static void onPlayerJoin() {
        Minecraft client = Minecraft.getInstance();
        // Deferred to the client thread, where client.player is read and the config list is
        // changed.
        client.execute(() -> {
            if (client.player != null && Services.PLATFORM.isFabric() && !Services.PLATFORM.isModLoaded("modmenu")) {
                // The key is sp_ plus the level name in singleplayer, mp_ plus the server address
                // otherwise, or unknown when neither is set, so all unidentified worlds share one
                // warning.
                String worldId = "unknown";
                if (client.getSingleplayerServer() != null) {
                    worldId = "sp_" + client.getSingleplayerServer().getWorldData().getLevelName();
                } else if (client.getCurrentServer() != null) {
                    worldId = "mp_" + client.getCurrentServer().ip;
                }

                // The world is recorded and saved before the message is sent, so it is not warned
                // again on a later join.
                if (!NoCreativeMenuConfig.data.warnedWorlds.contains(worldId)) {
                    NoCreativeMenuConfig.data.warnedWorlds.add(worldId);
                    NoCreativeMenuConfig.save();
                    client.player.sendSystemMessage(Component.translatable("nocreativemenu.warning.modmenu_missing"));
                }
            }
        });
    }
}
