/*
 * Checks through a StandInServer whether a vibration from a source point reaches a sensor point,
 * answered as heard or occluded, under the requireLineOfSight option and various blocks.
 */
package com.cytevia.skulksensortweak;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraftforge.server.StandInServer;
import org.junit.jupiter.api.Test;

class SkulksensortweakTest {
    /**
     * JUnit by default makes a new instance, and so a fresh world, for each test method.
     */
    private final StandInServer server;

    SkulksensortweakTest() throws Exception {
        server = new StandInServer();
    }

    /**
     * Only the last command's answer is returned, so a setblock answering not understood goes
     * unnoticed, and no commands gives null.
     */
    private String run(String... commands) throws Exception {
        String answer = null;
        for (String command : commands) {
            answer = server.handle(command);
        }
        return answer;
    }

    @Test
    void stoneBlocksLineOfSightByDefault() throws Exception {
        assertEquals("occluded", run("setblock 2 0 0 stone", "vibrate 0 0 0 5 0 0"));
    }

    @Test
    void withoutLineOfSightOnlyWoolBlocks() throws Exception {
        try {
            assertEquals("heard", run("config requireLineOfSight false", "setblock 2 0 0 stone", "vibrate 0 0 0 5 0 0"));
            assertEquals("occluded", run("setblock 2 0 0 white_wool", "vibrate 0 0 0 5 0 0"));
        } finally {
            // Runs even when an assertion fails, setting the option back to true for the tests
            // that follow.
            run("config requireLineOfSight true");
        }
    }

    @Test
    void lineOfSightRules() throws Exception {
        assertEquals("heard", run("setblock 0 0 0 stone", "setblock 5 0 0 stone", "setblock 2 0 0 glass", "vibrate 0 0 0 5 0 0"));
        assertEquals("heard", run("setblock 0 0 1 stone", "vibrate 0 0 0 1 0 1"));
        // The stones placed on the lines above remain, so both cells beside the diagonal are now
        // stone.
        assertEquals("occluded", run("setblock 1 0 0 stone", "vibrate 0 0 0 1 0 1"));
    }
}
