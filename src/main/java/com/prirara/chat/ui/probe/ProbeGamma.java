/*
 * Offers independent static print methods and instance methods that wrap a checked exception,
 * compare wall-clock readings, create Date objects and loop without effect. With no fields, no
 * method relies on another having been called first, and repeated calls on one instance behave
 * like calls on separate instances.
 */
package com.prirara.chat.ui.probe;

import java.util.Date;

public class ProbeGamma {

   /**
    * The greeting is fixed; args is not consulted, so any value, including null, gives the same
    * output.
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

   /**
    * Wrapping lets the failure leave a method with no throws clause. The RuntimeException carries
    * the original Exception as its cause, and getMessage on the wrapper returns that cause's
    * toString rather than just "Failed".
    */
   public void throwWrappedOne() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwWrappedTwo() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwWrappedThree() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Returns a newly allocated Date for the current instant, never a shared instance.
    */
   public Date currentDateOne() {
      return new Date();
   }

   public Date currentDateTwo() {
      return new Date();
   }

   /**
    * Up to three clock reads take place. For example, startTime 2000, second read 1999 after a
    * clock rollback prints the first message; reads 2000, 2000 and 2000 print the second; reads
    * 2000, 2001 and 2001 print the third.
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

   public void throwWrappedFour() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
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
   
   public Date currentDateThree() {
      return new Date();
   }

   public void throwWrappedFive() {
      try {
         throw new Exception("Failed");
      } catch(Exception e) {
         throw new RuntimeException(e);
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
    * The counter is local and the loop body is empty, so the call leaves no trace.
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

}
