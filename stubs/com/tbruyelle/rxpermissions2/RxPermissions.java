package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions 2 ({@code com.tbruyelle.rxpermissions2}, JitPack only): asks the
 * activity's real permission state. {@link #isGranted(String)} checks it; {@link #request(String...)}
 * emits true at once when every permission is held, else asks the user through a headless
 * {@link RxPermissionsFragment} and emits whether all were granted.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.context = fragment.requireContext();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** On subscription: true when all the permissions are (or get) granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        // An empty permission list emits true here, whereas RxPermissions throws
        // IllegalArgumentException when asked for no permissions.
        return Observable.defer(() -> {
            for (String p : permissions) {
                if (!isGranted(p)) return fragment().request(permissions);
            }
            return Observable.just(true);
        });
    }

    private RxPermissionsFragment fragment() {
        RxPermissionsFragment f = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (f == null) {
            f = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(f, TAG).commitNow();
        }
        return f;
    }
}
