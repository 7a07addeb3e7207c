/*
 * Replaces the default text field for the placement key in the mod's client config screen with a
 * button. Each click advances the stored value through the fixed cycle, marks the key as changed,
 * then rebuilds the screen so the label shows the new value. Other string keys keep the inherited
 * widgets.
 */
package com.pelraria.nocreativemenu.client;

import com.pelraria.nocreativemenu.VanillaCreativeMenuConfig;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;

/**
 * Config sub-screen that renders {@code toggleButtonPlacement} as a cycling button (same value as the raw config key).
 */
public final class NocreativemenuClientConfigSectionScreen extends ConfigurationScreen.ConfigurationSectionScreen {
    public NocreativemenuClientConfigSectionScreen(Screen parent, ModConfig.Type type, ModConfig modConfig, Component title) {
        super(parent, type, modConfig, title);
    }

    @Override
    protected Element createStringValue(String key, Predicate<String> tester, Supplier<String> source, Consumer<String> target) {
        // The match is by key name, which must equal the name passed to define in the config
        // class.
        if ("toggleButtonPlacement".equals(key)) {
            return createPlacementButton(key, source);
        }
        return super.createStringValue(key, tester, source, target);
    }

    private Element createPlacementButton(String key, Supplier<String> source) {
        // The label is read only once, when the button is built. The rebuild call recreates the
        // elements so the new id's label appears.
        Button button = Button.builder(placementLabel(source.get()), b -> {
                    VanillaCreativeMenuConfig.cycleToggleButtonPlacement();
                    onChanged("toggleButtonPlacement");
                    rebuild();
                })
                .width(310)
                .build();
        button.setTooltip(Tooltip.create(getTooltipComponent(key, null)));
        return new Element(getTranslationComponent(key), getTooltipComponent(key, null), button);
    }

    private static Component placementLabel(String placementId) {
        // Builds one translation key per id, e.g. top_center becomes
        // nocreativemenu.placement.top_center.
        return Component.translatable("nocreativemenu.placement." + placementId);
    }
}
