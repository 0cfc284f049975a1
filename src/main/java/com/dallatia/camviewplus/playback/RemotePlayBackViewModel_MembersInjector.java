/*
 * Dagger members injector for RemotePlayBackViewModel. It stores providers for FishEyeViewModel
 * and SnapShotUtil, and injectMembers assigns one value from each to the view model's fields.
 * RemotePlayBackViewModel_Factory uses the static inject methods to fill an instance it has just
 * built.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemotePlayBackViewModel_MembersInjector
    implements MembersInjector<RemotePlayBackViewModel> {
  private final Provider<FishEyeViewModel> mFishEyeViewModelProvider;

  private final Provider<SnapShotUtil> mSnapShotUtilProvider;

  public RemotePlayBackViewModel_MembersInjector(
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    this.mFishEyeViewModelProvider = mFishEyeViewModelProvider;
    this.mSnapShotUtilProvider = mSnapShotUtilProvider;
  }

  public static MembersInjector<RemotePlayBackViewModel> create(
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    return new RemotePlayBackViewModel_MembersInjector(mFishEyeViewModelProvider, mSnapShotUtilProvider);
  }

  /**
   * Takes one value from each provider per call and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(RemotePlayBackViewModel instance) {
    injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
    injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
  }

  /**
   * Static so that RemotePlayBackViewModel_Factory can inject a new instance without creating an
   * injector.
   */
  public static void injectMFishEyeViewModel(RemotePlayBackViewModel instance,
      FishEyeViewModel mFishEyeViewModel) {
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMSnapShotUtil(RemotePlayBackViewModel instance,
      SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }
}
