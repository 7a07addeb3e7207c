/*
 * Fabric client entry point: installs the Fabric platform helper, runs the shared setup, then
 * calls the shared join hook on every world connection.
 */
package com.pelraria.nocreativemenu.fabric;

import com.pelraria.nocreativemenu.NoCreativeMenu;
import com.pelraria.nocreativemenu.platform.Services;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class NoCreativeMenuFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Set before init() so any use of Services.PLATFORM during init finds a helper.
        Services.PLATFORM = new FabricPlatformHelper();
        NoCreativeMenu.init();
        
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            NoCreativeMenu.onPlayerJoin();
        });
    }
}
