/*
 * Fills in the file hooks of a_2 by handing the work to one lazily built writer l. Opening may
 * first pass d_5, a and b_3 to a helper, then builds a new path in the same directory as the old
 * one. Writing and closing do nothing until the first opening has created l.
 */
package com.netease.neliveplayer.i.e.g;

import com.netease.neliveplayer.i.e.d;

import java.io.File;

public class c extends a_2 {
    public com.netease.neliveplayer.i.e.h.a_2 l;

    @Override
    public void a(boolean compress) {
        d.c().a();

        if (compress) {
            com.netease.neliveplayer.i.e.g.d.a_2.a(d_5, a, b_3);
            // This INFO call queues its own write on i, so that write runs only after the current
            // opening task has finished.
            c("Log", "shrink log success");
        }

        String newPath;
        String oldPath = d_5;

        // d_5 must contain File.separator, or substring gets index -1 and throws; for /x/y/log the
        // directory part is /x/y.
        String fileDir = oldPath.substring(0, oldPath.lastIndexOf(File.separator));
        String fileName = com.netease.neliveplayer.i.e.g.d.a_2.c(oldPath);
        if (com.netease.neliveplayer.i.e.g.d.a_2.e(fileName)) {
            String extension = com.netease.neliveplayer.i.e.g.d.a_2.a(fileName);
            newPath = fileDir + File.separator + com.netease.neliveplayer.i.e.g.d.a_2.b() +
                    "." + extension;
        } else {
            newPath = fileDir + File.separator + com.netease.neliveplayer.i.e.g.d.a_2.b();
        }

        // Created once and reused for every later opening.
        if (l == null) {
            l = new com.netease.neliveplayer.i.e.h.a_2();
        }
        l.a(newPath, oldPath);
    }

    @Override
    public void a(String s) {
        if (l != null) {
            l.d(s);
        }
    }


    @Override
    public void a() {
        if (l != null) {
            l.c();
        }
    }
}
