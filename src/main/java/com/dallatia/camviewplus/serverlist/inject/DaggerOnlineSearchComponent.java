/*
 * Builds the injector for OnlineDeviceActivity. builder() or create() yields a component that
 * holds no state, and each injectOnlinSearchActivity call hands the activity a new
 * OnlineSearchModel through OnlineDeviceActivity_MembersInjector. A module given to the builder is
 * only null-checked and never stored.
 */
package com.dallatia.camviewplus.serverlist.inject;

import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity_MembersInjector;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;

import dagger.internal.Preconditions;

public final class DaggerOnlineSearchComponent implements OnlineSearchComponent {

    private DaggerOnlineSearchComponent(Builder builder) {

    }

    public static Builder builder() {
        return new Builder();
    }


    public static OnlineSearchComponent create() {
        return new Builder().build();
    }


    @Override
    public void injectOnlinSearchActivity(OnlineDeviceActivity onlineSearchActivity) {
        injectOnlineDeviceActivity(onlineSearchActivity);
    }

    private OnlineDeviceActivity injectOnlineDeviceActivity(OnlineDeviceActivity instance) {
        // Each call creates a fresh model, so activities injected by separate calls never share
        // one.
        OnlineDeviceActivity_MembersInjector.injectVideoViewModel(instance, new OnlineSearchModel());
        return instance;
    }

    public static final class Builder {
        private Builder() {
        }

        public OnlineSearchComponent build() {
            return new DaggerOnlineSearchComponent(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder onlineSearchModule(OnlineSearchModule onlineSearchModule) {
            // Passing null throws NullPointerException. A non-null module is discarded, so its
            // activity never reaches injection.
            Preconditions.checkNotNull(onlineSearchModule);
            return this;
        }
    }
}
