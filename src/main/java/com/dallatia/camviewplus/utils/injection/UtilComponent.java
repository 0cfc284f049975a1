/*
 * Dagger component declaring the snapshot, stream-type and fisheye utilities, all of them supplied
 * by UtilModule.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.Component;

@Component(modules = {UtilModule.class})
public interface UtilComponent  {

    SnapShotUtil provideSnapShotUtil();

    StreamTypeUtil provideStreamTypeUtil();

    FishEyeUtil provideFishEyeUtil();
}
