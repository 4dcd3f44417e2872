/*
 * Turns the launch intent into a flat string map, hands it to MyMixPushMessageHandler's
 * notification-click callback, and then closes straight away. Query parameters of the intent's
 * data URI take precedence. If there is no URI the extras bundle is used, and if there are
 * neither, an empty map is passed.
 */
package com.melverix.common.push;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Set;

public  class MixPushActivity  extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        finish();
    }

    public void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        Bundle bundle = intent.getExtras();
        HashMap<String, String> params;
        if (uri != null) {
            Set<String> names = uri.getQueryParameterNames();
            // The capacity is roughly four thirds of the entry count plus one, so the map need not
            // grow under the default 0.75 load factor; for example, 6 names give 24/3+1 = 9.
            params = new HashMap<>((names.size() << 2) / 3 + 1);
            for (String name : names) {
                String value = uri.getQueryParameter(name);
                if (value == null) {
                    continue;
                }
                params.put(name, value);
            }
        } else if (bundle != null) {
            params = new HashMap<>((bundle.size() << 2) / 3 + 1);
            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                // Unlike the URI branch, an extra whose value is null is kept, as a key mapped to
                // null.
                params.put(key, obj == null ? null : obj.toString());
            }
        } else {
            params = new HashMap<>(0);
        }
        new MyMixPushMessageHandler().onNotificationClicked(getApplicationContext(),params);


    }
}
