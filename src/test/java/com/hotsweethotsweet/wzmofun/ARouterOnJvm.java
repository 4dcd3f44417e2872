/*
 * Two helpers for tests under Robolectric. reset clears ARouter's init flags and its route
 * warehouse, so the next ARouter.init runs again. seedRouteCache writes the route class names
 * found on the class path into ARouter's SharedPreferences cache, together with the app's current
 * version. seedRouteCache must run before ARouter.init for its cache to be read.
 */
package com.hotsweethotsweet.wzmofun;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter.init finds the arouter-compiler classes by scanning the APK's dex files, which do not exist
 * on the JVM. When ARouter is not in debug mode and the app version is unchanged, LogisticsCenter.init
 * instead reads the class names from its own SharedPreferences cache ("SP_AROUTER_CACHE"). This
 * lists com.alibaba.android.arouter.routes on the class path and writes that cache before init.
 */
public final class ARouterOnJvm {
    /**
     * The package is in slash form, as class-path resource names and jar entries use it; add turns
     * it into the dotted package name.
     */
    private static final String PKG = "com/alibaba/android/arouter/routes";

    /**
     * Robolectric keeps a library's static fields from one test to the next (same sandbox), so a
     * second ARouter.init would be skipped and ARouter would keep the first test's Application.
     */
    public static void reset() {
        try {
            for (String c : new String[] {"com.alibaba.android.arouter.launcher.ARouter",
                                          "com.alibaba.android.arouter.launcher._ARouter"}) {
                // Both launcher classes keep their own static hasInit flag, so both are cleared.
                java.lang.reflect.Field f = Class.forName(c).getDeclaredField("hasInit");
                f.setAccessible(true);
                f.setBoolean(null, false);
            }
            com.alibaba.android.arouter.core.LogisticsCenter.suspend();   // Warehouse.clear()
        } catch (ReflectiveOperationException e) {
            // A missing class or field makes the test setup fail instead of leaving ARouter half
            // reset.
            throw new IllegalStateException(e);
        }
    }

    public static void seedRouteCache(Context ctx) {
        try {
            Set<String> names = new HashSet<>();
            // Every class-path root that holds the package is returned, whether it is a directory
            // or a jar, and each kind is handled below.
            Enumeration<URL> urls = ARouterOnJvm.class.getClassLoader().getResources(PKG);
            while (urls.hasMoreElements()) {
                URL u = urls.nextElement();
                if (u.getProtocol().equals("file")) {
                    // Only the directory's direct children are listed; subfolders are not
                    // searched.
                    String[] files = new File(u.toURI()).list();
                    if (files != null) for (String f : files) add(names, f);
                } else if (u.getProtocol().equals("jar")) {
                    try (JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile()) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            String n = e.nextElement().getName();
                            // Keeps only entries directly under the package. PKG/Foo.class passes,
                            // while PKG/sub/Foo.class has a second slash and is skipped.
                            if (n.startsWith(PKG + "/") && n.indexOf('/', PKG.length() + 1) < 0) add(names, n.substring(PKG.length() + 1));
                        }
                    }
                }
            }
            // The current version name and code are stored with the names, so the cache counts as
            // written for this version.
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // commit writes synchronously, so the cache is on disk before init reads it.
            ctx.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", names)
                    .putString("LAST_VERSION_NAME", pi.versionName)
                    .putInt("LAST_VERSION_CODE", pi.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("cannot seed ARouter's route cache", e);
        }
    }

    private static void add(Set<String> names, String file) {
        // Strips the 6-character .class suffix and adds the dotted package, so Foo.class becomes
        // com.alibaba.android.arouter.routes.Foo. Files without that suffix are ignored.
        if (file.endsWith(".class")) names.add(PKG.replace('/', '.') + "." + file.substring(0, file.length() - 6));
    }
}
