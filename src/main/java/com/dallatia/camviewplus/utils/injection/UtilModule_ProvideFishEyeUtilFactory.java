/*
 * Dagger factory for FishEyeUtil backed by a UtilModule. get and provideInstance both lead to
 * proxyProvideFishEyeUtil, which the generated component also calls directly.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.FishEyeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideFishEyeUtilFactory implements Factory<FishEyeUtil> {
  private final UtilModule module;

  public UtilModule_ProvideFishEyeUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public FishEyeUtil get() {
    return provideInstance(module);
  }

  public static FishEyeUtil provideInstance(UtilModule module) {
    return proxyProvideFishEyeUtil(module);
  }

  public static UtilModule_ProvideFishEyeUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideFishEyeUtilFactory(module);
  }

  public static FishEyeUtil proxyProvideFishEyeUtil(UtilModule instance) {
    // Throws NullPointerException with this message if the module's method returns null.
    return Preconditions.checkNotNull(
        instance.provideFishEyeUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
