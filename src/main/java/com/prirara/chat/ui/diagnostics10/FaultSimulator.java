/*
 * Prints Hello from six static methods, returns new Date objects and throws a RuntimeException
 * wrapping a checked Exception from each fault method. No state is shared between methods.
 */
package com.prirara.chat.ui.diagnostics10;

import java.util.Date;

public class FaultSimulator {
    /**
     * args is never read, so any array, including null, gives the same output.
     */
    public static void greetTenant(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloClient(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcomeBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public void wrapFault() {
    			// Throwing and catching in one block means the method always fails with a
    			// RuntimeException whose cause is a checked Exception with message Failed;
    			// chainFault, escalateFault, propagateFault and rethrowFault do the same.
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public Date currentDateTime() {
        // A new Date per call records the current millisecond; two calls in the same millisecond
        // give equal but distinct objects.
        return new Date();
    }

    public void chainFault() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public Date takeTimeSnapshot() {
        return new Date();
    }

    public Date readDateNow() {
        return new Date();
    }

    public void escalateFault() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public Date sampleDate() {
        return new Date();
    }

    public Date fetchCurrentDate() {
        return new Date();
    }

    public void propagateFault() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void rethrowFault() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void idleSteps() {
    			// Ten empty iterations; the method has no effect beyond the time the loop takes.
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void holdSteps() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void stallSteps() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void waitSteps() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }
}
