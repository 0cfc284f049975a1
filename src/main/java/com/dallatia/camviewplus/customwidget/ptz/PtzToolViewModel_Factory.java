/*
 * Builds PtzToolViewModel instances for Dagger. Each get() creates a new view model with the
 * no-argument constructor, then sets its mContext field through the members injector. The context
 * is taken from the provider again for every instance.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PtzToolViewModel_Factory implements Factory<PtzToolViewModel> {
  private final Provider<Context> mContextProvider;

  public PtzToolViewModel_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PtzToolViewModel get() {
    return provideInstance(mContextProvider);
  }

  public static PtzToolViewModel provideInstance(Provider<Context> mContextProvider) {
    PtzToolViewModel instance = new PtzToolViewModel();
    PtzToolViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static PtzToolViewModel_Factory create(Provider<Context> mContextProvider) {
    return new PtzToolViewModel_Factory(mContextProvider);
  }

  /**
   * Returns a view model whose mContext is left unset, so the caller must inject it separately.
   */
  public static PtzToolViewModel newPtzToolViewModel() {
    return new PtzToolViewModel();
  }
}
