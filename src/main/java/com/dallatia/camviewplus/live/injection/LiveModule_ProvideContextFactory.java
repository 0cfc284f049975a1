/*
 * Dagger factory wrapping one LiveModule, where get() and provideInstance both lead to
 * proxyProvideContext. That method calls provideContext and turns a null result into a
 * NullPointerException carrying the message shown.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveModule_ProvideContextFactory implements Factory<Context> {
  private final LiveModule module;

  public LiveModule_ProvideContextFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(LiveModule module) {
    return proxyProvideContext(module);
  }

  public static LiveModule_ProvideContextFactory create(LiveModule module) {
    return new LiveModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(LiveModule instance) {
    // A null Context given to LiveModule only fails here, on the first request, not when the
    // module is built.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
