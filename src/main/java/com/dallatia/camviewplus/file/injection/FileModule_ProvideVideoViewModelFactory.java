/*
 * Wraps FileModule.provideVideoViewModel as a Factory. get and provideInstance delegate to the
 * static proxy, which the component calls when injecting RecordPlayViewModel.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideVideoViewModelFactory implements Factory<RecordPlayVideoViewViewModel> {
  private final FileModule module;

  public FileModule_ProvideVideoViewModelFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public RecordPlayVideoViewViewModel get() {
    return provideInstance(module);
  }

  public static RecordPlayVideoViewViewModel provideInstance(FileModule module) {
    return proxyProvideVideoViewModel(module);
  }

  public static FileModule_ProvideVideoViewModelFactory create(FileModule module) {
    return new FileModule_ProvideVideoViewModelFactory(module);
  }

  public static RecordPlayVideoViewViewModel proxyProvideVideoViewModel(FileModule instance) {
    // The module returns the instance it was constructed with, so a null one passed to its
    // constructor fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideVideoViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
