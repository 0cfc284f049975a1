/*
 * Dagger factory for StreamTypeUtil backed by a UtilModule. get and provideInstance both lead to
 * proxyProvideStreamUtil, which the generated component also calls directly.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideStreamUtilFactory implements Factory<StreamTypeUtil> {
  private final UtilModule module;

  public UtilModule_ProvideStreamUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public StreamTypeUtil get() {
    return provideInstance(module);
  }

  public static StreamTypeUtil provideInstance(UtilModule module) {
    return proxyProvideStreamUtil(module);
  }

  public static UtilModule_ProvideStreamUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideStreamUtilFactory(module);
  }

  public static StreamTypeUtil proxyProvideStreamUtil(UtilModule instance) {
    // Throws NullPointerException with this message if the module's provideStreamUtil returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideStreamUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
