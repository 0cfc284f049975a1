/*
 * Fills five view-model fields of LiveFragment from dependency providers. One injector holds one
 * Provider per field, and each injectMembers call asks every provider for a value and writes it
 * straight into the fragment's fields, so those fields must be reachable from this package. The
 * providers decide whether the values are new or shared; this class only asks for them.
 */
package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<PtzToolViewModel> mPtzToolViewModelProvider;

  private final Provider<StreamTypeViewModel> mStreamTypeViewModelProvider;

  private final Provider<FishEyeViewModel> mFishEyeViewModelProvider;

  private final Provider<TalkViewModel> mTalkViewModelProvider;

  private final Provider<LiveViewModel> mLiveViewModelProvider;

  public LiveFragment_MembersInjector(Provider<PtzToolViewModel> mPtzToolViewModelProvider, Provider<StreamTypeViewModel> mStreamTypeViewModelProvider, Provider<FishEyeViewModel> mFishEyeViewModelProvider, Provider<TalkViewModel> mTalkViewModelProvider, Provider<LiveViewModel> mLiveViewModelProvider) {  
    this.mPtzToolViewModelProvider = mPtzToolViewModelProvider;
    this.mStreamTypeViewModelProvider = mStreamTypeViewModelProvider;
    this.mFishEyeViewModelProvider = mFishEyeViewModelProvider;
    this.mTalkViewModelProvider = mTalkViewModelProvider;
    this.mLiveViewModelProvider = mLiveViewModelProvider;
  }

  /**
   * Does the same as the constructor; the providers are stored but not called, so nothing is
   * created until injectMembers runs.
   */
  public static MembersInjector<LiveFragment> create(Provider<PtzToolViewModel> mPtzToolViewModelProvider, Provider<StreamTypeViewModel> mStreamTypeViewModelProvider, Provider<FishEyeViewModel> mFishEyeViewModelProvider, Provider<TalkViewModel> mTalkViewModelProvider, Provider<LiveViewModel> mLiveViewModelProvider) {  
      return new LiveFragment_MembersInjector(mPtzToolViewModelProvider, mStreamTypeViewModelProvider, mFishEyeViewModelProvider, mTalkViewModelProvider, mLiveViewModelProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {  
    injectMPtzToolViewModel(instance, mPtzToolViewModelProvider.get());
    injectMStreamTypeViewModel(instance, mStreamTypeViewModelProvider.get());
    injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
    injectMTalkViewModel(instance, mTalkViewModelProvider.get());
    injectMLiveViewModel(instance, mLiveViewModelProvider.get());
  }

  /**
   * Each static setter writes one field without touching any provider, so a caller can supply a
   * single value directly.
   */
  public static void injectMPtzToolViewModel(LiveFragment instance, PtzToolViewModel mPtzToolViewModel) {
    instance.mPtzToolViewModel = mPtzToolViewModel;
  }

  public static void injectMStreamTypeViewModel(LiveFragment instance, StreamTypeViewModel mStreamTypeViewModel) {
    instance.mStreamTypeViewModel = mStreamTypeViewModel;
  }

  public static void injectMFishEyeViewModel(LiveFragment instance, FishEyeViewModel mFishEyeViewModel) {
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMTalkViewModel(LiveFragment instance, TalkViewModel mTalkViewModel) {
    instance.mTalkViewModel = mTalkViewModel;
  }

  public static void injectMLiveViewModel(LiveFragment instance, LiveViewModel mLiveViewModel) {
    instance.mLiveViewModel = mLiveViewModel;
  }
}
