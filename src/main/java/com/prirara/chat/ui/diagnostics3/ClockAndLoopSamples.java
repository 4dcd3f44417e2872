/*
 * Holds stand-alone sample routines that print a fixed greeting, compare successive clock
 * readings, build Date objects, raise a wrapped failure and run empty counted loops. The class has
 * no fields, so instances share no state and the methods can be called in any order. Many bodies
 * are repeated verbatim under different names, so any change in behaviour must be copied to each.
 */
package com.prirara.chat.ui.diagnostics3;

import java.util.Date;

public class ClockAndLoopSamples
{
  /**
   * The array parameter is never read, so a null or empty argument makes no difference; because
   * the method is not named main, the JVM cannot start the program here.
   */
  static public void sayHelloOne(String[] args)
  {
    System.out.println( "Hello" );
  }

  static public void sayHelloTwo(String[] args)
  {
    System.out.println( "Hello" );
  }

  public void checkClockOne()
  {
    long start = System.currentTimeMillis();
    // Every comparison calls the clock again, so each test sees a different reading: with start at
    // 1000, a second read of 1000 fails the first test, and a third read of 1001 prints the last
    // message. Only a wall-clock step backwards reaches the first message.
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }
  
  public void throwFailureOne()
  {
    try {
      // The checked exception is caught straight away and becomes the cause of an unchecked one,
      // so no throws clause is needed and the method never returns normally.
      throw new Exception( "Failed" );
    } catch (Exception e1) {
      RuntimeException re = new RuntimeException( e1 );
      throw re;
    }
  }

  public Date getCurrentDateOne()
  {
    // Each call creates a new mutable instance holding the current millisecond time, so one
    // caller's changes never reach another.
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

  public Date getCurrentDateTwo()
  {
    Date date = new Date();
    return date;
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

  public void checkClockFour()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );
  }

  public void checkClockFive()
  {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start)
      System.out.println( "Time travelling, woo hoo!" );
    else if (System.currentTimeMillis() == start)
      System.out.println( "Time stood still!" );
    else
      System.out.println( "Ok, time still moving forward" );        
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
    // ii runs from 0 to 9 over an empty body, which yields no output or result.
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
    for (int ii = 0; ii < 10; ii++)
    {
    }
  }

  public void spinLoopEight()
  {
    // This is the same ten-step empty loop as the seven loops above it.
    for (int ii = 0; ii < 10; ii++)
    {
    }
  }

}
