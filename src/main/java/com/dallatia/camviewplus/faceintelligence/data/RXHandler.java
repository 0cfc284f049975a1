/*
 * Runs work on an RxJava IO thread and hands each emitted Intent to one receiver on the Android
 * main thread.
 */
package com.dallatia.camviewplus.faceintelligence.data;

import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RXHandler {
    private final Consumer<Intent> recevier;

    public RXHandler( Consumer<Intent> recevier) {
        this.recevier = recevier;
    }

    /**
     * Returns null, and runs nothing, when no receiver was given; otherwise the returned
     * Disposable lets the caller cancel.
     */
    public Disposable subscribe(ObservableOnSubscribe<Intent> subscribe ) {

        if (recevier == null) return null;

        // subscribeOn applies to the source wherever it is placed, so the subscribe work still
        // runs on IO while delivery happens on the main thread.
        Observable<Intent> observable = Observable.create(subscribe).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        return observable.subscribe(recevier);
    }


    /**
     * Sends the receiver a bare Intent that carries only the given action, as a lightweight event.
     */
    public void subscribeAction( String action) {

        if (recevier == null) return;

        Observable<Intent> observable = Observable.create(new ObservableOnSubscribe<Intent>() {
                    @Override
                    public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                        Intent intent = new Intent();
                        intent.setAction(action);
                        emitter.onNext(intent);
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        observable.subscribe(recevier);
    }
    
    
}
