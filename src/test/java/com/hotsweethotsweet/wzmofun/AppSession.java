/*
 * Runs the app under Robolectric as an interactive session. It starts the manifest's content
 * providers, pauses the frame clock, seeds device state (gallery photos, a camera app, a GPS fix),
 * opens the first activity, then reads one command per line from standard input. The back stack is
 * a deque of ActivityControllers with a parallel deque of request codes, and every push, pop or
 * rebuild must change both so that entry i of one belongs to entry i of the other. After each
 * command, settle() runs frames and follow() turns what the app asked for (activities, services,
 * finishes, permissions) into lifecycle steps. printScreen() then dumps the windows that windows()
 * reports, bottom up with overlays last, which find, back and shot also read.
 */
package com.hotsweethotsweet.wzmofun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.melverix.common.adapter.FragmentVpAdapter2;
import com.netease.nimlib.sdk.server.NimServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import server.User;

/**
 * The run command (README, tools/run.sh): not a test, surefire skips the name; RunApp runs it. Boots
 * the app as Android would (the Application from the manifest), starts the launcher activity or the
 * one given with -Dstart=..., then reads commands from standard input and prints what is on screen
 * after each: start, tree, click, type, back, wait, shot, quit (see HELP).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {
    /**
     * Printed once after the first screen and again for any word the switch in run() does not
     * know, so its command names must match those cases.
     */
    static final String HELP = "commands: start <activity class> [extra=value ...] | host <fragment class> | tree | click <id name>[#n]"
            + " | type <id name>[#n] <text> | back | home | wait <seconds> | shot <file.png> | allow | put <file> [folder] | text <phone> <text> | quit";

    /**
     * The head of the deque (peek, push, pop) is the activity on screen, and iteration runs from
     * the top down.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Holds one code per stack entry in the same order; -1 marks an activity started without
     * asking for a result.
     */
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private Application app;
    /**
     * The toast already printed, compared by identity, so each toast is shown once however many
     * screens follow.
     */
    private Toast lastToast;
    /**
     * The permission request already granted, kept by identity so the same request is neither
     * granted nor announced twice.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * The ACTION_REQUEST_PERMISSIONS intent that launch() caught instead of opening a screen;
     * non-null means a request waits, and answerPermission clears it.
     */
    private Intent permissionDialog;
    /**
     * True while the app's task is in the back: the top activity is then stopped, covered() hides
     * its windows, and launch() does not pause it again.
     */
    private boolean background;
    /**
     * One controller per started service class, created on its first start and removed on its
     * stop, so a later start creates it anew.
     */
    private final java.util.Map<Class<? extends Service>, ServiceController<? extends Service>> services = new java.util.HashMap<>();
    /**
     * The startId passed to each onStartCommand, counted across all services; the first start gets
     * 1.
     */
    private int serviceStarts;
    /**
     * Counts camera requests so the camera roll is used in turn: with 3 photos, the fourth request
     * gets the first photo again.
     */
    private int photosTaken;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the manifest's content providers start with the process, as on a device (Picasso's gives Picasso.get() its context)
        // (as the manifest declares them: a file provider grants uri permissions and names its paths)
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        // getPackageInfo leaves providers null when the manifest declares none; the empty array
        // lets the loop run zero times.
        for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
            // create(p) hands the provider its manifest ProviderInfo, so its authority and
            // meta-data are set as attachInfo would set them.
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        // Frames come every 16 ms of the app's clock, as on a device, and only while it runs (wait):
        // unpaused, each frame request moves the clock on at once, and an endless animation (the
        // login screen's background) would never let a command finish.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Device state is seeded before the first activity so its onCreate already finds photos, a
        // camera app and a location.
        galleryPhotos();
        cameraApp();
        devicePosition();
        // An empty property means the manifest's launcher activity is opened.
        String start = System.getProperty("start", "");
        Intent first;
        if (start.isEmpty()) {
            first = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (first == null) System.out.println("no launcher activity in the manifest: use start <activity class>");
        } else {
            // The class is not checked here: launch() prints a line and opens nothing if the build
            // has no such activity.
            first = new Intent().setClassName(app, start);
        }
        // -1 because the first activity has nobody below it to take a result.
        if (first != null) launch(first, -1);
        // Settling first lets the first printed screen show what the app posted while starting.
        settle();
        printScreen();
        System.out.println(HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The end of input (readLine gives null) ends the session as quit does.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // The limit of 3 keeps the spaces in the last part: "type name hello world" types
            // "hello world"; start reads the whole line instead so it keeps every extra.
            String[] w = line.split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "quit": return;
                    // Drops the word "start" (5 characters) and passes everything after it.
                    case "start": start(line.substring(5).trim()); break;
                    case "host": host(w[1]); break;
                    case "tree": break;
                    case "click": click(w[1]); break;
                    case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": back(); break;
                    case "home": home(); break;
                    // Takes fractional seconds: "wait 1.5" moves the app's clock 1500 ms, running
                    // frames and delayed posts due in that time; a missing or bad number throws
                    // and is printed below.
                    case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(w[1]) * 1000))); break;
                    // continue skips settle() and printScreen(): a screenshot neither runs the app
                    // nor prints the tree again.
                    case "shot": shot(new File(w[1])); continue;
                    case "allow": allow(); break;
                    case "put": put(new File(w[1]), w.length > 2 ? w[2] : Environment.DIRECTORY_MOVIES); break;
                    case "text": text(w[1], w.length > 2 ? w[2] : ""); break;
                    // An unknown word prints the help and skips settling, so the app's clock does
                    // not move.
                    default: System.out.println(HELP); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
                for (Throwable c = e.getCause(); c != null; c = c.getCause()) System.out.println("  caused by " + c);
            }
            // Runs after a failed command too, so whatever the app did before it threw still
            // shows.
            settle();
            printScreen();
        }
    }

    /**
     * Takes a class name followed by key=value pairs, each put as a String extra.
     */
    private void start(String args) {
        String[] a = args.split("\\s+");
        Intent i = new Intent().setClassName(app, a[0]);
        for (int k = 1; k < a.length; k++) {
            int eq = a[k].indexOf('=');
            // eq > 0 skips words with no '=' or an empty key; "a=b=c" splits at the first '=',
            // giving extra a with value "b=c".
            if (eq > 0) i.putExtra(a[k].substring(0, eq), a[k].substring(eq + 1));
        }
        launch(i, -1);
    }

    /**
     * Shows a tab fragment as MainActivity hosts its tabs (the page of a ViewPager2 with FragmentVpAdapter2),
     * on a plain activity put on top, for a tab whose MainActivity is not in the build.
     */
    private void host(String fragmentClass) {
        Fragment tab;
        try {
            // Needs a public no-argument constructor; a class that is not a Fragment throws
            // ClassCastException, which run() prints.
            tab = (Fragment) Class.forName(fragmentClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            System.out.println("no such fragment in the build: " + fragmentClass);
            return;
        }
        // Goes through launch() like any activity, so the host sits on the stack and the one below
        // is paused and stopped.
        launch(new Intent().setClassName(app, AppCompatActivity.class.getName()), -1);
        // launch() pushes before returning, so the top of the stack is the host just built.
        AppCompatActivity host = (AppCompatActivity) stack.peek().get();
        if (host.getSupportActionBar() != null) host.getSupportActionBar().hide();
        ViewPager2 pager = new ViewPager2(host);
        // The pager gets an id, as one inflated from a layout would have.
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        List<Fragment> tabs = new ArrayList<>();
        tabs.add(tab);
        // A list of one tab, so the pager shows only that page.
        pager.setAdapter(new FragmentVpAdapter2(host, tabs));
    }

    /** Builds the activity an intent names and puts it on top, the one below it paused and stopped. */
    private void launch(Intent intent, int requestCode) {
        // Null for an implicit intent; it is resolved below after the special cases.
        ComponentName c = intent.getComponent();
        // the system's permission dialog: answered as a user who allows (answerPermission)
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // Nothing goes on the stack: answerPermission later sends the dialog's result to
            // whatever activity is on top then.
            permissionDialog = intent;
            return;
        }
        // The camera and overlay screens are answered at once and never pushed.
        if (deviceScreen(intent, requestCode)) return;
        if (c == null) {
            // Takes the first match the app's package manager reports; no match means no screen
            // opens.
            ResolveInfo r = app.getPackageManager().resolveActivity(intent, 0);
            if (r == null) {
                System.out.println("no activity of this app handles " + intent);
                return;
            }
            c = new ComponentName(r.activityInfo.packageName, r.activityInfo.name);
        }
        Class<? extends Activity> cls;
        try {
            // asSubclass throws ClassCastException for a non-activity class, which run() prints.
            cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("no such activity in the build: " + c.getClassName());
            return;
        }
        // as on a device, the activity gets its own copy of the intent: the extras go through a Parcel
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Sets the app's class loader for the copy's extras so Parcelables of the app can be read
        // from it.
        intent.setExtrasClassLoader(app.getClassLoader());
        // with REORDER_TO_FRONT, the newest instance of that class already open comes to the top, as it is; a singleTask
        // one (the manifest's launchMode) also gets the intent (onNewIntent), and the activities above it finish
        ResolveInfo info = app.getPackageManager().resolveActivity(new Intent().setComponent(c), 0);
        // info is null when the manifest does not declare the class, which then counts as not
        // singleTask.
        boolean singleTask = info != null && info.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        ActivityController<? extends Activity> open = null;
        if (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            // The deque iterates from the top, so the first match is the newest instance of the
            // class.
            for (ActivityController<? extends Activity> a : stack) {
                if (a.get().getClass() == cls) {
                    open = a;
                    break;
                }
            }
            // Already on top with the app in front: REORDER_TO_FRONT changes nothing and prints
            // nothing; singleTask goes on so it still gets onNewIntent.
            if (open != null && open == stack.peek() && !background && !singleTask) return;
        }
        // as on a device: the one below pauses, the new one starts, then the one below stops (the app stays in front;
        // from the background, the app comes to the front with it)
        ActivityController<? extends Activity> below = stack.isEmpty() || background ? null : stack.peek().pause();
        background = false;
        if (open != null) {
            List<ActivityController<? extends Activity>> list = new ArrayList<>(stack);
            List<Integer> codes = new ArrayList<>(requestCodes);
            // The same index serves both lists because the two deques keep the same order.
            int at = list.indexOf(open);
            // as the system finishes them (follow() destroys the finished ones below the top)
            if (singleTask) for (ActivityController<? extends Activity> a : list.subList(0, at)) ReflectionHelpers.setField(a.get(), "mFinished", true);
            list.remove(at);
            // The request code stays with its activity, so when it finishes later the result still
            // goes to the one that asked.
            int code = codes.remove(at);
            stack.clear();
            stack.addAll(list);
            requestCodes.clear();
            requestCodes.addAll(codes);
            System.out.println("to the front " + cls.getName() + (singleTask ? " (onNewIntent)" : ""));
            // When open was the top, it was only paused above and just resumes; otherwise it was
            // stopped and must restart and start first.
            if (open != below) open.restart().start();
            // onNewIntent comes before onResume, as on a device.
            if (singleTask) open.newIntent(intent);
            stack.push(open.resume());
            requestCodes.push(code);
            // The old top stops only after the reopened one has resumed.
            if (below != null && below != open) below.stop();
            return;
        }
        System.out.println("started " + cls.getName());
        // setup() runs create, start, postCreate, resume and makes the window visible before the
        // one below stops.
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        if (below != null) below.stop();
        // Pushed after the activity so a nested start made during setup cannot pair the wrong code
        // with it.
        requestCodes.push(requestCode);
    }

    /**
     * Runs the main looper, a frame (16 ms of the app's clock) at a time, until the app is quiet:
     * background work (the stub server) posts back to it.
     */
    private void settle() {
        // A real-time limit of 8 seconds, so an app that never stops posting still hands control
        // back.
        long deadline = System.currentTimeMillis() + 8000;
        // Counts frames in a row with nothing done; 5 are needed, so posts due within about 80 ms
        // of the app's clock still run first.
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));   // one frame of the app's clock
            // the frame's draw pass, as far as scrolling goes: a pager's or scroll view's scroller moves on
            boolean scrolled = false;
            for (View w : windows()) scrolled |= computeScroll(w);
            // follow() runs every frame, so an activity started in one frame is up before the next
            // one.
            boolean moved = follow() || scrolled;
            // A looper that is not idle still has tasks due now, so the frame counts as busy.
            if (moved || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
            } else {
                quiet++;
            }
            try {
                // Real time for background threads to finish; their posts reach the main looper
                // and run in the next frame.
                Thread.sleep(40);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and stops settling at once.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** True if a pager is turning (a marquee's endless scroll does not count). */
    private static boolean computeScroll(View v) {
        // A hidden subtree is skipped whole, so its scrollers do not move.
        if (v.getVisibility() != View.VISIBLE) return false;
        int x = v.getScrollX();
        // computeScroll advances the view's scroller one step, as the draw pass would.
        v.computeScroll();
        // Only a ViewPager whose scrollX changed counts, so settle() keeps going until a page turn
        // comes to rest.
        boolean scrolled = v instanceof androidx.viewpager.widget.ViewPager && x != v.getScrollX();
        // The |= does not short-circuit, so every child's scroller moves even after a turning
        // pager is found.
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) scrolled |= computeScroll(g.getChildAt(i));
        return scrolled;
    }

    /** The device's photos (the picker lists them): the seed users' pictures, in the camera folder. */
    private static void galleryPhotos() throws java.io.IOException {
        // DCIM/Camera on the device's external storage, the same folder deviceScreen() takes its
        // photos from.
        File camera = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        // Relative to the working directory; only names of the form u<digits>_<digits>.png are
        // copied.
        File[] seed = new File("stubs/server/seed").listFiles((d, name) -> name.matches("u\\d+_\\d+\\.png"));
        // listFiles gives null when the folder is missing, and the camera roll then stays empty.
        if (seed == null) return;
        // REPLACE_EXISTING lets a later session copy over the photos left by an earlier one.
        for (File f : seed) java.nio.file.Files.copy(f.toPath(), new File(camera, f.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /** The device has a camera app, as it has a camera roll: the app's camera request finds one (see deviceScreen). */
    private void cameraApp() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        // An implicit ACTION_IMAGE_CAPTURE now resolves, so an app that checks for a camera before
        // asking goes on to start one.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * The device's own screens an app opens for a result, answered at once as a user would (as the permission
     * dialog): the camera app takes a picture, a copy of one in the camera roll, written where the request asks
     * (EXTRA_OUTPUT) or else handed back as the "data" bitmap; the overlay-permission screen is allowed (and
     * left with back: no result, the app asks Settings.canDrawOverlays). True if the intent was one of them.
     */
    private boolean deviceScreen(Intent intent, int requestCode) {
        Intent result = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            // Only .png and .jpg files count as photos.
            File[] roll = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
                    .listFiles((d, name) -> name.endsWith(".png") || name.endsWith(".jpg"));
            // Sorted by name so the photos come in the same order every session.
            java.util.Arrays.sort(roll);
            // Rolls round: with photos [a, b] the requests get a, b, a, b.
            File photo = roll[photosTaken++ % roll.length];
            // The uri the app supplies for the full-size picture; null means it wants only the
            // small bitmap.
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            result = new Intent();
            if (output == null) {
                result.putExtra("data", android.graphics.BitmapFactory.decodeFile(photo.getPath()));
            } else {
                // Opened through the content resolver, so the provider owning the uri (such as the
                // app's file provider) supplies the file.
                try (java.io.OutputStream o = app.getContentResolver().openOutputStream(output)) {
                    java.nio.file.Files.copy(photo.toPath(), o);
                } catch (java.io.IOException e) {
                    // Rethrown unchecked so run() prints it and the session goes on.
                    throw new java.io.UncheckedIOException(e);
                }
            }
            System.out.println("camera: took a picture (like " + photo.getName() + ")");
        } else if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
            // Later calls to Settings.canDrawOverlays return true.
            ShadowSettings.setCanDrawOverlays(true);
            System.out.println("overlay permission screen: allowed");
        } else {
            return false;
        }
        // A code of 0 or more means startActivityForResult; the result goes to the top activity,
        // the one that asked, as RESULT_CANCELED when no result intent was built.
        if (requestCode >= 0) {
            shadowOf(stack.peek().get()).receiveResult(intent, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        }
        return true;
    }

    /** Where the device is (its last GPS fix) and the place names its geocoder knows: West Lake, Hangzhou, a seed user's city. */
    private void devicePosition() {
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2590);
        here.setLongitude(120.1300);
        // Stamped with the current time so the fix reads as recent.
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        android.location.Address hangzhou = new android.location.Address(java.util.Locale.CHINA);
        hangzhou.setLatitude(30.27);
        hangzhou.setLongitude(120.15);
        hangzhou.setAdminArea("浙江省");
        hangzhou.setLocality("杭州市");
        DeviceGeocoder.places.add(hangzhou);
    }

    /** A permission the top activity asked for: answered as a user who allows it; true if one was. */
    private boolean answerPermission() {
        // Nothing is answered unless launch() caught a dialog intent since the last answer.
        if (stack.isEmpty() || permissionDialog == null) return false;
        Activity top = stack.peek().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(top).getLastRequestedPermission();
        // The shadow keeps the last request; one already answered is not granted or announced
        // again.
        if (asked == null || asked == answered) return false;
        answered = asked;
        // Granted on the application, so checkSelfPermission sees it from any context of the app.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        System.out.println("permission asked: " + String.join(", ", asked.requestedPermissions) + " -> allowed");
        // the dialog's result, as the system hands it back: it also ends the activity's request, so it can ask again
        shadowOf(top).receiveResult(permissionDialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.requestedPermissions.length]));
        // Cleared so a new request must bring a new dialog intent before it is answered.
        permissionDialog = null;
        return true;
    }

    /** Starts the activities the app asked for and closes the ones that finished; true if any. */
    private boolean follow() {
        // Permissions are answered first, so the grant callback can start activities handled in
        // the same call.
        boolean moved = answerPermission();
        // the app sent its task to the back (moveTaskToBack): its activity stops, and only its own windows (an
        // overlay) stay on screen until it comes back (an activity started, or home)
        if (!stack.isEmpty() && shadowOf(stack.peek().get()).isTaskMovedToBack()) {
            // The shadow's flag is reset so the same move is not seen again on the next frame.
            ReflectionHelpers.setField(shadowOf(stack.peek().get()), "isTaskMovedToBack", false);
            stack.peek().pause().stop();
            background = true;
            moved = true;
        }
        // services the app started (created and given the start, as the system does) or stopped (destroyed); a
        // service it binds is created and bound as the system does by Robolectric (robolectric.bindRealServices)
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            moved = true;
            // An intent for a component already bound is only printed, since Robolectric created
            // and bound that service itself.
            if (boundServices().containsKey(i.getComponent())) {
                System.out.println("bound service " + i.getComponent().getClassName());
                continue;
            }
            try {
                Class<? extends Service> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
                // Created once per class; a second startService only delivers another start
                // command, as on a device.
                if (!services.containsKey(cls)) services.put(cls, Robolectric.buildService(cls, i).create());
                services.get(cls).startCommand(0, ++serviceStarts);
                System.out.println("started service " + cls.getName());
            } catch (ClassNotFoundException e) {
                System.out.println("no such service in the build: " + i.getComponent().getClassName());
            }
        }
        // Destroys the service a stop names; a stop for one never started matches nothing and does
        // nothing.
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            // Iterates over a copy because remove changes the map during the loop.
            for (Class<? extends Service> cls : new ArrayList<>(services.keySet())) {
                if (cls.getName().equals(i.getComponent().getClassName())) services.remove(cls).destroy();
            }
        }
        List<ShadowActivity.IntentForResult> started;
        // Repeats because an activity launched here may start more in its own onCreate; it ends
        // when a round finds none.
        while (!(started = nextStarted()).isEmpty()) {
            for (ShadowActivity.IntentForResult next : started) launch(next.intent, next.requestCode);
            moved = true;
        }
        // Pops the finished top from both deques together so they stay paired.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> top = stack.pop();
            int requestCode = requestCodes.pop();
            ShadowActivity finished = shadowOf(top.get());
            top.pause();
            if (!stack.isEmpty()) {
                Activity below = stack.peek().get();
                // Only an activity started for a result sends one, with the code and intent it set
                // before finishing.
                if (requestCode >= 0) {
                    shadowOf(below).receiveResult(new Intent(app, top.get().getClass()), finished.getResultCode(),
                            finished.getResultIntent());
                }
                // The activity below comes back before the finished one stops and is destroyed, as
                // on a device.
                stack.peek().restart().start().resume();
            }
            top.stop().destroy();
            // Its dialogs and popups are removed so they leave the window list.
            closeWindows(top.get());
            System.out.println("finished " + top.get().getClass().getName());
            moved = true;
        }
        // Activities under the top that finished go too (the app finishes the splash and the login
        // screens below the one it opens); their windows and dialogs close with them.
        List<ActivityController<? extends Activity>> controllers = new ArrayList<>(stack);
        List<Integer> codes = new ArrayList<>(requestCodes);
        // Index 0 is the top, handled above; going from the bottom up keeps the indices not yet
        // seen valid after each removal.
        for (int i = controllers.size() - 1; i >= 1; i--) {
            if (controllers.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> below = controllers.remove(i);
                codes.remove(i);
                // Only destroy is called, since these were stopped when another activity covered
                // them.
                below.destroy();
                closeWindows(below.get());
                System.out.println("finished " + below.get().getClass().getName());
                moved = true;
            }
        }
        stack.clear();
        stack.addAll(controllers);
        requestCodes.clear();
        requestCodes.addAll(codes);
        return moved;
    }

    /** The services bound now, by component (Robolectric's real bound services). */
    private static java.util.Map<?, ?> boundServices() {
        // Reads Robolectric's private fields by reflection; its map of bound services is checked
        // by component in follow().
        Object real = ReflectionHelpers.getField(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "realBoundServices");
        return ReflectionHelpers.getField(real, "records");
    }

    /** Removes the windows an activity left open (dialogs, popups), as Android does when it is destroyed. */
    @SuppressWarnings("unchecked")
    private static void closeWindows(Activity activity) {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            // Iterates over a copy because removeViewImmediate removes from the same list.
            for (View v : new ArrayList<>((List<View>) f.get(global))) {
                // Only views whose context leads back to this activity; an overlay's context gives
                // null and it stays.
                if (activityOf(v) == activity) activity.getWindowManager().removeViewImmediate(v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The activities the app started since the last look, in the order it started them (from an
     * activity or from the application context, as ARouter does: Robolectric keeps one list, newest last).
     */
    private List<ShadowActivity.IntentForResult> nextStarted() {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        // Each one taken is put in front of those taken before, reversing the order in which the
        // shadow hands them out.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(app).getNextStartedActivityForResult()) != null; ) started.add(0, r);
        return started;
    }


    // ---- windows and views ----

    /** The activity whose window a view's context wraps (a dialog's, a popup's), or null (a service's overlay). */
    private static Activity activityOf(View v) {
        Context c = v.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper w) c = w.getBaseContext();
        return c instanceof Activity a ? a : null;
    }

    /** The visible windows from the bottom up: the top activity's (its dialogs and popups too) and the app's overlays. */
    @SuppressWarnings("unchecked")
    List<View> windows() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> out = new ArrayList<>(), overlays = new ArrayList<>();
            // The list is in the order windows were added, which is bottom to top.
            for (View v : (List<View>) f.get(global)) {
                // A window counts only if attached, visible and not belonging to an activity that
                // is covered.
                if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && !covered(v)) {
                    // the app's overlays (FloatBoxService's box) stand above every activity's windows, as on a phone
                    boolean overlay = ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    (overlay ? overlays : out).add(v);
                }
            }
            // Overlays go last, above every activity window, even one added before them.
            out.addAll(overlays);
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True for the windows of every stacked activity except the top, and of all of them while the
     * app is in the background; e.g. with stack [B, A], A's decor view and dialogs are covered.
     */
    private boolean covered(View root) {
        for (ActivityController<? extends Activity> c : stack) {
            if ((c != stack.peek() || background) && (c.get().getWindow().peekDecorView() == root || c.get() == activityOf(root))) return true;
        }
        return false;
    }

    /** The n-th (from 1) visible view with that id name, looking from the topmost window down. */
    View find(String spec) {
        // "name#2" asks for the second match; with no '#', the first.
        String name = spec;
        int n = 1;
        int hash = spec.indexOf('#');
        if (hash > 0) {
            name = spec.substring(0, hash);
            // A number that does not parse throws NumberFormatException, which run() prints.
            n = Integer.parseInt(spec.substring(hash + 1));
        }
        List<View> ws = windows();
        List<View> found = new ArrayList<>();
        // Searches the topmost window first and stops once n matches are found, so a dialog's view
        // wins over an activity's with the same id.
        for (int i = ws.size() - 1; i >= 0 && found.size() < n; i--) collect(ws.get(i), name, found);
        if (found.size() < n) throw new IllegalArgumentException("no visible view #" + spec);
        // n is counted from 1, so "#1" is index 0.
        return found.get(n - 1);
    }

    /**
     * Walks depth first, parents before children, so the numbering follows the order printed by
     * dump().
     */
    private static void collect(View v, String name, List<View> out) {
        // A hidden view and all its children are left out.
        if (v.getVisibility() != View.VISIBLE) return;
        if (name.equals(idName(v))) out.add(v);
        // as the tree: a pager's pages off screen are not there to tap
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) if (!offPage(g, g.getChildAt(i))) collect(g.getChildAt(i), name, out);
    }

    static String idName(View v) {
        // A view with no id, or one whose top byte is 0 (as View.generateViewId gives), has no
        // resource name to look up.
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The home key, then the app's icon: the app goes to the background (unless it is there) and comes back to the front. */
    private void home() {
        // With no activity there is nothing to send back and forth.
        if (stack.isEmpty()) return;
        // Already in the background, the top is stopped, so only the return runs.
        if (!background) stack.peek().pause().stop();
        // Runs what the stop posted before the app comes back.
        shadowOf(Looper.getMainLooper()).idle();
        stack.peek().restart().start().resume();
        background = false;
    }

    private void click(String spec) {
        // as a tap: a view that takes no clicks leaves it to the nearest one around it that does
        for (View v = find(spec); ; v = (View) v.getParent()) {
            // a check box or switch toggles itself on a tap, with or without a listener
            if (v.hasOnClickListeners() || v instanceof CompoundButton && v.isClickable()) {
                // a disabled view (or one in a disabled parent) takes the tap and does nothing
                for (View p = v; p != null; p = p.getParent() instanceof View u ? u : null) {
                    if (!p.isEnabled()) {
                        System.out.println("(#" + spec + " is disabled)");
                        return;
                    }
                }
                // performClick runs the listener, toggles a CompoundButton, and returns; parents
                // do not get the tap.
                v.performClick();
                return;
            }
            if (!(v.getParent() instanceof View)) break;
        }
        System.out.println("(no click listener on #" + spec + ")");
    }

    private void type(String spec, String text) {
        View v = find(spec);
        // For views that take key input but are not EditText; they do not get setText.
        if (!(v instanceof EditText) && v.onCheckIsTextEditor()) {
            // a view that takes text as keys (a PIN row): emptied with the delete key, then the characters as the
            // keyboard sends them
            for (int k = 0; k < 32; k++) {
                v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            // getEvents turns each character into the key down and up events a virtual keyboard
            // sends.
            for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
                v.dispatchKeyEvent(key);
            }
            return;
        }
        // Other views are refused: an error that run() prints.
        if (!(v instanceof EditText e)) throw new IllegalArgumentException("#" + spec + " is not an EditText");
        // Focus first, then the text, with the caret put at the end as it is after typing.
        e.requestFocus();
        e.setText(text);
        e.setSelection(e.getText().length());
    }

    private void back() {
        // the key goes to the focused window: the top one that takes focus (not a FLAG_NOT_FOCUSABLE banner)
        View top = null;
        // Keeps the last window in bottom-up order that takes focus, which is the topmost
        // focusable one.
        for (View w : windows()) if ((((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) top = w;
        // No focusable window means the key goes nowhere.
        if (top == null) return;
        // The top activity's own window: the key goes through the Activity so its key handling and
        // onBackPressed run.
        if (!stack.isEmpty() && top == stack.peek().get().getWindow().getDecorView()) {
            // the key itself, as the system hands it to the activity (onKeyDown sees it; unhandled, it is onBackPressed)
            Activity a = stack.peek().get();
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
        // Otherwise a dialog or popup is on top, and its root view gets the key.
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The system's permission dialog answered "allow": the permissions last asked for are granted and the asker told. */
    private void allow() {
        if (!answerPermission()) System.out.println("no permission request to answer");
    }

    /** Copies a file of this machine into a public folder of the device (Movies, Pictures, DCIM), as if saved there. */
    private static void put(File file, String folder) {
        // folder is a public directory name such as Environment.DIRECTORY_MOVIES, the default in
        // run().
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        dir.mkdirs();
        try {
            // Keeps the file's name and replaces a file already there with the same name.
            java.nio.file.Files.copy(file.toPath(), new File(dir, file.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            System.out.println("put " + file.getName() + " in " + folder);
        } catch (java.io.IOException e) {
            // A failed copy is printed and nothing is thrown, so the session carries on.
            System.out.println("cannot put " + file + ": " + e);
        }
    }

    /** A second phone: the account of that phone number sends the logged-in user a text through the IM. */
    private static void text(String phone, String text) {
        // me being null is taken as nobody logged in.
        String me = NimServer.get().account();
        User from = null;
        // If several users share the phone, the last one listed is the sender.
        for (User u : StubBackend.server.users.all()) if (u.phone.equals(phone)) from = u;
        if (me == null || from == null) {
            System.out.println(me == null ? "nobody is logged in" : "no account has the phone " + phone);
            return;
        }
        // Sent with the sender's user_id as a string, to the logged-in account.
        NimServer.get().sendText(String.valueOf(from.user_id), me, text);
        System.out.println(from.nickname + " (" + from.user_id + ") sent: " + text);
    }

    private void printScreen() {
        Toast toast = ShadowToast.getLatestToast();
        // Compared by identity with the toast printed last time, so it is printed only once.
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        ShadowActivity.PermissionsRequest asked = stack.isEmpty() ? null : shadowOf(stack.peek().get()).getLastRequestedPermission();
        // A request not yet granted is shown here; the allow command answers it.
        if (asked != null && asked != answered) {
            System.out.println("permission asked: " + String.join(", ", asked.requestedPermissions) + " (allow grants it)");
        }
        List<View> ws = windows();
        // The top activity is named even in the background, when its windows are hidden.
        System.out.println(stack.isEmpty() ? "no activity on screen"
                : "activity " + stack.peek().get().getClass().getName() + (background ? " (the app is in the background)" : ""));
        for (View w : ws) {
            System.out.println("window " + w.getClass().getSimpleName() + " " + w.getWidth() + "x" + w.getHeight());
            dump(w, "  ");
        }
    }

    private static void dump(View v, String indent) {
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) s.append(" #").append(id);
        if (v instanceof TextView t) {
            s.append(" \"").append(t.getText()).append('"');
            // An empty field shows its hint instead, so blank inputs can be told apart.
            if (t.getText().length() == 0 && t.getHint() != null) s.append(" hint=\"").append(t.getHint()).append('"');
        }
        if (v instanceof CompoundButton b) s.append(b.isChecked() ? " [checked]" : " [unchecked]");
        // A hidden view gets one line with its state and no children.
        if (v.getVisibility() != View.VISIBLE) s.append(v.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
        System.out.println(s);
        // Only visible groups list their children; pages off screen are counted, not shown.
        if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup g) {
            int off = 0;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (offPage(g, g.getChildAt(i))) off++;
                else dump(g.getChildAt(i), indent + "  ");
            }
            // One line stands for every page skipped, e.g. "(2 more pages, off screen)".
            if (off > 0) System.out.println(indent + "  (" + off + " more pages, off screen)");
        }
    }

    /** A page of a pager (ViewPager, ViewPager2) that is not the one on screen. */
    private static boolean offPage(ViewGroup pager, View page) {
        // A page of a ViewPager, or a child of the group sitting directly inside a ViewPager2; any
        // other group has no pages.
        if (!(pager instanceof androidx.viewpager.widget.ViewPager || pager.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) return false;
        // The page's left edge on screen: its left in the pager minus how far the pager has
        // scrolled.
        int left = page.getLeft() - pager.getScrollX();
        // Off when wholly left or right of the pager: width 720 and scrollX 720 put pages at 0,
        // 720 and 1440 at -720 (off), 0 (on) and 720 (off).
        return left + page.getWidth() <= 0 || left >= pager.getWidth();
    }

    /** Draws every visible window where it stands on the screen. */
    private void shot(File out) throws Exception {
        List<View> ws = windows();
        if (ws.isEmpty()) {
            System.out.println("nothing on screen");
            return;
        }
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        // The bitmap is the screen's size in pixels: the config's 360x640 dp at xhdpi's factor of
        // 2 gives 720x1280.
        Bitmap bmp = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Black fills any part no window covers.
        c.drawColor(Color.BLACK);
        int[] at = new int[2];
        for (View w : ws) {
            // Where the window's root sits on the screen, so each window is drawn at its own
            // place.
            w.getLocationOnScreen(at);
            // save and restore keep each window's translation from adding to the next one's.
            c.save();
            c.translate(at[0], at[1]);
            w.draw(c);
            c.restore();
        }
        try (FileOutputStream o = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 makes no difference.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + ": " + out.getAbsolutePath());
    }
}
