/*
 * Declares the two injection entry points, for RecordPlayActivity and RecordPlayViewModel, drawing
 * bindings from FileModule and from the UtilComponent dependency.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.Component;

@Component(modules = FileModule.class, dependencies = {UtilComponent.class})
public interface FileComponent {
    void injectRecordPlayActivity(RecordPlayActivity recordPlayActivity);
    void injectRecordPlayViewModel(RecordPlayViewModel recordPlayViewModel);
}
