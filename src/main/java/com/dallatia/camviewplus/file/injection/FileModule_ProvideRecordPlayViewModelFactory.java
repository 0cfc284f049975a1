/*
 * Wraps FileModule.provideRecordPlayViewModel as a Factory. get and provideInstance delegate to
 * the static proxy, which the component calls directly when injecting the activity.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideRecordPlayViewModelFactory implements Factory<RecordPlayViewModel> {
  private final FileModule module;

  public FileModule_ProvideRecordPlayViewModelFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public RecordPlayViewModel get() {
    return provideInstance(module);
  }

  public static RecordPlayViewModel provideInstance(FileModule module) {
    return proxyProvideRecordPlayViewModel(module);
  }

  public static FileModule_ProvideRecordPlayViewModelFactory create(FileModule module) {
    return new FileModule_ProvideRecordPlayViewModelFactory(module);
  }

  public static RecordPlayViewModel proxyProvideRecordPlayViewModel(FileModule instance) {
    // The module returns a new object on each call, so every get or proxy call yields a distinct
    // view model, and it is never null.
    return Preconditions.checkNotNull(instance.provideRecordPlayViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
