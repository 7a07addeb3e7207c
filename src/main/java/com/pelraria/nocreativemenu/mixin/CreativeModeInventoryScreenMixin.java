/*
 * Adds a hide-creative-menu button to the creative inventory screen. Two hooks on init share a
 * timer field: the HEAD hook stores a start time, and the RETURN hook logs the elapsed
 * milliseconds. For players with infinite materials, the RETURN hook then adds a button that plays
 * a click, turns the vanilla-menu setting off and opens the survival inventory.
 */
package com.pelraria.nocreativemenu.mixin;

import com.pelraria.nocreativemenu.NoCreativeMenu;
import com.pelraria.nocreativemenu.NoCreativeMenuConfig;
import com.pelraria.nocreativemenu.client.CreativeMenuInventoryButtons;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreativeModeInventoryScreen.class)
public abstract class CreativeModeInventoryScreenMixin {

    /**
     * Start stamp from System.nanoTime(); it only means something between the HEAD and RETURN
     * hooks of the same init call.
     */
    private long nocreativemenu$initStartTime;

    @Inject(method = "init", at = @At("HEAD"))
    private void nocreativemenu$startInitTimer(CallbackInfo ci) {
        nocreativemenu$initStartTime = System.nanoTime();
    }

    @Inject(method = "init", at = @At("RETURN"))
    private void nocreativemenu$addToggleToSurvivalButton(CallbackInfo ci) {
        long duration = System.nanoTime() - nocreativemenu$initStartTime;

        // Nanoseconds divided by 1,000,000 give milliseconds, so 2,500,000 ns is logged as 2.50
        // MS.
        NoCreativeMenu.LOGGER.info(String.format("CREATIVEMODEINVENTORYSCREEN.INIT() TOOK %.2f MS", duration / 1_000_000.0));

        Screen screen = (Screen) (Object) this;
        Minecraft mc = Minecraft.getInstance();

        // No button without a player or for a player lacking infinite materials.
        if (mc.player == null || !mc.player.hasInfiniteMaterials()) return;

        CreativeMenuInventoryButtons.addToggleButton(
                screen,
                mc,
                Component.translatable("nocreativemenu.button.hide_creative_menu"),
                () -> {
                    mc.getSoundManager().play(
                            SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));

                    // Turned off before the InventoryScreen opens, so that screen's redirected
                    // check keeps it from switching straight back here.
                    NoCreativeMenuConfig.setVanillaMenuEnabled(false);

                    // Checked again because the player may be gone by the time the button is
                    // clicked.
                    if (mc.player != null) {
                        mc.setScreenAndShow(new InventoryScreen(mc.player));
                    }
                }
        );
    }
}
