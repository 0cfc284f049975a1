/*
 * Dagger members injector that fills the three @Inject fields of RecordPlayViewModel. It holds a
 * Provider for each field and is built through the constructor or create. injectMembers pulls one
 * value from every provider on each call and assigns videoViewModel, filePath and mSnapShotUtil in
 * that order. The static inject methods set a single field directly, which works because those
 * fields are public or package-private and this class is in the same package.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPlayViewModel_MembersInjector
        implements MembersInjector<RecordPlayViewModel> {
  private final Provider<RecordPlayVideoViewViewModel> videoViewModelProvider;

  private final Provider<String> filePathProvider;

  private final Provider<SnapShotUtil> mSnapShotUtilProvider;

  public RecordPlayViewModel_MembersInjector(
      Provider<RecordPlayVideoViewViewModel> videoViewModelProvider,
      Provider<String> filePathProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    this.videoViewModelProvider = videoViewModelProvider;
    this.filePathProvider = filePathProvider;
    this.mSnapShotUtilProvider = mSnapShotUtilProvider;
  }

  public static MembersInjector<RecordPlayViewModel> create(
      Provider<RecordPlayVideoViewViewModel> videoViewModelProvider,
      Provider<String> filePathProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    return new RecordPlayViewModel_MembersInjector(
        videoViewModelProvider, filePathProvider, mSnapShotUtilProvider);
  }

  @Override
  public void injectMembers(RecordPlayViewModel instance) {
    injectVideoViewModel(instance, videoViewModelProvider.get());
    injectFilePath(instance, filePathProvider.get());
    injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
  }

  public static void injectVideoViewModel(
      RecordPlayViewModel instance, RecordPlayVideoViewViewModel videoViewModel) {
    instance.videoViewModel = videoViewModel;
  }

  public static void injectFilePath(RecordPlayViewModel instance, String filePath) {
    instance.filePath = filePath;
  }

  public static void injectMSnapShotUtil(RecordPlayViewModel instance, SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }
}
