/*
 * Mod entry point; its constructor registers Config.SPEC as a COMMON config, which lets
 * Config.onLoad receive config events.
 */
package com.cytevia.skulksensortweak;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(Skulksensortweak.MODID)
public class Skulksensortweak {
    public static final String MODID = "skulksensortweak";

    public Skulksensortweak() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
