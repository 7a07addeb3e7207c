// Stand-in for Minecraft's input-receiving widget.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
