/*
 * While KILLSWITCH is active and a death has a player killer, replaces the killer's whole
 * inventory with the victim's inventory and armour, and then empties the victim's inventory.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class KillSwitch implements Listener{

    private Main main;

    public KillSwitch(Main main){
        this.main = main;
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event){
        if(Scenarios.KILLSWITCH.isActive() && event.getEntity().getKiller() != null){
            Player player = event.getEntity().getKiller();
            Player victim = event.getEntity();
            // The drops are cleared and the inventory is kept, so the victim's items are not also
            // spilled on the ground; only the copies given to the killer remain.
            event.getDrops().clear();
            event.setKeepInventory(true);

            // The killer's own items are cleared first and are lost, not merged with the victim's.
            player.getInventory().clear();
            player.getInventory().setArmorContents(victim.getInventory().getArmorContents());
            player.getInventory().setContents(victim.getInventory().getContents());

            // Emptying the victim's inventory keeps it from returning on respawn, since
            // keepInventory was set.
            victim.getInventory().clear();
            victim.getInventory().setArmorContents(null);
            player.sendMessage(main.getPrefix() + main.getConfig().getString("KillSwitch.message").replace("&", "§").replace("%player%", victim.getName()));

        }
    }
}
