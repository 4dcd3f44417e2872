/*
 * Bundles standalone helpers that share no state. Most are static methods that ignore their
 * argument and print Hello. The rest are clock checks that print one of three messages, ten-pass
 * empty loops, and methods that always throw a wrapped checked exception.
 */
package com.prirara.chat.ui.demo5;

public class HelloDemo {
    /**
     * Each call writes exactly one line, Hello, to System.out. Passing null for args is harmless,
     * since args is never touched.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingWord(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockLapse() {
        // The outcome depends on timing across three reads. Example: start 5000 with later reads
        // 5000 and 5000 prints the stood still message, while later reads 5000 then 5001 print the
        // moving forward one.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runRepeatLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockWarp() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockBend() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedSpill() {
        try {
            // The catch below always takes this and rethrows it as the cause of an unchecked
            // RuntimeException, so the method never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    public static void printNod(String[] args) {
        System.out.println("Hello");
    }

    public void runTurnLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHowdyDo(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedMisstep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTurn() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runCycleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void runSweepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printTone(String[] args) {
        System.out.println("Hello");
    }

    public void runRoundLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void runBeatLoop() {
        // The loop bound is fixed at 10, so the cost does not depend on any input.
        for (int i = 0; i < 10; i++) {}
    }
}
