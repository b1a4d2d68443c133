// Stand-in for the game and Forge: builds the mod, sends Config its config events and calls the
// mixin's m_280258_ for the Listener's own. Commands, one a line:
//   setblock X Y Z air|stone|glass|white_wool
//   vibrate X Y Z X Y Z (source, sensor): prints heard or occluded
//   config requireLineOfSight true|false
package net.minecraftforge.server;

import com.cytevia.skulksensortweak.Config;
import com.cytevia.skulksensortweak.Skulksensortweak;
import com.cytevia.skulksensortweak.mixin.VibrationSystemListenerMixin;
import java.lang.reflect.Method;
import java.util.Scanner;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class StandInServer {
    private final Level level = new Level();
    private final Method isOccluded;

    public StandInServer() throws ReflectiveOperationException {
        new Skulksensortweak();
        post(new ModConfigEvent.Loading());
        isOccluded = VibrationSystemListenerMixin.class.getDeclaredMethod("m_280258_", Level.class, Vec3.class, Vec3.class);
        isOccluded.setAccessible(true);
    }

    // As Forge does for a class marked @Mod.EventBusSubscriber(bus = MOD).
    private static void post(ModConfigEvent event) throws ReflectiveOperationException {
        for (Method method : Config.class.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.setAccessible(true);
                method.invoke(null, event);
            }
        }
    }

    public String handle(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "setblock":
                    level.blocks.put(BlockPos.m_274446_(point(words, 1)), BlockState.valueOf(words[4].toUpperCase()));
                    return "ok";
                case "vibrate":
                    return (boolean) isOccluded.invoke(null, level, point(words, 1), point(words, 4)) ? "occluded" : "heard";
                case "config":
                    var value = ModLoadingContext.get().configs.get(ModConfig.Type.COMMON).values.get(words[1]);
                    if (value != null && words[2].matches("true|false")) {
                        value.set(Boolean.parseBoolean(words[2]));
                        post(new ModConfigEvent.Reloading());
                        return "ok";
                    }
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            // a missing or bad number, or an unknown block
        }
        return "not understood: " + line;
    }

    private static Vec3 point(String[] words, int first) {
        return new Vec3(Double.parseDouble(words[first]), Double.parseDouble(words[first + 1]), Double.parseDouble(words[first + 2]));
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            System.out.println(server.handle(in.nextLine()));
        }
    }
}
