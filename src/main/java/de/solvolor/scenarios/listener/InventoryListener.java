/*
 * Turns clicks in the plugin's chest menus into navigation and scenario toggles. Each click on a
 * named item is matched against menu titles read from the config. The scenario list only blocks
 * item movement. The manage menu opens a per-type menu for one of four ScenarioTyp values. A
 * per-type menu flips the clicked scenario's active flag, tells every player, and reopens the same
 * menu. The state that is changed lives on the Scenarios enum constants.
 */
package de.solvolor.scenarios.listener;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.ScenarioTyp;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryListener implements Listener {

    private Main main;

    public InventoryListener(Main main){
        this.main = main;
    }

    @EventHandler
    public void onClick(InventoryClickEvent e){
        // The clicker is cast to Player without a check, since player menus and sounds are used
        // below.
        Player player = (Player) e.getWhoClicked();

        // Clicks on empty slots or on items without a display name are ignored, because every
        // branch below compares display names.
        if (e.getInventory() != null && e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && e.getCurrentItem().getItemMeta().getDisplayName() != null) {

            // Config texts use '&' colour codes, so they are turned into '§' before being compared
            // with the rendered title; the match ignores case.
            if (e.getInventory().getTitle().equalsIgnoreCase(main.getConfig().getString("gui.scenarios.title").replace("&", "§"))) {
                // The scenario list is read-only: all clicks are cancelled and nothing else
                // happens.
                e.setCancelled(true);

            }else if (e.getInventory().getTitle().equalsIgnoreCase(main.getConfig().getString("gui.manage.title").replace("&", "§"))) {
                // Cancelling stops the player from taking the button items out of the menu.
                e.setCancelled(true);
                // The four configured item names map, in order, to BLOCK, PLAYER, ENCHANTS and
                // OTHER.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getConfig().getString("gui.manage.item1").replace("&", "§"))) {
                    // The current menu is closed before the type menu is opened for the same
                    // player.
                    player.closeInventory();
                    main.getInventoryManager().openManagerMenu(player, ScenarioTyp.BLOCK);
                    player.playSound(player.getLocation(), Sound.NOTE_STICKS, 8,5);

                } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getConfig().getString("gui.manage.item2").replace("&", "§"))) {
                    player.closeInventory();
                    main.getInventoryManager().openManagerMenu(player, ScenarioTyp.PLAYER);
                    player.playSound(player.getLocation(), Sound.NOTE_STICKS, 8,5);

                } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getConfig().getString("gui.manage.item3").replace("&", "§"))) {
                    player.closeInventory();
                    main.getInventoryManager().openManagerMenu(player, ScenarioTyp.ENCHANTS);
                    player.playSound(player.getLocation(), Sound.NOTE_STICKS, 8,5);

                } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getConfig().getString("gui.manage.item4").replace("&", "§"))) {
                    player.closeInventory();
                    main.getInventoryManager().openManagerMenu(player,ScenarioTyp.OTHER);
                    player.playSound(player.getLocation(), Sound.NOTE_STICKS, 8,5);
                }
            } else {
                // Per-type menus: toggle the clicked scenario or go back
                for (ScenarioTyp scenarioTyp : ScenarioTyp.values()) {
                    // A per-type title comes from one template, with %typ% replaced by the type's
                    // name before the colour codes are converted; the loop tries each type until
                    // one title matches.
                    if (e.getInventory().getTitle().equalsIgnoreCase(main.getConfig().getString("gui.manage.manageTitle").replace("%typ%", scenarioTyp.getName()).replace("&", "§"))) {
                        e.setCancelled(true);
                        // The clicked item is compared by display name with the item of every
                        // scenario constant, not only those of the matched type.
                        for (Scenarios scenarios : Scenarios.values()) {
                            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(scenarios.getItemStack().getItemMeta().getDisplayName())) {
                                // Clicking flips the flag: an active scenario is switched off and
                                // an inactive one is switched on, and the change is broadcast
                                // either way.
                                if (scenarios.isActive()) {
                                    scenarios.setActive(false);
                                    Bukkit.broadcastMessage(main.getPrefix() + main.getConfig().getString("message.inaktive").replace("%scenario%", scenarios.getName()).replace("&", "§"));
                                    try {
                                        // Sound.valueOf throws on an unknown name; the catch logs
                                        // the configured name to the console so the toggle still
                                        // goes ahead.
                                        Bukkit.getOnlinePlayers().forEach(onlinePlayer -> onlinePlayer.playSound(onlinePlayer.getLocation(), Sound.valueOf(main.getConfig().getString("sound.inaktive")), 2f, 2f));
                                    }catch (Exception exception) {
                                        Bukkit.getConsoleSender().sendMessage(main.getPrefix() + "§cDer Sound §4§l" + main.getConfig().getString("sound.inaktive") + " §ckonnte nicht gefunden werden.");
                                    }
                                }else {
                                    scenarios.setActive(true);
                                    Bukkit.broadcastMessage(main.getPrefix() + main.getConfig().getString("message.active").replace("%scenario%", scenarios.getName()).replace("&", "§"));
                                    try {
                                        Bukkit.getOnlinePlayers().forEach(onlinePlayer -> onlinePlayer.playSound(onlinePlayer.getLocation(), Sound.valueOf(main.getConfig().getString("sound.active")), 2f, 2f));
                                    }catch (Exception exception) {
                                        Bukkit.getConsoleSender().sendMessage(main.getPrefix() + "§cDer Sound §4§l" + main.getConfig().getString("sound.active") + " §ckonnte nicht gefunden werden.");
                                    }
                                }
                                // Reopening the same type menu lets it be rebuilt with the new
                                // state.
                                main.getInventoryManager().openManagerMenu(player, scenarioTyp);
                                // Returning here ends both loops, so a single click toggles at
                                // most one scenario.
                                return;
                            }
                        }
                        // The back button is only checked when no scenario name matched the click.
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getConfig().getString("gui.manage.back").replace("&", "§"))) {
                            player.closeInventory();
                            // The overload without a type is used here, not the per-type menu.
                            main.getInventoryManager().openManagerMenu(player);
                            player.playSound(player.getLocation(), Sound.NOTE_STICKS, 8,5);
                        }
                    }
                }
            }
        }
    }
}
