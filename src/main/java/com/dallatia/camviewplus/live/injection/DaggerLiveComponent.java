/*
 * Builds each view model through its factory, then fills its fields through its members injector.
 * The context comes from LiveModule and the utils from UtilComponent, both given to the builder.
 * injectLiveFragment builds five new view models on every call and puts them into the fragment.
 * The other inject methods only fill fields of view models made elsewhere. build refuses to run
 * unless both dependencies were set.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel_Factory;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel_Factory;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel_MembersInjector;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveFragment_MembersInjector;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.LiveViewModel_Factory;
import com.dallatia.camviewplus.live.LiveViewModel_MembersInjector;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

/**
 * Builds live view's object graph. Nothing is scoped: every fragment injection makes new view
 * models, each injected with the module's context and fresh utils from the UtilComponent.
 */
public final class DaggerLiveComponent implements LiveComponent {
  /**
   * Source of every injected context.
   */
  private LiveModule liveModule;

  /**
   * Source of the stream type, fish-eye and snapshot utils.
   */
  private UtilComponent utilComponent;

  private DaggerLiveComponent(Builder builder) {
    // build has already checked both fields for null, so initialize only copies them.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PtzToolViewModel getPtzToolViewModel() {
    // Made with no arguments; only its context is injected afterwards.
    return injectPtzToolViewModel(PtzToolViewModel_Factory.newPtzToolViewModel());
  }

  private StreamTypeViewModel getStreamTypeViewModel() {
    // This one gets its context through its constructor, and its injector then adds only the util.
    return injectStreamTypeViewModel2(StreamTypeViewModel_Factory.newStreamTypeViewModel(LiveModule_ProvideContextFactory.proxyProvideContext(liveModule)));
  }

  private FishEyeViewModel getFishEyeViewModel() {
    // Made with no arguments; only the fish-eye util is injected.
    return injectFishEyeViewModel2(FishEyeViewModel_Factory.newFishEyeViewModel());
  }

  private TalkViewModel getTalkViewModel() {
    // Made with no arguments; only its context is injected.
    return injectTalkViewModel2(TalkViewModel_Factory.newTalkViewModel());
  }

  private LiveViewModel getLiveViewModel() {
    // Made with no arguments; the context and the snapshot util are injected afterwards.
    return injectLiveViewModel2(LiveViewModel_Factory.newLiveViewModel());
  }

  private void initialize(final Builder builder) {
    this.liveModule = builder.liveModule;
    this.utilComponent = builder.utilComponent;
  }

  @Override
  public void injectLiveFragment(LiveFragment liveFragment) {
    // Every call builds new view models, so injecting two fragments gives them separate instances.
    injectLiveFragment2(liveFragment);
  }

  @Override
  public void injectLiveViewModel(LiveViewModel liveViewModel) {
    // Fills the context and snapshot util of an existing instance; the instance itself is kept.
    injectLiveViewModel2(liveViewModel);
  }

  @Override
  public void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
    // Sets only the util; a view model made elsewhere gets its context only from whoever
    // constructed it.
    injectStreamTypeViewModel2(streamTypeViewModel);
  }

  @Override
  public void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
    injectFishEyeViewModel2(fishEyeViewModel);
  }

  @Override
  public void injectTalkViewModel(TalkViewModel talkViewModel) {
    injectTalkViewModel2(talkViewModel);
  }

  private PtzToolViewModel injectPtzToolViewModel(PtzToolViewModel instance) {
    PtzToolViewModel_MembersInjector.injectMContext(instance, LiveModule_ProvideContextFactory.proxyProvideContext(liveModule));
    return instance;
  }

  private StreamTypeViewModel injectStreamTypeViewModel2(StreamTypeViewModel instance) {
    // checkNotNull throws NullPointerException with this message if the component returns null, so
    // a null util fails here and not later inside the view model.
    StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(instance, Preconditions.checkNotNull(utilComponent.provideStreamTypeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TalkViewModel injectTalkViewModel2(TalkViewModel instance) {
    TalkViewModel_MembersInjector.injectMContext(instance, LiveModule_ProvideContextFactory.proxyProvideContext(liveModule));
    return instance;
  }

  private LiveViewModel injectLiveViewModel2(LiveViewModel instance) {
    LiveViewModel_MembersInjector.injectMContext(instance, LiveModule_ProvideContextFactory.proxyProvideContext(liveModule));
    // The context is set first, then the snapshot util, which gets the same null check as the
    // other utils.
    LiveViewModel_MembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LiveFragment injectLiveFragment2(LiveFragment instance) {
    // Fields are filled in this order: PTZ, stream type, fish-eye, talk, live; each getter builds
    // a new instance.
    LiveFragment_MembersInjector.injectMPtzToolViewModel(instance, getPtzToolViewModel());
    LiveFragment_MembersInjector.injectMStreamTypeViewModel(instance, getStreamTypeViewModel());
    LiveFragment_MembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    LiveFragment_MembersInjector.injectMTalkViewModel(instance, getTalkViewModel());
    LiveFragment_MembersInjector.injectMLiveViewModel(instance, getLiveViewModel());
    return instance;
  }

  public static final class Builder {
    private LiveModule liveModule;

    private UtilComponent utilComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    public LiveComponent build() {
      // Example: builder().liveModule(m).build() with no utilComponent throws
      // IllegalStateException naming UtilComponent.
      if (liveModule == null) {
        throw new IllegalStateException(LiveModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveComponent(this);
    }

    public Builder liveModule(LiveModule liveModule) {
      // A null argument throws NullPointerException right away rather than at build time.
      this.liveModule = Preconditions.checkNotNull(liveModule);
      return this;
    }

    public Builder utilComponent(UtilComponent utilComponent) {
      // The component is stored and queried for utils on every injection; nothing is fetched here.
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
