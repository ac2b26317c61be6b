/* Stands in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2), which no registry serves. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Asks Android for runtime permissions from an activity. A headless fragment added to the activity
 * makes the request and receives the answer.
 */
@SuppressWarnings("deprecation")
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final Activity mActivity;

    public RxPermissions(@NonNull Activity activity) {
        mActivity = activity;
    }

    /**
     * On subscribe (on the main thread) asks for the permissions not yet granted, then emits one
     * Permission per name, in the order given, and completes. Granted ones are not asked again.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                // An empty permission list passes allGranted and completes with no items, whereas
                // the library's RxPermissions rejects it with an IllegalArgumentException asking
                // for at least one permission.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || allGranted(permissions)) {
                    emitAnswers(emitter, permissions, null);
                    return;
                }
                fragment().request(permissions, new PermissionsFragment.Callback() {
                    @Override
                    public void onResult(int[] grantResults) {
                        emitAnswers(emitter, permissions, grantResults);
                    }
                });
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) return false;
        }
        return true;
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void emitAnswers(ObservableEmitter<Permission> emitter, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults != null && i < grantResults.length
                    ? grantResults[i] == PackageManager.PERMISSION_GRANTED : isGranted(permissions[i]);
            boolean rationale = !granted && mActivity.shouldShowRequestPermissionRationale(permissions[i]);
            emitter.onNext(new Permission(permissions[i], granted, rationale));
        }
        emitter.onComplete();
    }

    private PermissionsFragment fragment() {
        FragmentManager manager = mActivity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /** Makes the requests and hands each answer to the callback that asked. */
    public static class PermissionsFragment extends Fragment {

        interface Callback {
            void onResult(int[] grantResults);
        }

        private final SparseArray<Callback> mPending = new SparseArray<>();
        private int mNextCode;

        void request(String[] permissions, Callback callback) {
            // The library's fragment sends every request under one fixed code. Here each request
            // gets its own code from 0 to 255, kept with its callback in mPending, so overlapping
            // requests each reach their own callback.
            int requestCode = mNextCode++ & 0xff;
            mPending.put(requestCode, callback);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Callback callback = mPending.get(requestCode);
            mPending.remove(requestCode);
            if (callback != null) callback.onResult(grantResults);
        }
    }
}
