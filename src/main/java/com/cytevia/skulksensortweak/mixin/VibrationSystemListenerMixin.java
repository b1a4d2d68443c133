/*
 * Replaces VibrationSystem.Listener's static occlusion test with one that returns true when the
 * path between source and sensor is blocked. With Config.requireLineOfSight off, it delegates to a
 * tag-filtered block clip. Otherwise it walks the grid cells on segments from six slightly shifted
 * start points, and an occluding cell is any cell except the two endpoint cells whose state passes
 * m_60815_. In both modes one clear start point is enough to report no occlusion.
 */
package com.cytevia.skulksensortweak.mixin;

import com.cytevia.skulksensortweak.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.level.ClipBlockStateContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.vibrations.VibrationSystem;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(VibrationSystem.Listener.class)
public class VibrationSystemListenerMixin {

    /**
     * @reason Customize line of sight behavior for sculk sensors
     */
    @Overwrite
    private static boolean m_280258_(Level level, Vec3 source, Vec3 sensor) {
        // The flag is read on each call, so a value copied in by Config.onLoad applies to the next
        // vibration check.
        if (!Config.requireLineOfSight) {
            return vanillaOcclusionCheck(level, source, sensor);
        }

        // These points are built the same way as in vanillaOcclusionCheck, so both modes measure
        // between identical endpoints.
        Vec3 from = new Vec3(Mth.m_14107_(source.f_82479_) + 0.5D, Mth.m_14107_(source.f_82480_) + 0.5D, Mth.m_14107_(source.f_82481_) + 0.5D);
        Vec3 to = new Vec3(Mth.m_14107_(sensor.f_82479_) + 0.5D, Mth.m_14107_(sensor.f_82480_) + 0.5D, Mth.m_14107_(sensor.f_82481_) + 0.5D);

        // The endpoint cells are passed down so isOccludingBlock can skip them, which means the
        // source's and sensor's own blocks never count as occluders.
        BlockPos sourceBlock = BlockPos.m_274446_(source);
        BlockPos sensorBlock = BlockPos.m_274446_(sensor);

        // Each of the six directions gives a start nudged by 1.0E-5. The first start whose segment
        // meets no occluding cell returns false, and the method returns true only when all six are
        // blocked.
        for (Direction direction : Direction.values()) {
            Vec3 offset = from.m_231075_(direction, 1.0E-5F);
            if (!hasOccludingBlockBetween(level, offset, to, sourceBlock, sensorBlock)) {
                return false;
            }
        }
        return true;
    }

    // Walks every block cell crossed by the segment and reports whether any of them occludes.
    private static boolean hasOccludingBlockBetween(Level level, Vec3 from, Vec3 to, BlockPos sourceBlock, BlockPos sensorBlock) {
        final double epsilon = 1.0E-7;

        double endX = Mth.m_14139_(-epsilon, to.f_82479_, from.f_82479_);
        double endY = Mth.m_14139_(-epsilon, to.f_82480_, from.f_82480_);
        double endZ = Mth.m_14139_(-epsilon, to.f_82481_, from.f_82481_);
        // Start and end are each derived from both points and -epsilon rather than used as given,
        // and the cell indices and deltas below come from these derived values.
        double startX = Mth.m_14139_(-epsilon, from.f_82479_, to.f_82479_);
        double startY = Mth.m_14139_(-epsilon, from.f_82480_, to.f_82480_);
        double startZ = Mth.m_14139_(-epsilon, from.f_82481_, to.f_82481_);

        int x = Mth.m_14107_(startX);
        int y = Mth.m_14107_(startY);
        int z = Mth.m_14107_(startZ);

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, y, z);

        // The starting cell is tested here because the loop only checks cells it steps into.
        if (isOccludingBlock(level, pos, sourceBlock, sensorBlock)) {
            return true;
        }

        double dx = endX - startX;
        double dy = endY - startY;
        double dz = endZ - startZ;

