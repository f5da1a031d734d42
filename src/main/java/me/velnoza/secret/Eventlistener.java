/*
 * Registers itself as an event listener with the server's plugin manager when constructed.
 */
package me.velnoza.secret;

import org.bukkit.event.Listener;

public class Eventlistener implements Listener {

    private main plugin;
    
    public Eventlistener(main mainPlugin) {
        plugin = mainPlugin;
        mainPlugin.getServer().getPluginManager().registerEvents(this, mainPlugin);
    }
}
