/*
 * Maps stored placement ids to eight screen anchors and computes the top-left pixel of a button
 * for a given screen size. fromConfigId parses the stored string, then x and y place the button in
 * the column and row each constant names, keeping a fixed margin from the edges.
 */
package com.pelraria.nocreativemenu;

import net.minecraft.client.gui.screens.Screen;

/**
 * Preset placements for the creative-menu toggle button. Persisted in config as lowercase
 * {@code configId} strings (e.g. {@code top_right}).
 */
public enum CreativeMenuButtonPlacement {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    MIDDLE_LEFT,
    MIDDLE_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT;

    /**
     * Gap in pixels kept between the button and the screen edge it is anchored to.
     */
    private static final int MARGIN = 5;

    /**
     * Null and unknown ids both fall back to MIDDLE_LEFT, and matching is case-sensitive.
     */
    public static CreativeMenuButtonPlacement fromConfigId(String id) {
        if (id == null) {
            return MIDDLE_LEFT;
        }
        return switch (id) {
            case "top_left" -> TOP_LEFT;
            case "top_center" -> TOP_CENTER;
            case "top_right" -> TOP_RIGHT;
            case "middle_left" -> MIDDLE_LEFT;
            case "middle_right" -> MIDDLE_RIGHT;
            case "bottom_left" -> BOTTOM_LEFT;
            case "bottom_center" -> BOTTOM_CENTER;
            case "bottom_right" -> BOTTOM_RIGHT;
            default -> MIDDLE_LEFT;
        };
    }

    public int x(Screen screen, int buttonWidth, int buttonHeight) {
        int w = screen.width;
        // With width 320 and button width 140, centered gives 160 - 70 = 90 and right gives 320 -
        // 140 - 5 = 175.
        return switch (this) {
            case TOP_LEFT, MIDDLE_LEFT, BOTTOM_LEFT -> MARGIN;
            case TOP_CENTER, BOTTOM_CENTER -> (w / 2) - (buttonWidth / 2);
            case TOP_RIGHT, MIDDLE_RIGHT, BOTTOM_RIGHT -> w - buttonWidth - MARGIN;
        };
    }

    public int y(Screen screen, int buttonWidth, int buttonHeight) {
        int h = screen.height;
        // With height 240 and button height 20, middle gives 120 - 10 = 110 and bottom gives 240 -
        // 20 - 5 = 215.
        return switch (this) {
            case TOP_LEFT, TOP_CENTER, TOP_RIGHT -> MARGIN;
            case MIDDLE_LEFT, MIDDLE_RIGHT -> (h / 2) - (buttonHeight / 2);
            case BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT -> h - buttonHeight - MARGIN;
        };
    }
}
