/*
 * Dagger factory for RemotePlayBackViewModel. provideInstance builds the view model with its
 * no-argument constructor, then sets mFishEyeViewModel and mSnapShotUtil through the static
 * methods of RemotePlayBackViewModel_MembersInjector. get delegates to provideInstance on every
 * call, so each call returns a new view model and asks both providers again.
 * newRemotePlayBackViewModel skips injection entirely.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemotePlayBackViewModel_Factory implements Factory<RemotePlayBackViewModel> {
  private final Provider<FishEyeViewModel> mFishEyeViewModelProvider;

  private final Provider<SnapShotUtil> mSnapShotUtilProvider;

  public RemotePlayBackViewModel_Factory(Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    this.mFishEyeViewModelProvider = mFishEyeViewModelProvider;
    this.mSnapShotUtilProvider = mSnapShotUtilProvider;
  }

  @Override
  public RemotePlayBackViewModel get() {
    return provideInstance(mFishEyeViewModelProvider, mSnapShotUtilProvider);
  }

  public static RemotePlayBackViewModel provideInstance(
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    // Fields are injected only after construction, so both injected fields are still null while
    // RemotePlayBackViewModel's constructor runs and cannot be used there.
    RemotePlayBackViewModel instance = new RemotePlayBackViewModel();
    RemotePlayBackViewModel_MembersInjector.injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
    RemotePlayBackViewModel_MembersInjector.injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
    return instance;
  }

  public static RemotePlayBackViewModel_Factory create(
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    return new RemotePlayBackViewModel_Factory(mFishEyeViewModelProvider, mSnapShotUtilProvider);
  }

  /**
   * Returns an instance with both injected fields still null until the inject methods are called
   * on it.
   */
  public static RemotePlayBackViewModel newRemotePlayBackViewModel() {
    return new RemotePlayBackViewModel();
  }
}
