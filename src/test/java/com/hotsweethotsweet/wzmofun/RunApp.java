/*
 * Runs AppSession through JUnit, prints every failure's stack trace to standard error and exits
 * with 0 when all passed, 1 otherwise.
 */
package com.hotsweethotsweet.wzmofun;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The run command's entry (README): runs AppSession, which reads commands from standard input. */
public final class RunApp {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppSession.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
