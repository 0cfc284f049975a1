/*
 * Sets the context on a PtzToolViewModel that already exists. injectMembers takes one Context from
 * the provider on each call and passes it to the static injectMContext, which the factory and the
 * component also call directly.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PtzToolViewModel_MembersInjector implements MembersInjector<PtzToolViewModel> {
  private final Provider<Context> mContextProvider;

  public PtzToolViewModel_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<PtzToolViewModel> create(Provider<Context> mContextProvider) {
    return new PtzToolViewModel_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(PtzToolViewModel instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(PtzToolViewModel instance, Context mContext) {
    // This is a direct field write, so mContext in PtzToolViewModel must stay visible to this
    // package.
    instance.mContext = mContext;
  }
}
