/*
 * Contains duplicated sample methods that print Hello, compare fresh clock readings, create Date
 * objects, throw a checked exception wrapped as unchecked, and run empty loops. No fields exist,
 * so calls are independent and unordered. Each method finishes with printed output, a returned
 * Date, a thrown exception or no effect at all.
 */
package com.prirara.chat.ui.diagnostics3;

import java.util.Date;

public class GreetingAndExceptionSamples
{
  static public void sayHelloOne(String[] args)
  {
    // The six static greeting methods behave alike; args is never examined, so null is harmless.
    System.out.println( "Hello" );
  }

  static public void sayHelloTwo(String[] args)
  {
    System.out.println( "Hello" );
  }

  static public void sayHelloThree(String[] args)
  {
    System.out.println( "Hello" );
  }

  static public void sayHelloFour(String[] args)
  {
    System.out.println( "Hello" );
  }

  static public void sayHelloFive(String[] args)
  {
    System.out.println( "Hello" );
  }

  static public void sayHelloSix(String[] args)
  {
    System.out.println( "Hello" );
  }

  public void throwFailureOne()
  {
    try {
      // The catch always runs, because the try block does nothing but throw. Its wrapper is the
      // only exception that escapes, and it carries the original as its cause.
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }

  public void checkClockOne()
  {
    long start = System.currentTimeMillis();
    // The two comparisons use separate clock calls, not one stored reading, so the result depends
    // on timing between the calls as well as on the clock itself.
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }

  public Date getCurrentDateOne()
  {
    // Returns a newly built, mutable Date set to the construction time in milliseconds.
    Date date = new Date();
    return date;
  }

  public void checkClockTwo()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }

public void throwFailureTwo()
  {
    try {
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }

  public void throwFailureThree()
  {
    try {
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }

  public void checkClockThree()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }

  public void spinLoopOne()
  {
    // This runs exactly ten empty iterations and returns nothing.
    for (int ii = 0; ii < 10; ii++)
    {
    }
  }

  public void spinLoopTwo()
  {
    for (int ii = 0; ii < 10; ii++)
    {
      
    }
  }

  public void spinLoopThree()
  {
    for (int ii = 0; ii < 10; ii++)
    {
      
    }
  }

  public void spinLoopFour()
  {
    for (int ii = 0; ii < 10; ii++)
    {
      
    }
  }

  public void spinLoopFive()
  {
    for (int ii = 0; ii < 10; ii++)
    {
      
    }
  }

  public void spinLoopSix()
  {
    for (int ii = 0; ii < 10; ii++)
    {
      
    }
  }

public void spinLoopSeven()
  {
    // This is the seventh identical loop, with ii going 0 to 9 and never being used.
    for (int ii = 0; ii < 10; ii++)
    {
      
    }
  }
}
