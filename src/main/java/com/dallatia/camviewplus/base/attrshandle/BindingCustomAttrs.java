/*
 * Static data-binding adapters for the custom attributes. Data binding picks the overload by the
 * type of the bound expression: customSrc takes a Drawable, a resource id or a file path, and
 * customText takes text or a resource id.
 */
package com.dallatia.camviewplus.base.attrshandle;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Binding adapters of the custom layout attributes. A resource id of 0 (the value before a model
 * is bound) leaves the view as it is.
 */
public class BindingCustomAttrs {

    @BindingAdapter("customSrc")
    public static void setSrc(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("customSrc")
    public static void setSrc(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    /**
     * Loads a picture file by its path.
     */
    @BindingAdapter("customSrc")
    public static void setSrc(ImageView view, String path) {
        // A null or empty path clears the image, so a recycled view does not keep the previous
        // picture.
        if (TextUtils.isEmpty(path)) {
            view.setImageDrawable(null);
            return;
        }
        // Glide loads the path as a local file, not a URL, and sets the result into the view when
        // decoding completes.
        Glide.with(view.getContext()).load(new File(path)).into(view);
    }

    @BindingAdapter("customText")
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    @BindingAdapter("customText")
    public static void setText(TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
        }
    }

    @BindingAdapter("customVisibility")
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    @BindingAdapter("customImageBitmap")
    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
