/*
 * Gives Mod Menu a factory for the settings screen; the constructor reference builds a
 * NoCreativeMenuConfigScreen from the parent screen Mod Menu passes in.
 */
package com.pelraria.nocreativemenu.fabric;

import com.pelraria.nocreativemenu.client.NoCreativeMenuConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class NoCreativeMenuModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return NoCreativeMenuConfigScreen::new;
    }
}
