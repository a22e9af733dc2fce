/*
 * Asks the user for every permission returned by Helpers.getPermissionList. It turns the answers
 * into one Boolean stream that emits TRUE only after all requests are answered and none was
 * denied. A single denial ends the stream with a SecurityException instead.
 */
package com.zalnovia.app.presentation.presenter.login;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.util.Log;

import com.zalnovia.app.utils.Helpers;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class AuthorizationPermissionModule {
    @NonNull
    private final RxPermissions rxPermissions;

    public AuthorizationPermissionModule(@NonNull RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    @SuppressLint("CheckResult")
    @NonNull
    public Observable<Boolean> checkPermission(){
        // requestEach emits one Permission result for each requested name.
        return rxPermissions.requestEach(Helpers.getPermissionList())
                .flatMap((permission) -> {
                    // The log line sits inside the loop, so it is printed once for each list entry
                    // for the same result.
                    for (String permissionName : Helpers.getPermissionList()) {
                        Log.d("TAG", "Check permission: "+ permission.name + " --> " + (permission.granted ? "granted" : "decline"));
                        if (permissionName.equals(permission.name) && !permission.granted) {
                            // The error cuts off the remaining results, so subscribers see the
                            // error and never the TRUE.
                            return Observable.error(new SecurityException());
                        }
                    }
                    return Observable.just(permission);
                })
                .toList()
                .flatMapObservable(new Function<List<Permission>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(List<Permission> permissions) throws Exception {
                        // toList waits for the request stream to complete, so TRUE is emitted once
                        // and only after every permission was granted.
                        return Observable.just(Boolean.TRUE);
                    }
                });
    }
}
