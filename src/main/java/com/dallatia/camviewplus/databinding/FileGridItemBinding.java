/*
 * Declares the typed view fields and variables for the file_grid_item layout: a cover image, a
 * select image and a message text, plus a FileItemViewModel and a View variable whose setters a
 * concrete subclass supplies. Every static inflate and bind overload funnels into DataBindingUtil
 * for that layout, using the default component when none is passed, and returns the binding cast
 * to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemViewModel;

public abstract class FileGridItemBinding extends ViewDataBinding {

	public final @NonNull ImageView ivCover;
	public final @NonNull ImageView ivSelect;
	public final @NonNull TextView tvFileMessage;

	@Bindable
	protected FileItemViewModel mViewmodel;
	@Bindable
	protected View mView;

	/**
	 * localFieldCount tells the base class how many observable slots the subclass registers values
	 * in.
	 */
	protected FileGridItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, ImageView ivCover, ImageView ivSelect, TextView tvFileMessage) {
		super(bindingComponent, root_, localFieldCount);
		this.ivCover = ivCover;
		this.ivSelect = ivSelect;
		this.tvFileMessage = tvFileMessage;
	}
	/**
	 * The subclass decides which dirty bits a new view model sets and whether it schedules a
	 * rebind.
	 */
	public abstract void setViewmodel(@Nullable FileItemViewModel viewmodel);
	public @Nullable FileItemViewModel getViewmodel() {
		return mViewmodel;
	}

	public abstract void setView(@Nullable View view);
	public @Nullable View getView() {
		return mView;
	}

	@NonNull
	public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and never attaches, so layout parameters a parent would supply
		// are not applied.
		return DataBindingUtil.<FileGridItemBinding>inflate(inflater, R.layout.file_grid_item, null, false, bindingComponent);
	}
	@NonNull
	public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// When attachToRoot is true the inflated view is added to root.
		return DataBindingUtil.<FileGridItemBinding>inflate(inflater, R.layout.file_grid_item, root, attachToRoot, bindingComponent);
	}
	public static FileGridItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static FileGridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The view must be the root of a file_grid_item layout for the cast to this type to hold.
		return (FileGridItemBinding)bind(bindingComponent, view, R.layout.file_grid_item);
	}
}
