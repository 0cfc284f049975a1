/*
 * Declares members-injection entry points: the caller passes a fragment, playback view model or
 * fisheye view model it already constructed, and the component fills the injected fields. None of
 * them returns a value, so the caller keeps the instance it passed in.
 */
package com.dallatia.camviewplus.playback.injection;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.Component;

/**
 * Needs a RemotePlayBackModule (the context) and a UtilComponent (snapshot and fisheye utils).
 */
@Component(modules = RemotePlayBackModule.class, dependencies = {UtilComponent.class})
public interface RemotePlayBackComponent {
    void injectRemotePlayBackFragment(RemotePlayBackFragment remotePlayBackFragment);
    void injectRemotePlayBackViewModel(RemotePlayBackViewModel remotePlayBackViewModel);
    void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);
}
