/*
 * Injects RecordPlayActivity and RecordPlayViewModel from a FileModule and a UtilComponent. A
 * caller gets a Builder, sets both dependencies and calls build, whose constructor copies them
 * into fields that every later inject call reads. The activity receives a new RecordPlayViewModel
 * from the module. The view model receives the module's video view model and file path, plus the
 * UtilComponent's snapshot helper.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayActivity_MembersInjector;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel_MembersInjector;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

public final class DaggerFileComponent implements FileComponent {
  private FileModule fileModule;

  private UtilComponent utilComponent;

  private DaggerFileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.fileModule = builder.fileModule;
    this.utilComponent = builder.utilComponent;
  }

  @Override
  public void injectRecordPlayActivity(RecordPlayActivity recordPlayActivity) {
    injectRecordPlayActivity2(recordPlayActivity);
  }

  @Override
  public void injectRecordPlayViewModel(RecordPlayViewModel recordPlayViewModel) {
    injectRecordPlayViewModel2(recordPlayViewModel);
  }

  private RecordPlayActivity injectRecordPlayActivity2(RecordPlayActivity instance) {
    // The view model handed to the activity keeps its own fields unset until
    // injectRecordPlayViewModel is called on that same instance.
    RecordPlayActivity_MembersInjector.injectViewModel(instance, FileModule_ProvideRecordPlayViewModelFactory.proxyProvideRecordPlayViewModel(fileModule));
    return instance;
  }

  private RecordPlayViewModel injectRecordPlayViewModel2(RecordPlayViewModel instance) {
    RecordPlayViewModel_MembersInjector.injectVideoViewModel(instance, FileModule_ProvideVideoViewModelFactory.proxyProvideVideoViewModel(fileModule));
    RecordPlayViewModel_MembersInjector.injectFilePath(instance, FileModule_ProvideFilePathFactory.proxyProvideFilePath(fileModule));
    // A null snapshot helper from UtilComponent throws NullPointerException here instead of being
    // injected.
    RecordPlayViewModel_MembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FileModule fileModule;

    private UtilComponent utilComponent;

    private Builder() {
    }

    public FileComponent build() {
      // fileModule is checked before utilComponent, so when neither is set the error names
      // FileModule.
      if (fileModule == null) {
        throw new IllegalStateException(FileModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFileComponent(this);
    }

    public Builder fileModule(FileModule fileModule) {
      // Null is rejected when it is set, so build sees null only for a setter that was never
      // called.
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    public Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
