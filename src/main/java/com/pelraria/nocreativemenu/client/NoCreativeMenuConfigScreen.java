/*
 * Config screen that edits settings in place: each of the three option buttons changes
 * NoCreativeMenuConfig, saves it, and rebuilds its own label from the stored value. Done and
 * closing both return to the screen that opened this one.
 */
package com.pelraria.nocreativemenu.client;

import com.pelraria.nocreativemenu.NoCreativeMenuConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class NoCreativeMenuConfigScreen extends Screen {
    /**
     * Screen shown again on Done or close.
     */
    private final Screen parent;

    public NoCreativeMenuConfigScreen(Screen parent) {
        super(Component.translatable("nocreativemenu.configuration.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Rows start a quarter down plus 24 and step 24 pixels; at height 240 they sit at 84, 108
        // and 132, and Done sits at 180, leaving one row empty. Every button is 200 wide and
        // centered.
        int y = this.height / 4 + 24;
        int spacing = 24;

        this.addRenderableWidget(Button.builder(getVanillaMenuText(), (button) -> {
            // The setter saves by itself, so the label refresh reads the new value.
            NoCreativeMenuConfig.setVanillaMenuEnabled(!NoCreativeMenuConfig.isVanillaMenuEnabled());
            button.setMessage(getVanillaMenuText());
        }).pos(this.width / 2 - 100, y)
                .size(200, 20)
                .tooltip(Tooltip.create(Component.translatable("nocreativemenu.configuration.vanillaCreativeMenuEnabled.tooltip")))
                .build());

        this.addRenderableWidget(Button.builder(getShowButtonText(), (button) -> {
            // Changed directly on data, so save must follow to persist it.
            NoCreativeMenuConfig.data.showToggleButton = !NoCreativeMenuConfig.data.showToggleButton;
            NoCreativeMenuConfig.save();
            button.setMessage(getShowButtonText());
        }).pos(this.width / 2 - 100, y + spacing)
                .size(200, 20)
                .tooltip(Tooltip.create(Component.translatable("nocreativemenu.configuration.showToggleButton.tooltip")))
                .build());

        this.addRenderableWidget(Button.builder(getPlacementText(), (button) -> {
            // Cycling saves too, and the new label is read from the stored id.
            NoCreativeMenuConfig.cycleToggleButtonPlacement();
            button.setMessage(getPlacementText());
        }).pos(this.width / 2 - 100, y + spacing * 2)
                .size(200, 20)
                .tooltip(Tooltip.create(Component.translatable("nocreativemenu.configuration.toggleButtonPlacement.tooltip")))
                .build());

        this.addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, (button) -> {
            // Same return path as onClose.
            if (this.minecraft != null) {
                this.minecraft.setScreenAndShow(this.parent);
            }
        }).pos(this.width / 2 - 100, y + spacing * 4)
                .size(200, 20)
                .build());
    }

    private Component getVanillaMenuText() {
        return Component.translatable("nocreativemenu.configuration.vanillaCreativeMenuEnabled")
                .append(": ")
                .append(NoCreativeMenuConfig.isVanillaMenuEnabled() ? CommonComponents.OPTION_ON : CommonComponents.OPTION_OFF);
    }

    private Component getShowButtonText() {
        return Component.translatable("nocreativemenu.configuration.showToggleButton")
                .append(": ")
                .append(NoCreativeMenuConfig.isToggleButtonShown() ? CommonComponents.OPTION_ON : CommonComponents.OPTION_OFF);
    }

    /**
     * The translation key is built from the raw stored string rather than the parsed preset, so
     * top_right shows nocreativemenu.placement.top_right.
     */
    private Component getPlacementText() {
        return Component.translatable("nocreativemenu.configuration.toggleButtonPlacement")
                .append(": ")
                .append(Component.translatable("nocreativemenu.placement." + NoCreativeMenuConfig.getRawPlacement()));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // The title is added after the base screen state, centered 20 pixels from the top in
        // white.
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        graphics.centeredText(this.font, this.title, this.width / 2, 20, 0xFFFFFF);
    }

    @Override
    public void onClose() {
        // Escape also lands here, matching the Done button.
        if (this.minecraft != null) {
            this.minecraft.setScreenAndShow(this.parent);
        }
    }
}
