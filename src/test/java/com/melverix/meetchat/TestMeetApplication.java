package com.melverix.meetchat;

import com.hotsweethotsweet.wzmofun.ARouterOnJvm;
import com.hotsweethotsweet.wzmofun.StubBackend;

/**
 * Robolectric uses <package>.Test<ApplicationClass> instead of the manifest's application class
 * when such a class exists: MeetApplication runs unchanged, after ARouter's route cache is seeded,
 * and then the app is pointed at a fresh stub server (StubBackend).
 */
public class TestMeetApplication extends MeetApplication {
    @Override
    public void onCreate() {
        ARouterOnJvm.reset();
        ARouterOnJvm.seedRouteCache(this);
        super.onCreate();
        StubBackend.start();
    }
}
