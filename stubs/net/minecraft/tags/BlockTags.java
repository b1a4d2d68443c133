// Stand-in for the game's BlockTags: the tag of blocks that stop vibrations.
package net.minecraft.tags;

public class BlockTags {
    public static final String f_144272_ = "occludes_vibration_signals";
}
