/*
 * Dagger factory for FaceIntelligenceViewModel: get and provideInstance ask the Context provider
 * for a context on each call and construct a new view model from it, so every call gives a
 * separate instance. create wraps a provider, and newFaceIntelligenceViewModel builds directly
 * from a given context.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceIntelligenceViewModel_Factory implements Factory<FaceIntelligenceViewModel> {
  private final Provider<Context> contextProvider;

  public FaceIntelligenceViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FaceIntelligenceViewModel get() {
    return provideInstance(contextProvider);
  }

  public static FaceIntelligenceViewModel provideInstance(Provider<Context> contextProvider) {
    return new FaceIntelligenceViewModel(contextProvider.get());
  }

  public static FaceIntelligenceViewModel_Factory create(Provider<Context> contextProvider) {
    return new FaceIntelligenceViewModel_Factory(contextProvider);
  }

  public static FaceIntelligenceViewModel newFaceIntelligenceViewModel(Context context) {
    return new FaceIntelligenceViewModel(context);
  }
}
