/*
 * Prints a fixed greeting, converts a checked exception into an unchecked one, checks how
 * wall-clock readings compare, and returns fresh Date values. Nothing is stored in fields, so the
 * methods are independent and need no particular call order.
 */
package com.prirara.chat.ui.probe;

import java.util.Date;

public class ProbeEpsilon {

   /**
    * Static and independent of args; a null or empty array behaves the same as any other.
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

   public static void printHelloEight(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Every call throws: the local catch rethrows the checked Exception wrapped in a
    * RuntimeException, keeping it reachable via getCause().
    */
   public void throwWrappedOne() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Only one message prints per call. The second and third clock reads are compared against the
    * first, so the outcome depends on whether a millisecond boundary is crossed between them.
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
   
   /**
    * The Date captures the moment of construction. Later calls create new objects with equal or,
    * if the clock was adjusted, possibly earlier times.
    */
   public Date currentDateOne() {
      return new Date();
   }

   public Date currentDateTwo() {
      return new Date();
   }

   public Date currentDateThree() {
      return new Date();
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
   
   public void throwWrappedTwo() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date currentDateFour() {
      return new Date();
   }

   public Date currentDateFive() {
      return new Date();
   }

   public Date currentDateSix() {
      return new Date();
   }

   public Date currentDateSeven() {
      return new Date();
   }

   public void throwWrappedThree() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

}
