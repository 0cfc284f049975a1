/*
 * Hands out the video view model and file path fixed at construction, and a new
 * RecordPlayViewModel for each request.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FileModule {

    RecordPlayVideoViewViewModel videoViewModel;
    /**
     * Must be non-null, because the provider wrapper throws on a null path.
     */
    String filePath;
    public FileModule(RecordPlayVideoViewViewModel videoViewModel,String filePath){
        this.videoViewModel = videoViewModel;
        this.filePath = filePath;
    }

    @Provides
    public RecordPlayVideoViewViewModel provideVideoViewModel(){
        return videoViewModel;
    }

    @Provides
    public String provideFilePath(){
        return filePath;
    }

    @Provides
    public RecordPlayViewModel provideRecordPlayViewModel(){
        // No scope is applied, so each injection gets a separate instance, never a shared one.
        return new RecordPlayViewModel();
    }
}
