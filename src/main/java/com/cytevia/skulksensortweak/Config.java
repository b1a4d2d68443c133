/*
 * Defines a Forge config spec with one boolean, requireLineOfSight, defaulting to true. This
 * MOD-bus subscriber copies its value into a public static field on each ModConfigEvent.
 */
package com.cytevia.skulksensortweak;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = Skulksensortweak.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue REQUIRE_LINE_OF_SIGHT = BUILDER
            .comment("If true, sculk sensors can only detect vibrations through line of sight (no solid blocks in the way)")
            .define("requireLineOfSight", true);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * This is false, Java's default, until onLoad first runs, and VibrationSystemListenerMixin
     * reads it on every occlusion check.
     */
    public static boolean requireLineOfSight;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        requireLineOfSight = REQUIRE_LINE_OF_SIGHT.get();
    }
}
