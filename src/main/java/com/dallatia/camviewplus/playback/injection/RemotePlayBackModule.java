/*
 * Supplies the Context given to its constructor to the component graph, and holds that Context for
 * as long as the module lives.
 */
package com.dallatia.camviewplus.playback.injection;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class RemotePlayBackModule {

    Context context;

    public RemotePlayBackModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
