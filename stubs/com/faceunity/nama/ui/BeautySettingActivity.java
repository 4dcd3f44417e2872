// Stand-in for the FaceUnity beauty module (native GPU renderer, not on Maven Central): the beauty settings screen.
// Plain stand-in: an empty screen, since no camera preview or renderer runs here.
package com.faceunity.nama.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class BeautySettingActivity extends Activity {
    public static void start(Context context) {
        Intent intent = new Intent(context, BeautySettingActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
