/*
 * Dagger component built from a PtzModule. The builder refuses to build without a module, and
 * initialize copies that module. Each call to injectPtzToolViewModel sets the view model's
 * mContext straight from the module's provideContext, with no caching or scoping.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the PTZ panel's view model with the context held by PtzModule.
 */
public final class DaggerPtzComponent implements PtzComponent {
  private PtzModule ptzModule;

  private DaggerPtzComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.ptzModule = builder.ptzModule;
  }

  @Override
  public void injectPtzToolViewModel(PtzToolViewModel ptzToolViewModel) {
    injectPtzToolViewModel2(ptzToolViewModel);
  }

  private PtzToolViewModel injectPtzToolViewModel2(PtzToolViewModel instance) {
    // proxyProvideContext throws if the module returns null. A PtzModule constructed with a null
    // context therefore fails here at injection, not at build time.
    PtzToolViewModel_MembersInjector.injectMContext(instance, PtzModule_ProvideContextFactory.proxyProvideContext(ptzModule));
    return instance;
  }

  public static final class Builder {
    private PtzModule ptzModule;

    private Builder() {
    }

    public PtzComponent build() {
      // Build throws IllegalStateException if ptzModule(...) was never called on this builder.
      if (ptzModule == null) {
        throw new IllegalStateException(PtzModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPtzComponent(this);
    }

    public Builder ptzModule(PtzModule ptzModule) {
      // A null module is rejected at once, so a later build cannot go ahead with it.
      this.ptzModule = Preconditions.checkNotNull(ptzModule);
      return this;
    }
  }
}
