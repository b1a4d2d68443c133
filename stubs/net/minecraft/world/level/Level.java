// Stand-in for the game's Level: blocks kept in a map, air everywhere else.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }

    // Samples the segment, stopping at the first cell that matches.
    public HitResult m_151353_(ClipBlockStateContext context) {
        Vec3 from = context.from(), to = context.to();
        for (int i = 0; i <= 100_000; i++) {
            double t = i / 100_000.0;
            Vec3 point = new Vec3(Mth.m_14139_(t, from.f_82479_, to.f_82479_), Mth.m_14139_(t, from.f_82480_, to.f_82480_), Mth.m_14139_(t, from.f_82481_, to.f_82481_));
            if (context.predicate().test(m_8055_(BlockPos.m_274446_(point)))) {
                return new HitResult(HitResult.Type.BLOCK);
            }
        }
        return new HitResult(HitResult.Type.MISS);
    }
}
