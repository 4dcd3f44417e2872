/*
 * Holds the one current StubServer in a static field: start replaces it and records its config
 * host in MMKV, and await pumps the Robolectric main looper while HTTP replies arrive on other
 * threads. Both StubBackend.server and the stored config host are read only after start has run;
 * before that, server is null.
 */
package com.hotsweethotsweet.wzmofun;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nim.uikit.impl.MMKVUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The stub server (stubs/server) for the tests and the run command. TestMeetApplication starts a
 * fresh one for every application (so every test starts with empty state) and points the app at it
 * as a setting: the config host in MMKV; the API host names resolve through stubs/hosts.
 */
public final class StubBackend {
    /**
     * Replaced, never reused, on each start; helpers read it at call time and so follow the newest
     * server.
     */
    public static StubServer server;

    private StubBackend() {
    }

    /** Stops the last server, starts a new one on a free port and sets sp_config_host_url to it. */
    public static void start() {
        // The previous server is stopped before its replacement starts, so only one runs at a
        // time.
        if (server != null) server.stop();
        try {
            // Port 0 lets the operating system pick a free port; configHost then reports the one
            // chosen.
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        MMKVUtils.getInstance().encode("sp_config_host_url", server.configHost());
        System.out.println("launch config from " + server.configHost() + "; SMS codes show here: \"SMS code for <phone>: 1234\"");
    }

    /**
     * Runs the main looper, 16 ms of the app's clock at a time, until the condition holds: the
     * server answers on OkHttp's threads, which post back to it.
     */
    public static void await(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time, since the replies come from real
        // threads.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            // idleFor advances the paused looper's clock by 16 ms and runs what falls due; the
            // sleep gives the network threads real time to post. With about 20 ms per round, the
            // deadline allows roughly 500 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // On interrupt the flag is set again and the method returns without checking the
                // condition once more.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
