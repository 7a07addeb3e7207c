// Stand-in for Minecraft's client player: its game mode and its chat.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;

public class LocalPlayer {
    public final ClientPacketListener connection = new ClientPacketListener();
    public boolean creative = true;

    public boolean hasInfiniteMaterials() {
        return creative;
    }

    /**
     * Prints to standard output instead of adding the line to the chat.
     */
    public void sendSystemMessage(Component message) {
        System.out.println("[CHAT] " + message.getString());
    }
}
