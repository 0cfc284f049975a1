/*
 * Dagger factory for TalkViewModel. Each get() builds a new model with the no-argument
 * constructor, then sets mContext from the provider through the members injector. newTalkViewModel
 * skips that second step and leaves mContext null, although TalkViewModel's toast paths use it.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalkViewModel_Factory implements Factory<TalkViewModel> {
  private final Provider<Context> mContextProvider;

  public TalkViewModel_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public TalkViewModel get() {
    return provideInstance(mContextProvider);
  }

  public static TalkViewModel provideInstance(Provider<Context> mContextProvider) {
    TalkViewModel instance = new TalkViewModel();
    TalkViewModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static TalkViewModel_Factory create(Provider<Context> mContextProvider) {
    return new TalkViewModel_Factory(mContextProvider);
  }

  public static TalkViewModel newTalkViewModel() {
    return new TalkViewModel();
  }
}
