/*
 * NeoForge client entry point, loaded only on the client dist. The constructor installs the
 * NeoForge platform helper before running the shared init. It then registers a config-screen
 * factory that builds NoCreativeMenuConfigScreen with the current screen as its parent. The static
 * onClientJoin, found through the event-bus subscriber annotation, runs the shared join hook when
 * the client logs in.
 */
package com.pelraria.nocreativemenu.neoforge;

import com.pelraria.nocreativemenu.NoCreativeMenu;
import com.pelraria.nocreativemenu.client.NoCreativeMenuConfigScreen;
import com.pelraria.nocreativemenu.platform.Services;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "nocreativemenu", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "nocreativemenu", value = Dist.CLIENT)
public class NoCreativeMenuNeoForge {

    public NoCreativeMenuNeoForge() {
        Services.PLATFORM = new NeoForgePlatformHelper();
        NoCreativeMenu.init();
        
        ModLoadingContext.get().registerExtensionPoint(IConfigScreenFactory.class,
                () -> (container, screen) -> new NoCreativeMenuConfigScreen(screen));
    }

    @SubscribeEvent
    public static void onClientJoin(ClientPlayerNetworkEvent.LoggingIn event) {
        NoCreativeMenu.onPlayerJoin();
    }
}
