// Stand-in of a Bukkit block state.
package org.bukkit.block;

public class BlockState {

    public BlockState(Block block) {
    }

    public boolean update() {
        return true;
    }
}
