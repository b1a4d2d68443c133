// Stand-in for the game's ClipBlockStateContext: a segment and the states that stop it.
package net.minecraft.world.level;

import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public record ClipBlockStateContext(Vec3 from, Vec3 to, Predicate<BlockState> predicate) {
}
