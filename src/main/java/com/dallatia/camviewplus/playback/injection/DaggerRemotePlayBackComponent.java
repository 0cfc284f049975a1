/*
 * Implements RemotePlayBackComponent by building objects on each request. The Builder must be
 * given a UtilComponent, and each inject method fills fields through the members injectors, taking
 * the snapshot and fisheye utils from that UtilComponent. Injecting a fragment creates a new
 * playback view model, which gets its own new fisheye view model; the fragment then gets a second,
 * separate fisheye view model. If the UtilComponent returns a null util, injection stops with a
 * NullPointerException instead of leaving the field empty.
 */
package com.dallatia.camviewplus.playback.injection;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment_MembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel_Factory;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel_MembersInjector;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

/**
 * Builds remote playback's object graph. Nothing is scoped: every fragment injection makes a new
 * playback view model and fisheye view model, each filled with fresh utils from the UtilComponent.
 */
public final class DaggerRemotePlayBackComponent implements RemotePlayBackComponent {
  /**
   * Set once from the builder; every util injected by this component comes from it.
   */
  private UtilComponent utilComponent;

  private DaggerRemotePlayBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs and fills a new instance; nothing is cached between calls.
   */
  private FishEyeViewModel getFishEyeViewModel() {
    return injectFishEyeViewModel2(FishEyeViewModel_Factory.newFishEyeViewModel());
  }

  private RemotePlayBackViewModel getRemotePlayBackViewModel() {
    return injectRemotePlayBackViewModel2(RemotePlayBackViewModel_Factory.newRemotePlayBackViewModel());
  }

  /**
   * Only the dependency is copied; a module passed to the builder is never stored.
   */
  private void initialize(final Builder builder) {
    this.utilComponent = builder.utilComponent;
  }

  @Override
  public void injectRemotePlayBackFragment(RemotePlayBackFragment remotePlayBackFragment) {
    injectRemotePlayBackFragment2(remotePlayBackFragment);
  }

  /**
   * Fills fields on an instance the caller already made, including a newly built fisheye view
   * model.
   */
  @Override
  public void injectRemotePlayBackViewModel(RemotePlayBackViewModel remotePlayBackViewModel) {
    injectRemotePlayBackViewModel2(remotePlayBackViewModel);
  }

  @Override
  public void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
    injectFishEyeViewModel2(fishEyeViewModel);
  }

  private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RemotePlayBackViewModel injectRemotePlayBackViewModel2(RemotePlayBackViewModel instance) {
    // Each call builds a distinct fisheye view model, so this one is not the one the fragment
    // receives.
    RemotePlayBackViewModel_MembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    RemotePlayBackViewModel_MembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RemotePlayBackFragment injectRemotePlayBackFragment2(RemotePlayBackFragment instance) {
    // The fragment's playback view model and the fragment's own fisheye view model are separate
    // objects; state set on one fisheye view model is not seen through the other.
    RemotePlayBackFragment_MembersInjector.injectMRemoteplaybackViewModel(instance, getRemotePlayBackViewModel());
    RemotePlayBackFragment_MembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    return instance;
  }

  public static final class Builder {
    private UtilComponent utilComponent;

    private Builder() {
    }

    /**
     * There is no default for the dependency, so build throws IllegalStateException if
     * utilComponent was never called.
     */
    public RemotePlayBackComponent build() {
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemotePlayBackComponent(this);
    }

    /**
     * The module provides nothing this component uses, so it is only checked and not kept.
     */
    @Deprecated
    public Builder remotePlayBackModule(RemotePlayBackModule remotePlayBackModule) {
      Preconditions.checkNotNull(remotePlayBackModule);
      return this;
    }

    /**
     * Null is rejected here with a NullPointerException, before build is reached.
     */
    public Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
