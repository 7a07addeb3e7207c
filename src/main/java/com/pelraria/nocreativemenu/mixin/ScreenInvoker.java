/*
 * Accessor mixin that exposes Screen's addRenderableWidget. Code outside Screen can cast any
 * screen to this interface and add a widget. The generic bound matches the widget types that
 * method accepts.
 */
package com.pelraria.nocreativemenu.mixin;

import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Screen.class)
public interface ScreenInvoker {
    @Invoker("addRenderableWidget")
    <T extends GuiEventListener & Renderable & NarratableEntry> T nocreativemenu$addRenderableWidget(T widget);
}
