/*
 * Wraps Glide to load a path, resource, file or bitmap into an ImageView with preset cache,
 * placeholder and error options. One call instead fetches a full-size Bitmap synchronously. Most
 * path loaders bypass Glide's caches, so a file rewritten under the same path is read again.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dallatia.camviewplus.R;

import java.io.File;

public class ImageLoaderUtil {

    public static void load(Context context, String path, ImageView iv) {
        // Neither the memory cache nor the disk cache is used, so each call decodes the path
        // afresh.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context).load(path).apply(options).into(iv);
    }

    /**
     * The options are applied exactly as the caller builds them, with no defaults added.
     */
    public static void load(Context context, String path, ImageView iv, RequestOptions options) {
        Glide.with(context).load(path).apply(options).into(iv);
    }

    public static void loadDefault(final Context context, String path, ImageView iv) {
        // Shows the launcher icon while loading and on failure. The memory cache stays on and the
        // disk cache is off.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context).load(path).apply(options).into(iv);
    }

    public static void load(Context context, int resId, ImageView iv) {
        // The resource and file overloads use Glide's default options, caches included.
        Glide.with(context).load(resId).into(iv);
    }

    public static void load(Context context, File file, ImageView iv) {
        Glide.with(context).load(file).into(iv);
    }

    public static Bitmap load(Context context, String path) {
        // Blocks the calling thread until Glide delivers the image at its original size. Any
        // failure, including interruption, prints the stack trace and returns null.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_launcher)
                .skipMemoryCache(true);
        try {
            return Glide.with(context).asBitmap().load(path).apply(options).
                    into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void load(Context context, Bitmap bitmap, ImageView iv) {
        // Shows ic_thumbnail if the bitmap fails to load, with no placeholder while loading.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.ic_thumbnail);

        Glide.with(context).load(bitmap).apply(options).into(iv);
    }

    public static void loadWithErrorThumbnail(Context context, String path, ImageView iv) {
        // Behaves like load(context, path, iv) and adds the ic_thumbnail error image.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_thumbnail);

        Glide.with(context).load(path).apply(options).into(iv);
    }

}
