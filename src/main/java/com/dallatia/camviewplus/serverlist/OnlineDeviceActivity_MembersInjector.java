/*
 * Puts the OnlineSearchModel dependency into an OnlineDeviceActivity. Each injectMembers call
 * takes one instance from the provider and writes it into the activity's package-private
 * videoViewModel field.
 */
package com.dallatia.camviewplus.serverlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineDeviceActivity_MembersInjector implements MembersInjector<OnlineDeviceActivity> {
  private final Provider<OnlineSearchModel> videoViewModelProvider;

  public OnlineDeviceActivity_MembersInjector(Provider<OnlineSearchModel> videoViewModelProvider) {
    this.videoViewModelProvider = videoViewModelProvider;
  }

  public static MembersInjector<OnlineDeviceActivity> create(Provider<OnlineSearchModel> videoViewModelProvider) {
    return new OnlineDeviceActivity_MembersInjector(videoViewModelProvider);
  }

  @Override
  public void injectMembers(OnlineDeviceActivity instance) {
    injectVideoViewModel(instance, videoViewModelProvider.get());
  }

  /**
   * Static, so the field can be assigned with an explicit model without going through a provider.
   */
  public static void injectVideoViewModel(OnlineDeviceActivity instance, OnlineSearchModel videoViewModel) {
    instance.videoViewModel = videoViewModel;
  }
}
