/*
 * Filters log messages by level and sends each one to the Android console, to a file written
 * through the abstract hooks, and to a static listener. The seven-argument a must run first. It
 * sets d_5, the thresholds and the sizes, then queues the file opening. Each accepted call queues
 * one task on the single-thread executor i, so file work runs in call order.
 */
package com.netease.neliveplayer.i.e.g;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class a_2 {

    // single background thread for file work
    public final Executor i;

    // size the log is shrunk to
    public long b_3;
    // log name the file path is built from
    public String e;
    // size at which the log file is rolled over
    public long a;
    // current log file path
    public String d_5;
    // decides whether a line is written to the file
    public c h;
    // minimum level for console output and the listener
    public int f;
    // minimum level for file output
    public int g;

    // shrink the log when rolling over
    public boolean c;

    /**
     * One static listener serves every instance, and a(OnLogListener) replaces it for all of them.
     */
    public static NELivePlayer.OnLogListener k;

    /**
     * Static gate for the listener; while it is false, no instance forwards messages to it.
     */
    public static boolean j = true;

    public a_2() {
        // Both thresholds start at Log.DEBUG, so VERBOSE lines go nowhere until the seven-argument
        // a changes them.
        f = Log.DEBUG;
        g = Log.DEBUG;
        i = Executors.newSingleThreadExecutor();
    }

    /**
     * The two- and three-argument overloads only pick a level: a is DEBUG, d is VERBOSE, c is
     * INFO, e is WARN and b is ERROR.
     */
    public void a(String tag, String msg) {
        a(tag, msg, null);
    }

    public void a(String tag, String msg, Throwable tr) {
        a(Log.DEBUG, tag, msg, tr);
    }

    public void d(String tag, String msg) {
        d(tag, msg, null);
    }

    public void d(String tag, String msg, Throwable tr) {
        a(Log.VERBOSE, tag, msg, tr);
    }

    public void c(String tag, String msg) {
        c(tag, msg, null);
    }

    public void c(String tag, String msg, Throwable tr) {
        a(Log.INFO, tag, msg, tr);
    }

    public void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public void e(String tag, String msg, Throwable tr) {
        a(Log.WARN, tag, msg, tr);
    }

    public void b(String tag, String msg) {
        b(tag, msg, null);
    }

    public void b(String tag, String msg, Throwable tr) {
        a(Log.ERROR, tag, msg, tr);
    }

    public void a(String name, int consoleLevel, int fileLevel, long maxSize, long keepSize, final boolean compress, c filter) {
        this.e = name;
        d_5 = com.netease.neliveplayer.i.e.g.d.a_2.d(e);

        this.f = consoleLevel;
        this.g = fileLevel;
        this.h = filter;

        this.a = maxSize;
        this.b_3 = keepSize;
        this.c = compress;

        // Non-positive sizes fall back to defaults: 8388608 bytes (8 × 1024 × 1024) for rollover
        // and 4194304 bytes (4 × 1024 × 1024) to keep.
        if (maxSize <= 0) {
            this.a = 8388608L;
        }

        if (keepSize <= 0) {
            this.b_3 = 4194304L;
        }

        a(new Runnable() {
            @Override
            public void run() {
                a_2.this.a(compress);
            }
        });
    }

    public void a(NELivePlayer.OnLogListener listener) {
        a_2.k = listener;
    }

    public final void a(final int level, final String tag, final String msg, final Throwable tr) {
        // Until setup fills d_5, every message is dropped, and the listener does not get it
        // either; empty messages are dropped the same way.
        if (TextUtils.isEmpty(d_5)) {
            return;
        }

        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // Captured here, because inside the task currentThread would return the executor's thread.
        final int pid = Process.myPid();
        final long tid = Thread.currentThread().getId();

        a(new Runnable() {
            @Override
            public void run() {
                File f = new File(a_2.this.d_5);
                // Once the file passes a bytes, it is closed, d_5 is rebuilt from e, and a new
                // file is opened before this line is written.
                if (f.length() > a_2.this.a) {
                    a_2.this.a();
                    a_2.this.d_5 = com.netease.neliveplayer.i.e.g.d.a_2.d(a_2.a(a_2.this));
                    a_2.this.a(a_2.this.c);
                }

                String time = com.netease.neliveplayer.i.e.g.b.a(System.currentTimeMillis());
                // Android levels rise with severity, so f = DEBUG (3) prints WARN (5) but not
                // VERBOSE (2); when tr is null, the stack-trace part is an empty string.
                if (a_2.b(a_2.this) <= level) {
                    Log.println(level, tag, tid + "/" + msg + "\n" +
                            Log.getStackTraceString(tr));
                }
                if (a_2.c(a_2.this) <= level) {
                    // With no filter set, every line at or above g is written; otherwise h.a()
                    // decides for each line.
                    if (a_2.d(a_2.this) == null ||
                            a_2.d(a_2.this).a()) {
                        a_2.this.a(com.netease.neliveplayer.i.e.g.b.a(tag, time, pid, tid, msg, tr));
                    }
                }
            }
        });

        // Runs on the calling thread right after queuing, and it uses the console threshold f, not
        // the file threshold g.
        if (j && k != null) {
            if (f <= level) {
                k.onLog(level, tag, msg);
            }
        }
    }

    public static String a(a_2 logger) {
        return logger.e;
    }

    public static int b(a_2 logger) {
        return logger.f;
    }

    public static int c(a_2 logger) {
        return logger.g;
    }

    public static c d(a_2 logger) {
        return logger.h;
    }

    public final void a(Runnable r) {
        i.execute(r);
    }

    // writes one formatted line to the log file
    public abstract void a(String s);

    // opens a new log file, shrinking the old one first when asked to
    public abstract void a(boolean compress);

    // closes the current log file
    public abstract void a();

    public interface c {

        boolean a();
    }
}
