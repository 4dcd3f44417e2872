/*
 * Requests Android runtime permissions and reports the outcome as an Observable of one boolean. If
 * every permission is already granted it emits true at once. Otherwise, on subscription, it
 * attaches a headless RequestFragment and asks for the permissions through it. The fragment's
 * result callback then pushes the answer into a subject that the returned Observable takes one
 * value from.
 */
package com.netease.nim.uikit.common.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 运行时权限：request 在全部授予后发出 true，否则 false
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    /**
     * RequestFragment ignores result callbacks that carry any other request code.
     */
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String permission : permissions) {
            // An empty permissions array leaves all true, so true is emitted without asking.
            all &= isGranted(permission);
        }
        if (all) {
            return Observable.just(true);
        }
        if (!(activity instanceof FragmentActivity)) {
            // Without a FragmentActivity there is no fragment to receive the result, so false is
            // reported without asking.
            return Observable.just(false);
        }
        // Deferred, so nothing is added or requested until subscription; commitNow then adds the
        // fragment at once, which the fragment manager allows only on the main thread, so
        // subscribe there.
        return Observable.defer(() -> {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            // The fragment is found by its tag and reused across requests; each request gives it a
            // new subject.
            RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            PublishSubject<Boolean> subject = PublishSubject.create();
            fragment.subject = subject;
            fragment.requestPermissions(permissions, REQUEST_CODE);
            return subject.take(1);
        });
    }

    /**
     * 没有界面的 fragment，接收权限请求的结果
     */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // Empty results count as denied; otherwise every entry must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
