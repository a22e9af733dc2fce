package com.zalnovia.appold.di;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Background work on RxJava's io scheduler, results on the main Looper.
 */
public class RxSchedulers implements IRxSchedulers {
    private final Scheduler mainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler mainThread() {
        return mainThread;
    }
}
