/*
 * Builds LiveViewModel instances for dependency injection. Each call to get takes a Context and a
 * SnapShotUtil from their providers and sets them on a new instance through
 * LiveViewModel_MembersInjector.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private final Provider<Context> mContextProvider;

  private final Provider<SnapShotUtil> mSnapShotUtilProvider;

  public LiveViewModel_Factory(Provider<Context> mContextProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    this.mContextProvider = mContextProvider;
    this.mSnapShotUtilProvider = mSnapShotUtilProvider;
  }

  @Override
  public LiveViewModel get() {
    // Queries the providers on every call, so whether those objects are shared depends on how the
    // providers are scoped.
    return provideInstance(mContextProvider, mSnapShotUtilProvider);
  }

  public static LiveViewModel provideInstance(Provider<Context> mContextProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    LiveViewModel instance = new LiveViewModel();
    LiveViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    LiveViewModel_MembersInjector.injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
    return instance;
  }

  public static LiveViewModel_Factory create(Provider<Context> mContextProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    return new LiveViewModel_Factory(mContextProvider, mSnapShotUtilProvider);
  }

  /**
   * Returns an instance with no fields injected; the caller must supply mContext and
   * mSnapShotUtil.
   */
  public static LiveViewModel newLiveViewModel() {
    return new LiveViewModel();
  }
}
