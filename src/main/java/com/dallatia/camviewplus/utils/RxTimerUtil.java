/*
 * Runs a callback once, after a delay, on the Android main thread. The subscription is held in one
 * static field so that cancel can stop it.
 */
package com.dallatia.camviewplus.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * One-shot timer delivering on the main thread; cancel() stops the timer started last.
 */
public class RxTimerUtil {

    private static Disposable mDisposable;

    public static void timer(long milliseconds, final IRxNext next) {
        // Each call overwrites the stored subscription, so after two calls only the second can be
        // cancelled and the first runs to its end.
        mDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        // Observable.timer emits a single 0, so number is always 0 here; a null
                        // callback makes the tick do nothing.
                        next.doNext(number);
                    }
                });
    }

    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
