// Stand-in for Minecraft's narratable widget.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
