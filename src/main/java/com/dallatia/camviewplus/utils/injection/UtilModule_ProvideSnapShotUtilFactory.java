/*
 * Dagger factory for SnapShotUtil backed by a UtilModule. get and provideInstance both lead to
 * proxyProvideSnapShotUtil, which the generated component also calls directly.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideSnapShotUtilFactory implements Factory<SnapShotUtil> {
  private final UtilModule module;

  public UtilModule_ProvideSnapShotUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public SnapShotUtil get() {
    return provideInstance(module);
  }

  public static SnapShotUtil provideInstance(UtilModule module) {
    return proxyProvideSnapShotUtil(module);
  }

  public static UtilModule_ProvideSnapShotUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideSnapShotUtilFactory(module);
  }

  public static SnapShotUtil proxyProvideSnapShotUtil(UtilModule instance) {
    // Throws NullPointerException with this message if the module's method returns null. Any
    // ClassCastException from the module passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideSnapShotUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
