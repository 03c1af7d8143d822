// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions): run-time permissions as an rx.Observable.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits whether all the permissions are granted: at once when they are, otherwise once the user has answered the system's request. */
    public Observable<Boolean> request(final String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        final AsyncSubject<Boolean> answer = AsyncSubject.create();
        ((ComponentActivity) activity).getActivityResultRegistry().register("RxPermissions", new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        boolean all = true;
                        for (String permission : permissions) {
                            all &= Boolean.TRUE.equals(result.get(permission));
                        }
                        answer.onNext(all);
                        answer.onCompleted();
                    }
                }).launch(permissions);
        return answer;
    }
}
