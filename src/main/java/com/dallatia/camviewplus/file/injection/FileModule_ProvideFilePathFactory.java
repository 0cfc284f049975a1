/*
 * Wraps FileModule.provideFilePath as a Factory. get, provideInstance and the static proxy all end
 * in one module call, and the component uses the proxy directly.
 */
package com.dallatia.camviewplus.file.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideFilePathFactory implements Factory<String> {
  private final FileModule module;

  public FileModule_ProvideFilePathFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(FileModule module) {
    return proxyProvideFilePath(module);
  }

  public static FileModule_ProvideFilePathFactory create(FileModule module) {
    return new FileModule_ProvideFilePathFactory(module);
  }

  public static String proxyProvideFilePath(FileModule instance) {
    // A null path from the module throws NullPointerException here, so the module must be built
    // with a non-null path.
    return Preconditions.checkNotNull(instance.provideFilePath(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
