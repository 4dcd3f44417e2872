/*
 * Groups static Hello printers, factories for new Date instances, clock-comparison reporters and
 * methods that always throw an unchecked exception, with duplicated bodies inside each group. No
 * fields exist, so every method stands alone; the Date factories and clock reporters read the
 * system clock on each call, while the rest behave the same on every call.
 */
package com.prirara.chat.ui.demo3;

import java.util.Date;

public class DateSamples {

    /**
     * Writes Hello to standard output; any args value, null included, gives the same output.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date each call, so two calls give distinct objects even when they hold the
     * same millisecond.
     */
    public Date createDate() {
        return new Date();
    }

    public Date createDateSecond() {
        return new Date();
    }

    public void throwFailure() {
        try {
            // Thrown and caught in the same method so the checked type never escapes; callers get
            // a RuntimeException whose cause has the message Failed.
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void reportClockDirection() {
        // Three-way classification of clock movement: earlier than firstCheck, equal, or later,
        // with each comparison reading System.currentTimeMillis afresh.
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date createDateThird() {
        return new Date();
    }

    public Date createDateFourth() {
        return new Date();
    }

    public void reportClockDirectionAgain() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            // Reached only when the clock runs backwards between the first two reads, such as
            // after a manual clock change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateFifth() {
        return new Date();
    }

    public void reportClockDirectionThird() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date createDateSixth() {
        return new Date();
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date createDateSeventh() {
        return new Date();
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date createDateEighth() {
        return new Date();
    }

    /**
     * Like the other Date factories here, the result reflects the time of this call only.
     */
    public Date createDateNinth() {
        return new Date();
    }
}
