/*
 * Declares the activity_playback_setting binding's public view references, the toolbar binding and
 * the sync-play switch, plus static factories that produce it. The inflate overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). Every path ends in DataBindingUtil
 * with the activity_playback_setting layout id, so the concrete class comes from that library's
 * layout mapping.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_playback_setting: the included toolbar and the sync play switch. It
 * has no variables.
 */
public abstract class ActivityPlaybackSettingBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding includeToolbar;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchSyncPlay;

    protected ActivityPlaybackSettingBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding includeToolbar
        , android.support.v7.widget.SwitchCompat switchSyncPlay
        ) {
        // _localFieldCount is the number of observable slots the subclass needs;
        // ActivityPlaybackSettingBindingImpl passes 1, for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Containment is set right after the field is stored, so the toolbar forwards its rebind
        // requests to this binding from the start.
        setContainedBinding(this.includeToolbar);
        this.switchSyncPlay = switchSyncPlay;
    }

    @NonNull
    public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (ActivityPlaybackSettingBinding)android.databinding.DataBindingUtil.<ActivityPlaybackSettingBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_playback_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false give back a detached view hierarchy.
        return (ActivityPlaybackSettingBinding)android.databinding.DataBindingUtil.<ActivityPlaybackSettingBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_playback_setting, null, false, bindingComponent);
    }
    public static ActivityPlaybackSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlaybackSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view inflated elsewhere, the layout id lets DataBindingUtil pick the matching
        // binding class.
        return (ActivityPlaybackSettingBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_playback_setting);
    }
}
