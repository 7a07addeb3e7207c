/*
 * Lets players with infinite materials stay in the survival inventory. A redirect in init and
 * containerTick makes the infinite-materials check also require the vanilla-menu setting. The
 * inventory therefore only hands over to the creative screen while that setting is on. While it is
 * off, the RETURN hook of init adds a show-creative-menu button that turns the setting on and
 * opens the creative screen. HEAD and RETURN hooks also time init and log the result.
 */
package com.pelraria.nocreativemenu.mixin;

import com.pelraria.nocreativemenu.NoCreativeMenu;
import com.pelraria.nocreativemenu.NoCreativeMenuConfig;
import com.pelraria.nocreativemenu.client.CreativeMenuInventoryButtons;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryScreen.class)
public abstract class InventoryScreenMixin {

    /**
     * Written by the HEAD hook and read by the RETURN hook of the same init call.
     */
    private long nocreativemenu$initStartTime;

    @Inject(method = "init", at = @At("HEAD"))
    private void nocreativemenu$startInitTimer(CallbackInfo ci) {
        nocreativemenu$initStartTime = System.nanoTime();
    }

    // The inventory only switches to the creative screen while the vanilla menu is enabled.
    @Redirect(
            method = { "init", "containerTick" },
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/player/LocalPlayer;hasInfiniteMaterials()Z"
            )
    )
    private boolean nocreativemenu$gateCreativeInventory(LocalPlayer player) {
        // The player check runs first, so the setting is only read for players with infinite
        // materials; for example, true and a disabled menu give false, which keeps the survival
        // screen.
        return player.hasInfiniteMaterials() && NoCreativeMenuConfig.isVanillaMenuEnabled();
    }

    @Inject(method = "init", at = @At("RETURN"))
    private void nocreativemenu$addEnableCreativeButton(CallbackInfo ci) {
        long duration = System.nanoTime() - nocreativemenu$initStartTime;

        NoCreativeMenu.LOGGER.info(String.format("INVENTORYSCREEN.INIT() TOOK %.2f MS", duration / 1_000_000.0));

        Screen screen = (Screen) (Object) this;
        Minecraft mc = Minecraft.getInstance();

        // This call is in the handler, not in init's body, so the redirect does not touch it and
        // it sees the player's real state.
        if (mc.player == null || !mc.player.hasInfiniteMaterials()) return;

        // While the setting is on, the redirected check lets the creative screen take over, so no
        // button is added.
        if (NoCreativeMenuConfig.isVanillaMenuEnabled()) return;

        CreativeMenuInventoryButtons.addToggleButton(
                screen,
                mc,
                Component.translatable("nocreativemenu.button.show_creative_menu"),
                () -> {
                    mc.getSoundManager().play(
                            SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));

                    // Enabled before the creative screen opens, so later inventory opens pass the
                    // redirected check.
                    NoCreativeMenuConfig.setVanillaMenuEnabled(true);

                    LocalPlayer player = mc.player;

                    if (player != null) {
                        mc.setScreenAndShow(new CreativeModeInventoryScreen(
                                player,
                                player.connection.enabledFeatures(),
                                mc.options.operatorItemsTab().get()
                        ));
                    }
                }
        );
    }
}
