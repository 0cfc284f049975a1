/*
 * Dagger module that builds a fresh utility object on every provider call. It holds the Context
 * passed in at construction for the snapshot utility.
 */
package com.dallatia.camviewplus.utils.injection;

import android.content.Context;

import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.ISnapShotLayoutInterface;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.Module;
import dagger.Provides;

@Module
public class UtilModule {
    Context context;
    public UtilModule(Context context) {
        this.context = context;
    }

    @Provides
    public SnapShotUtil provideSnapShotUtil(){
        // The stored context must also implement ISnapShotLayoutInterface; otherwise every call
        // throws ClassCastException.
        return new SnapShotUtil((ISnapShotLayoutInterface) context);
    }

    @Provides
    public StreamTypeUtil provideStreamUtil(){
        return new StreamTypeUtil();
    }

    @Provides
    public FishEyeUtil provideFishEyeUtil(){
        return new FishEyeUtil();
    }


}
