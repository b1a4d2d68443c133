// Stand-in for the game's BlockState: the blocks the stand-in server can place.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.BlockTags;

public enum BlockState {
    AIR(false), STONE(true), GLASS(false), WHITE_WOOL(true);

    private final boolean occludes;

    BlockState(boolean occludes) {
        this.occludes = occludes;
    }

    public boolean m_60815_() {
        return occludes;
    }

    public boolean m_204336_(String tag) {
        return this == WHITE_WOOL && tag.equals(BlockTags.f_144272_);
    }
}
