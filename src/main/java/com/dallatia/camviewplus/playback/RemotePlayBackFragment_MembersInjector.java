/*
 * Dagger members injector for RemotePlayBackFragment. create stores two providers, and
 * injectMembers takes one RemotePlayBackViewModel and one FishEyeViewModel from them and writes
 * both straight into the fragment's fields. The static inject methods do the same assignments
 * without an injector instance. Because they write the fields from another class, those fragment
 * fields cannot be private.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemotePlayBackFragment_MembersInjector
    implements MembersInjector<RemotePlayBackFragment> {
  private final Provider<RemotePlayBackViewModel> mRemoteplaybackViewModelProvider;

  private final Provider<FishEyeViewModel> mFishEyeViewModelProvider;

  public RemotePlayBackFragment_MembersInjector(
      Provider<RemotePlayBackViewModel> mRemoteplaybackViewModelProvider,
      Provider<FishEyeViewModel> mFishEyeViewModelProvider) {
    this.mRemoteplaybackViewModelProvider = mRemoteplaybackViewModelProvider;
    this.mFishEyeViewModelProvider = mFishEyeViewModelProvider;
  }

  public static MembersInjector<RemotePlayBackFragment> create(
      Provider<RemotePlayBackViewModel> mRemoteplaybackViewModelProvider,
      Provider<FishEyeViewModel> mFishEyeViewModelProvider) {
    return new RemotePlayBackFragment_MembersInjector(mRemoteplaybackViewModelProvider, mFishEyeViewModelProvider);
  }

  /**
   * Each call asks both providers again, so whether two fragments share a view model depends on
   * the providers' scope, not on this class.
   */
  @Override
  public void injectMembers(RemotePlayBackFragment instance) {
    injectMRemoteplaybackViewModel(instance, mRemoteplaybackViewModelProvider.get());
    injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
  }

  public static void injectMRemoteplaybackViewModel(RemotePlayBackFragment instance,
      RemotePlayBackViewModel mRemoteplaybackViewModel) {
    instance.mRemoteplaybackViewModel = mRemoteplaybackViewModel;
  }

  public static void injectMFishEyeViewModel(RemotePlayBackFragment instance,
      FishEyeViewModel mFishEyeViewModel) {
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }
}
