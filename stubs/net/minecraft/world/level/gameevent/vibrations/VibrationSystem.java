// Stand-in for the game's VibrationSystem: its Listener is the mixin's target.
package net.minecraft.world.level.gameevent.vibrations;

public interface VibrationSystem {
    class Listener {
    }
}
