/*
 * Declares the background and main-thread schedulers that MainActivity hands to presenters.
 */
package com.zalnovia.appold.di;

import io.reactivex.Scheduler;

public interface IRxSchedulers {
    Scheduler io();

    Scheduler mainThread();
}
