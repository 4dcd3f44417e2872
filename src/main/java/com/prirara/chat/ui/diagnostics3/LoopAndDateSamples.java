/*
 * Gathers several copies of the same small routines: greeting printers, factories for a current
 * Date, clock-comparison probes, throwers that wrap a checked exception, and empty ten-step loops.
 * With no fields, nothing is shared, and callers may use any method in any order. Output goes to
 * standard output, comes back as a Date, or escapes as a RuntimeException.
 */
package com.prirara.chat.ui.diagnostics3;

import java.util.Date;

public class LoopAndDateSamples
{
  static public void sayHelloOne(String[] args)
  {
    // This is a static method that ignores its argument array; all four variants print the same
    // single line.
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

  public Date getCurrentDateOne()
  {
    // Because a new Date is built on each call, repeated calls give distinct objects whose times
    // may differ by the milliseconds elapsed between them.
    Date date = new Date();
    return date;
  }

  public void checkClockOne()
  {
    long start = System.currentTimeMillis();
    // start holds one reading, and each later test takes another. A system clock set backwards
    // reaches the first branch; an unchanged millisecond reaches the second.
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }

  public Date getCurrentDateTwo()
  {
    Date date = new Date();
    return date;
  }

  public Date getCurrentDateThree()
  {
    Date date = new Date();
    return date;
  }
  
  public Date getCurrentDateFour()
  {
    Date date = new Date();
    return date;
  }

  public void throwFailureOne()
  {
    try {
      // The exception caught here is rethrown as the cause of a RuntimeException, so the method
      // always ends abruptly.
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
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

  public Date getCurrentDateFive()
  {
    Date date = new Date();
    return date;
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

  public Date getCurrentDateSix()
  {
    Date date = new Date();
    return date;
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

  public void spinLoopOne()
  {
    // This counts from 0 to 9 with an empty body, so the method does no observable work.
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
    // This is the fourth identical empty loop.
    for (int ii = 0; ii < 10; ii++)
    {
    }
  }
}
