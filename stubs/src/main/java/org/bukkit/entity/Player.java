// Stand-in of a Bukkit player: keeps the messages and sounds it received and hands them to the
// host's output.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends HumanEntity implements CommandSender {

    private final List<String> messages = new ArrayList<>();
    private final List<Sound> sounds = new ArrayList<>();
    private final Set<Player> hidden = new HashSet<>();

    public Player(String name, Location location) {
        super(name, EntityType.PLAYER, location);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        Bukkit.getServer().output("[" + getName() + "] " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
        Bukkit.getServer().output("[" + getName() + "] sound " + sound);
    }

    public Scoreboard getScoreboard() {
        return Bukkit.getServer().getMainScoreboard();
    }

    public void hidePlayer(Player player) {
        hidden.add(player);
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }

    /** host: every message received so far. */
    public List<String> getMessages() {
        return messages;
    }

    /** host: every sound played to this player so far. */
    public List<Sound> getSounds() {
        return sounds;
    }
}
