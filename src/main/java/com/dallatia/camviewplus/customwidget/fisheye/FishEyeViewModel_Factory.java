/*
 * Dagger factory for FishEyeViewModel: get() builds the view model with its no-argument
 * constructor and then sets its FishEyeUtil field from the provider, so the instance can send
 * fisheye commands. newFishEyeViewModel skips that step and leaves the util unset.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import com.dallatia.camviewplus.utils.FishEyeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishEyeViewModel_Factory implements Factory<FishEyeViewModel> {
  private final Provider<FishEyeUtil> mFishEyeUtilProvider;

  public FishEyeViewModel_Factory(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  @Override
  public FishEyeViewModel get() {
    return provideInstance(mFishEyeUtilProvider);
  }

  /**
   * Each call asks the provider again, so whether instances share one FishEyeUtil depends on the
   * provider's scope.
   */
  public static FishEyeViewModel provideInstance(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    FishEyeViewModel instance = new FishEyeViewModel();
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
    return instance;
  }

  public static FishEyeViewModel_Factory create(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    return new FishEyeViewModel_Factory(mFishEyeUtilProvider);
  }

  public static FishEyeViewModel newFishEyeViewModel() {
    return new FishEyeViewModel();
  }
}
