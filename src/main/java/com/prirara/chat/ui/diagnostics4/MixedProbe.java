/*
 * Collects stateless probes that throw wrapped exceptions, print clock-direction messages, return
 * new Date objects, or spin an empty ten-pass loop. With no fields and no calls between methods,
 * each works alone.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class MixedProbe {
    public void failWithMessage() {
        // This always throws: the inner Exception "Failed" becomes the cause of the
        // RuntimeException that leaves the method.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void reportTimeState() {
        long start = System.currentTimeMillis();
        // Trace with start 1000: if the first read is 1000 and the second is 999 after a clock
        // change, neither test holds, so the else branch prints the forward message.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns a new Date at the current wall-clock millisecond on each call; nothing is cached.
     */
    public Date currentDate() { return new Date(); }

    public void reportTimeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void failRethrow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void reportTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void spinTenTimesAgain() {
        // The loop body is empty, so the method has no observable effect beyond running i up to
        // 10.
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDateValue() { return new Date(); }

    public Date currentDateAt() { return new Date(); }

    public Date currentDateStamp() { return new Date(); }

    public void spinTenTimesFirst() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesSixth() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesOnce() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDateNow() { return new Date(); }

    public void spinTenTimesBase() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesFifth() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesFourth() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesThird() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesSecond() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesLast() {
        for (int i = 0; i < 10; i++) {}
    }
}
