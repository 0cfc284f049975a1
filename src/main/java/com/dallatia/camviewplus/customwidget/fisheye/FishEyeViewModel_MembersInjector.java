/*
 * Dagger members injector that sets the FishEyeUtil field of an existing FishEyeViewModel from a
 * provider. Its static injectMFishEyeUtil writes the package-private field directly, and the
 * factory calls it too, so both ways of building the view model fill the field the same way.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import com.dallatia.camviewplus.utils.FishEyeUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FishEyeViewModel_MembersInjector implements MembersInjector<FishEyeViewModel> {
  private final Provider<FishEyeUtil> mFishEyeUtilProvider;

  public FishEyeViewModel_MembersInjector(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  public static MembersInjector<FishEyeViewModel> create(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    return new FishEyeViewModel_MembersInjector(mFishEyeUtilProvider);
  }

  @Override
  public void injectMembers(FishEyeViewModel instance) {
    injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
  }

  public static void injectMFishEyeUtil(FishEyeViewModel instance, FishEyeUtil mFishEyeUtil) {
    instance.mFishEyeUtil = mFishEyeUtil;
  }
}
