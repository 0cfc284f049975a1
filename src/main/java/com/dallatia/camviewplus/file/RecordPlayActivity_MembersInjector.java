/*
 * Dagger members injector for RecordPlayActivity: create wraps a view-model provider, and
 * injectMembers writes one provided RecordPlayViewModel into the activity's package-visible
 * viewModel field.
 */
package com.dallatia.camviewplus.file;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPlayActivity_MembersInjector implements MembersInjector<RecordPlayActivity> {
  private final Provider<RecordPlayViewModel> viewModelProvider;

  public RecordPlayActivity_MembersInjector(Provider<RecordPlayViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecordPlayActivity> create(
      Provider<RecordPlayViewModel> viewModelProvider) {
    return new RecordPlayActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecordPlayActivity instance) {
    // Each call asks the provider again; whether the same view model comes back depends on the
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecordPlayActivity instance, RecordPlayViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
