/*
 * Dagger factory that returns the PtzModule's context. get and provideInstance both go through
 * proxyProvideContext, which calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PtzModule_ProvideContextFactory implements Factory<Context> {
  private final PtzModule module;

  public PtzModule_ProvideContextFactory(PtzModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(PtzModule module) {
    return proxyProvideContext(module);
  }

  public static PtzModule_ProvideContextFactory create(PtzModule module) {
    return new PtzModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(PtzModule instance) {
    // The module returns whatever context it was built with, so a null passed to the PtzModule
    // constructor shows up as an exception here.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
