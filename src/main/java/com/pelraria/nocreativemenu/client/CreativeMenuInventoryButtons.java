/*
 * Builds the configurable toggle button and adds it to an existing screen, sized to its label and
 * positioned by the configured preset; nothing is added when the button is hidden in config.
 */
package com.pelraria.nocreativemenu.client;

import com.pelraria.nocreativemenu.CreativeMenuButtonPlacement;
import com.pelraria.nocreativemenu.NoCreativeMenuConfig;
import com.pelraria.nocreativemenu.mixin.ScreenInvoker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Adds the creative-menu toggle button using config placement.
 */
public final class CreativeMenuInventoryButtons {

    private CreativeMenuInventoryButtons() {
    }

    public static void addToggleButton(Screen screen, Minecraft mc, Component mainLabel, Runnable onMainPress) {
        if (!NoCreativeMenuConfig.isToggleButtonShown()) {
            return;
        }

        int buttonHeight = 20;
        // At least 140 wide, otherwise label width plus 10 pixels each side: a 150-pixel label
        // gives 170.
        int buttonWidth = Math.max(140, mc.font.width(mainLabel) + 20);

        // Position is read from the screen's current width and height, so the screen must already
        // have its size; the widget is added through the ScreenInvoker mixin.
        CreativeMenuButtonPlacement placement = NoCreativeMenuConfig.getToggleButtonPlacement();
        int x = placement.x(screen, buttonWidth, buttonHeight);
        int y = placement.y(screen, buttonWidth, buttonHeight);

        ((ScreenInvoker) screen).nocreativemenu$addRenderableWidget(Button.builder(mainLabel, b -> onMainPress.run())
                .pos(x, y)
                .size(buttonWidth, buttonHeight)
                .build());
    }
}
