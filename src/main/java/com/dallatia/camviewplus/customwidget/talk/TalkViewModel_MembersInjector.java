/*
 * Sets TalkViewModel's context field after construction. injectMembers takes one Context from the
 * provider on each call and passes it to the static injectMContext, which TalkViewModel_Factory
 * also calls directly.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkViewModel_MembersInjector implements MembersInjector<TalkViewModel> {
  private final Provider<Context> mContextProvider;

  public TalkViewModel_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<TalkViewModel> create(Provider<Context> mContextProvider) {
    return new TalkViewModel_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(TalkViewModel instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(TalkViewModel instance, Context mContext) {
    // This is a direct field write, so mContext in TalkViewModel must stay visible to this
    // package.
    instance.mContext = mContext;
  }
}
