// Stand-in for the game's Vec3: a point in the world.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) {
        f_82479_ = x;
        f_82480_ = y;
        f_82481_ = z;
    }

    public Vec3 m_231075_(Direction direction, float distance) {
        return new Vec3(f_82479_ + direction.stepX * distance, f_82480_ + direction.stepY * distance, f_82481_ + direction.stepZ * distance);
    }
}
