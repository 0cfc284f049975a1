/*
 * Sets the mContext and mSnapShotUtil fields of an existing LiveViewModel. injectMembers takes the
 * values from stored providers, while the static methods take them directly and are also called by
 * LiveViewModel_Factory.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveViewModel_MembersInjector implements MembersInjector<LiveViewModel> {
  private final Provider<Context> mContextProvider;

  private final Provider<SnapShotUtil> mSnapShotUtilProvider;

  public LiveViewModel_MembersInjector(Provider<Context> mContextProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    this.mContextProvider = mContextProvider;
    this.mSnapShotUtilProvider = mSnapShotUtilProvider;
  }

  public static MembersInjector<LiveViewModel> create(Provider<Context> mContextProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    return new LiveViewModel_MembersInjector(mContextProvider, mSnapShotUtilProvider);
  }

  @Override
  public void injectMembers(LiveViewModel instance) {
    // Sets Context before SnapShotUtil, asking each provider once per call.
    injectMContext(instance, mContextProvider.get());
    injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
  }

  public static void injectMContext(LiveViewModel instance, Context mContext) {
    // Writes the field directly, so it must be visible in this package; a null value is stored as
    // given.
    instance.mContext = mContext;
  }

  public static void injectMSnapShotUtil(LiveViewModel instance, SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }
}
