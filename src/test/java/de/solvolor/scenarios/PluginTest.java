package de.solvolor.scenarios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.solvolor.scenarios.enums.ScenarioTyp;
import de.solvolor.scenarios.enums.Scenarios;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.jupiter.api.Test;

class PluginTest extends ServerTest {

    /**
     * Reads the current server's console, so after restart() lines logged by the earlier server
     * are gone.
     */
    List<String> console() {
        return server.getConsoleSender().getMessages();
    }

    Inventory open() {
        return steve.getOpenInventory().getTopInventory();
    }

    InventoryClickEvent click(int slot) {
        InventoryClickEvent event = new InventoryClickEvent(steve.getOpenInventory(), slot);
        call(event);
        return event;
    }

    /**
     * Disables the old plug-in so its shutdown runs, then loads a new one on a fresh server; files
     * on disk and the static update page carry over.
     */
    void restart() throws Exception {
        server.disablePlugins();
        server = new org.bukkit.Server();
        Bukkit.setServer(server);
        main = (Main) server.loadPlugin(getClass().getClassLoader());
    }

    @Test
    void startWritesConfigOnlyWhenAbsentAndStopSaysSo() throws Exception {
        File config = new File("plugins/Scenarios/config.yml");
        assertTrue(console().contains("§8[§6Scenarios§8] §7§aDas Plugin wurde erfolgreich geladen."));
        // The hand-written config survives the restart, and its & colour code becomes § in the
        // prefix.
        Files.write(config.toPath(), "system:\n  prefix: '&cX '\n".getBytes());
        restart();
        assertEquals("§cX ", main.getPrefix());
        server.disablePlugins();
        assertTrue(console().contains("§cX §cDas Plugin wurde erfolgreich deaktiviert."));
    }

    @Test
    void updateCheckComparesFirstLineOfPageWithVersion() throws Exception {
        for (String[] outcome : new String[][] {{"2.1\nx", "§eDas Plugin läuft auf der neusten Version."},
                {"2.0", "§cDas Plugin läuft nicht auf der neusten Version."},
                {null, "§cEs ist ein Fehler aufgetreten. Melde diesen bitte bei Dev#0000"}}) {
            updatePage = outcome[0];
            restart();
            assertTrue(console().contains(main.getPrefix() + outcome[1]), outcome[1]);
            // The load still succeeds in all three cases, even when the page cannot be read.
            assertTrue(console().contains(main.getPrefix() + "§aDas Plugin wurde erfolgreich geladen."));
        }
    }

    @Test
    void scenariosShowsActiveIconsInEnumOrderAndRefusesConsole() {
        Scenarios.NOFALL.setActive(true);
        Scenarios.CUTCLEAN.setActive(true);
        Bukkit.dispatchCommand(steve, "scenarios");
        assertEquals("§6Aktive Scenarios", open().getTitle());
        // NOFALL was switched on first, yet CUTCLEAN fills slot 0: icons follow enum order, and
        // the null in slot 2 shows only active ones are placed.
        assertEquals(Arrays.asList(Scenarios.CUTCLEAN.getItemStack(), Scenarios.NOFALL.getItemStack(), null), Arrays.asList(open().getContents()).subList(0, 3));
        assertTrue(click(0).isCancelled());
        Bukkit.dispatchCommand(server.getConsoleSender(), "scenarios");
        assertTrue(console().contains(main.getPrefix() + "§cDu musst ein Spieler sein."));
    }

    @Test
    void manageNeedsPermissionAndPlayer() {
        Bukkit.dispatchCommand(steve, "manage");
        assertNull(steve.getOpenInventory());
        assertEquals(main.getPrefix() + "§cDazu hast du keine Rechte.", steve.getMessages().get(0));
        Bukkit.dispatchCommand(server.getConsoleSender(), "manage");
        assertTrue(console().contains(main.getPrefix() + "§cDu musst ein Spieler sein."));
        steve.setOp(true);
        Bukkit.dispatchCommand(steve, "manage");
        assertEquals("§6Scenarios verwalten", open().getTitle());
        assertEquals("§aSonstiges", open().getItem(16).getItemMeta().getDisplayName());
    }

    @Test
    void categoryOpensTypeMenuAndBackReturns() {
        main.getInventoryManager().openManagerMenu(steve);
        // Slot 14 leads to the Verzauberungen category menu, whose slot 26 leads back.
        assertTrue(click(14).isCancelled());
        assertEquals("§6Scenarios §8» §eVerzauberungen", open().getTitle());
        assertEquals(Arrays.asList(" ", "§7» §cNicht aktiv"), open().getItem(0).getItemMeta().getLore());
        assertTrue(click(26).isCancelled());
        assertEquals("§6Scenarios verwalten", open().getTitle());
        assertEquals(Sound.NOTE_STICKS, steve.getSounds().get(1));
    }

    @Test
    void clickOnIconSwitchesScenarioAndTellsEveryone() {
        main.getInventoryManager().openManagerMenu(steve, ScenarioTyp.OTHER);
        // Slot 0 of the OTHER menu holds TIMEBOMB; each click flips its state.
        click(0);
        assertTrue(Scenarios.TIMEBOMB.isActive());
        // The toggle is broadcast, so it reaches Steve's chat as well as the console.
        assertTrue(steve.getMessages().contains(main.getPrefix() + "§aDas Scenario §eTimebomb §awurde aktiviert."));
        assertEquals(Arrays.asList(Sound.LEVEL_UP), steve.getSounds());
        assertEquals(Arrays.asList(" ", "§7» §aAktiv"), open().getItem(0).getItemMeta().getLore());
        // A sound name that is no Sound constant makes the plug-in log an error and play nothing,
        // so Steve's sound list keeps its single LEVEL_UP.
        main.getConfig().set("sound.inaktive", "KEIN_SOUND");
        click(0);
        assertFalse(Scenarios.TIMEBOMB.isActive());
        assertTrue(console().contains(main.getPrefix() + "§cDas Scenario §eTimebomb §cwurde deaktiviert."));
        assertTrue(console().contains(main.getPrefix() + "§cDer Sound §4§lKEIN_SOUND §ckonnte nicht gefunden werden."));
        assertEquals(1, steve.getSounds().size());
    }

    @Test
    void showHealthObjectiveFollowsFlagOnTimer() {
        Scenarios.SHOWHEALTH.setActive(true);
        // The ticks let the plug-in's scheduled task bring the scoreboard in line with the flag.
        server.getScheduler().tick(10);
        assertEquals("health", steve.getScoreboard().getObjective(DisplaySlot.BELOW_NAME).getCriteria());
        Scenarios.SHOWHEALTH.setActive(false);
        server.getScheduler().tick(10);
        assertNull(steve.getScoreboard().getObjective("name"));
    }
}
