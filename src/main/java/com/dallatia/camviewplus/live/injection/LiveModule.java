/*
 * Supplies the Dagger graph with the Context passed to the constructor, returning that same object
 * on every request.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveModule {

    Context context;

    public LiveModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
