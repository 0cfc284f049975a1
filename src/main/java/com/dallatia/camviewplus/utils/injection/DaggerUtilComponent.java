/*
 * Assembles UtilComponent from a UtilModule. The Builder must be given a module before build, and
 * the component keeps that module. Each provide method calls the matching factory's static proxy,
 * which invokes the module's method and rejects a null result. The component caches nothing, so
 * every call runs the module's method again.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.internal.Preconditions;

public final class DaggerUtilComponent implements UtilComponent {

    private UtilModule utilModule;

    private DaggerUtilComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.utilModule = builder.utilModule;
    }

    @Override
    public SnapShotUtil provideSnapShotUtil() {
        return UtilModule_ProvideSnapShotUtilFactory.proxyProvideSnapShotUtil(utilModule);
    }

    @Override
    public StreamTypeUtil provideStreamTypeUtil() {
        return UtilModule_ProvideStreamUtilFactory.proxyProvideStreamUtil(utilModule);
    }

    @Override
    public FishEyeUtil provideFishEyeUtil() {
        return UtilModule_ProvideFishEyeUtilFactory.proxyProvideFishEyeUtil(utilModule);
    }

    public static final class Builder {
        private UtilModule utilModule;

        private Builder() {
        }

        public UtilComponent build() {
            // This check runs only when utilModule was never called; build fails here instead of
            // producing a component that throws later.
            if (utilModule == null) {
                throw new IllegalStateException(UtilModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerUtilComponent(this);
        }

        public Builder utilModule(UtilModule utilModule) {
            // A null module is rejected at once, so build never sees a null that was set
            // explicitly.
            this.utilModule = Preconditions.checkNotNull(utilModule);
            return this;
        }
    }
}
