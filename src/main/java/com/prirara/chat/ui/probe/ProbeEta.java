/*
 * Prints greetings, compares consecutive wall-clock samples, creates Date objects, wraps a checked
 * exception and runs empty fixed-length loops. No instance or static fields exist, so the methods
 * share no state and their calling order does not matter.
 */
package com.prirara.chat.ui.probe;

import java.util.Date;

public class ProbeEta {

   /**
    * Prints "Hello" to standard output; since args is never touched, null is allowed.
    */
   public static void printHelloOne(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloTwo(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloThree(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFour(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFive(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloSix(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloSeven(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The first branch is taken only if the second read is earlier than startTime. The equality
    * test uses a third read, so a tick between the second and third reads selects the final
    * message even when the second read equalled startTime.
    */
   public void checkClockOne() {
      long startTime = System.currentTimeMillis();

      if(System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
   
   public void checkClockTwo() {
      long startTime = System.currentTimeMillis();

      if(System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
   
   public void checkClockThree() {
      long startTime = System.currentTimeMillis();

      if(System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
   
   public void checkClockFour() {
      long startTime = System.currentTimeMillis();

      if(System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
   
   /**
    * A new Date on each call, holding the current millisecond time and open to mutation by the
    * caller.
    */
   public Date currentDateOne() {
      return new Date();
   }

   /**
    * The try block cannot complete normally, so the method always exits by throwing a
    * RuntimeException that wraps the "Failed" Exception.
    */
   public void throwWrappedOne() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Runs i through 0 to 9 with no body, so nothing observable happens.
    */
   public void spinOne() {
      for(int i = 0; i < 10; i++) {}
   }

   public void spinTwo() {
      for(int i = 0; i < 10; i++) {}
   }

   public void spinThree() {
      for(int i = 0; i < 10; i++) {}
   }

   public void spinFour() {
      for(int i = 0; i < 10; i++) {}
   }

   public void spinFive() {
      for(int i = 0; i < 10; i++) {}
   }

   public void spinSix() {
      for(int i = 0; i < 10; i++) {}
   }

   public void spinSeven() {
      for(int i = 0; i < 10; i++) {}
   }

}
