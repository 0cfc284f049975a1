/*
 * Declares the Dagger graph for the live screen, and Dagger builds its implementation. The graph
 * draws on two sources: the Context that LiveModule provides and whatever UtilComponent exposes.
 * Each inject method takes an object that already exists and sets its @Inject members from those
 * two sources.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.Component;

/**
 * Needs a LiveModule (the context) and a UtilComponent (snapshot, stream type and fisheye utils).
 */
@Component(modules = LiveModule.class, dependencies = {UtilComponent.class})
public interface LiveComponent {
    // Dagger only fills fields here and never creates the fragment or view models, so each must be
    // built before it is passed in.
    void injectLiveFragment(LiveFragment liveFragment);
    void injectLiveViewModel(LiveViewModel liveViewModel);
    void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel);
    void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);
    void injectTalkViewModel(TalkViewModel talkViewModel);
}
