/*
 * Declares the mod's three client settings on one shared ModConfigSpec builder and exposes static
 * getters and setters for them. Each define call runs in field order, so SPEC must be built last,
 * after every setting is defined. The placement id list must be initialised before the placement
 * setting, because that setting's comment and validator read it. Both setters write the value and
 * then save the spec.
 */
package com.pelraria.nocreativemenu;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class VanillaCreativeMenuConfig {
    /**
     * Gives the order in which cycleToggleButtonPlacement steps through placements, and is the
     * whitelist the validator checks against.
     */
    private static final List<String> TOGGLE_BUTTON_PLACEMENT_IDS = List.of(
            "top_left",
            "top_center",
            "top_right",
            "middle_left",
            "middle_right",
            "bottom_left",
            "bottom_center",
            "bottom_right");

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue VANILLA_CREATIVE_MENU_ENABLED = BUILDER
            .comment("ON (true): In creative mode, opening the inventory shows the full vanilla creative screen (tabs, search bar).",
                    "OFF (false): In creative mode, opening the inventory shows only the survival-style inventory (no creative item grid; less loading).",
                    "This does not change survival or adventure mode.")
            .define("vanillaCreativeMenuEnabled", true);

    public static final ModConfigSpec.BooleanValue SHOW_TOGGLE_BUTTON = BUILDER
            .comment("If true, the Show/Hide Creative Menu button is drawn on the inventory screens.",
                    "If false, the button is hidden (you can still change behavior in this config file).")
            .define("showToggleButton", true);

    public static final ModConfigSpec.ConfigValue<String> TOGGLE_BUTTON_PLACEMENT = BUILDER
            .comment("Corner preset for the Show/Hide Creative Menu button in-game.",
                    "In the mod config screen this is edited with a button (not the raw text).",
                    "Valid values: " + String.join(", ", TOGGLE_BUTTON_PLACEMENT_IDS))
            .define(
                    "toggleButtonPlacement",
                    "top_center",
                    VanillaCreativeMenuConfig::isValidToggleButtonPlacement);

    public static final ModConfigSpec SPEC = BUILDER.build();

    private VanillaCreativeMenuConfig() {
    }

    /**
     * Rejects non-strings and any id not in the list, so a hand-edited value like "center" fails
     * validation.
     */
    private static boolean isValidToggleButtonPlacement(Object value) {
        return value instanceof String s && TOGGLE_BUTTON_PLACEMENT_IDS.contains(s);
    }

    public static boolean isVanillaMenuEnabled() {
        return VANILLA_CREATIVE_MENU_ENABLED.getAsBoolean();
    }

    public static void setVanillaMenuEnabled(boolean enabled) {
        VANILLA_CREATIVE_MENU_ENABLED.set(enabled);
        // Saving right away writes the change to the config file.
        SPEC.save();
    }

    public static CreativeMenuButtonPlacement getToggleButtonPlacement() {
        return CreativeMenuButtonPlacement.fromConfigId(TOGGLE_BUTTON_PLACEMENT.get());
    }

    public static void cycleToggleButtonPlacement() {
        String current = TOGGLE_BUTTON_PLACEMENT.get();
        int i = TOGGLE_BUTTON_PLACEMENT_IDS.indexOf(current);
        // An unknown current value restarts at index 0. The modulo wraps the last id: bottom_right
        // (index 7) + 1 = 8, and 8 % 8 = 0, which gives top_left.
        int next = (i < 0 ? 0 : i + 1) % TOGGLE_BUTTON_PLACEMENT_IDS.size();
        TOGGLE_BUTTON_PLACEMENT.set(TOGGLE_BUTTON_PLACEMENT_IDS.get(next));
        SPEC.save();
    }

    public static boolean isToggleButtonShown() {
        return SHOW_TOGGLE_BUTTON.getAsBoolean();
    }
}