        int stepX = Mth.m_14205_(dx);
        int stepY = Mth.m_14205_(dy);
        int stepZ = Mth.m_14205_(dz);

        // Each tDelta is how much the segment parameter grows per cell on that axis. A zero step
        // gets Double.MAX_VALUE, and stepping that axis adds 0 to its coordinate anyway.
        double tDeltaX = stepX == 0 ? Double.MAX_VALUE : stepX / dx;
        double tDeltaY = stepY == 0 ? Double.MAX_VALUE : stepY / dy;
        double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : stepZ / dz;

        // Each tMax is the parameter, in units of tDelta, at which the first step on that axis
        // happens, based on where the start sits within its cell.
        double tMaxX = tDeltaX * (stepX > 0 ? 1.0 - Mth.m_14185_(startX) : Mth.m_14185_(startX));
        double tMaxY = tDeltaY * (stepY > 0 ? 1.0 - Mth.m_14185_(startY) : Mth.m_14185_(startY));
        double tMaxZ = tDeltaZ * (stepZ > 0 ? 1.0 - Mth.m_14185_(startZ) : Mth.m_14185_(startZ));

        // The loop runs while some axis still has a step at parameter 1.0 or below. Ties go to Y
        // or Z. With tMaxX = tMaxY = 0.3 and tMaxZ = 0.5, the else branch runs and y steps, and
        // whenever tMaxY equals tMaxZ, z steps.
        while (tMaxX <= 1.0 || tMaxY <= 1.0 || tMaxZ <= 1.0) {
            if (tMaxX < tMaxY) {
                if (tMaxX < tMaxZ) {
                    x += stepX;
                    tMaxX += tDeltaX;
                } else {
                    z += stepZ;
                    tMaxZ += tDeltaZ;
                }
            } else {
                if (tMaxY < tMaxZ) {
                    y += stepY;
                    tMaxY += tDeltaY;
                } else {
                    z += stepZ;
                    tMaxZ += tDeltaZ;
                }
            }

            // One mutable position is reused rather than allocating a BlockPos for every cell
            // visited.
            pos.m_122178_(x, y, z);

            if (isOccludingBlock(level, pos, sourceBlock, sensorBlock)) {
                return true;
            }
        }

        // Every cell up to parameter 1.0 was clear on this segment.
        return false;
    }

    /**
     * A cell equal to either endpoint cell returns false without reading the level. Any other cell
     * returns m_60815_ of its block state.
     */
    private static boolean isOccludingBlock(Level level, BlockPos pos, BlockPos sourceBlock, BlockPos sensorBlock) {
        if (pos.equals(sourceBlock) || pos.equals(sensorBlock)) {
            return false;
        }
        BlockState state = level.m_8055_(pos);
        return state.m_60815_();
    }

    /**
     * Uses the same rounded endpoints and six nudged starts as the overwritten method, but only
     * blocks whose state matches the tag in the predicate can stop the clip.
     */
    private static boolean vanillaOcclusionCheck(Level level, Vec3 source, Vec3 sensor) {
        Vec3 from = new Vec3(Mth.m_14107_(source.f_82479_) + 0.5D, Mth.m_14107_(source.f_82480_) + 0.5D, Mth.m_14107_(source.f_82481_) + 0.5D);
        Vec3 to = new Vec3(Mth.m_14107_(sensor.f_82479_) + 0.5D, Mth.m_14107_(sensor.f_82480_) + 0.5D, Mth.m_14107_(sensor.f_82481_) + 0.5D);

        for (Direction direction : Direction.values()) {
            Vec3 offset = from.m_231075_(direction, 1.0E-5F);
            // A start whose clip result is anything other than a BLOCK hit has a clear path, so
            // the method returns false at once.
            if (level.m_151353_(new ClipBlockStateContext(offset, to, (state) ->
                    state.m_204336_(BlockTags.f_144272_))
            ).m_6662_() != HitResult.Type.BLOCK) {
                return false;
            }
        }
        return true;
    }
}
