/*
 * Declares the fields of the server_list_frag layout binding: an included toolbar binding, a
 * RecyclerView and the ServerListViewModel variable. Its static inflate and bind helpers all go
 * through DataBindingUtil with R.layout.server_list_frag and cast the result to this type. The
 * concrete subclass supplies setViewmodel and the binding logic.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.serverlist.ServerListViewModel;

public abstract class ServerListFragBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayoutBinding include;
    @NonNull
    public final RecyclerView recycler;
    @Bindable
    protected ServerListViewModel mViewmodel;
    /**
     * _localFieldCount is the number of observer slots the subclass needs; the views arrive
     * already mapped from the layout.
     */
    protected ServerListFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding include, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Marks the toolbar binding as contained in this one, so its rebind requests are handled
        // through this parent binding.
        setContainedBinding(this.include);
        this.recycler = recycler;
    }
    public abstract void setViewmodel(@Nullable ServerListViewModel viewmodel);
    @Nullable
    public ServerListViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and passes root and attachToRoot straight through
        // to inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ServerListFragBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.server_list_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (ServerListFragBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.server_list_frag, null, false, bindingComponent);
    }
    public static ServerListFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ServerListFragBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view must be the root of a server_list_frag
        // layout.
        return (ServerListFragBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.server_list_frag);
    }
}
