/*
 * Helpers for Android bitmaps: decoding a file at a bounded size, scaling, rotating, JPEG
 * compression under a byte budget, and Base64 conversion both ways. decodeSampledBitmapFromFile
 * first reads only the image bounds, picks a power-of-two sample factor with
 * calculateInSampleSize, decodes, then redraws the result at the exact target size.
 * createScaleBitmap, getRotationAngleZeroBitmap and the default rotate path recycle their source
 * when a new bitmap is returned, so callers must not touch the source afterwards. isEmptyBitmap is
 * the shared guard for null or zero-sized input, and rotation degree and scaling are delegated to
 * ImageUtils from utilcode.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * The longer side is capped at maxSide and the other side follows the aspect ratio; a square
     * image takes the height branch. For example, 4000x3000 with maxSide 1000 gives a 1000x750
     * target, sample size 4, and a decoded 1000x750 bitmap, which is drawn at scale 1.
     */
    public static Bitmap decodeSampledBitmapFromFile(String imagePath, int maxSide) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // 无法解析图片尺寸时直接返回
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }

        int reqHeight, reqWidth;
        if (options.outWidth > options.outHeight) {
            int width = options.outWidth > maxSide ? maxSide : options.outWidth;
            reqWidth = width;
            reqHeight = (int) (width * ((float) options.outHeight / options.outWidth));
        } else {
            int height = options.outHeight > maxSide ? maxSide : options.outHeight;
            reqHeight = height;
            reqWidth = (int) (height * ((float) options.outWidth / options.outHeight));
        }

        options.inSampleSize =
                calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // RGB_565 uses 2 bytes per pixel and has no alpha, so transparency is lost in both the
        // decoded and the final bitmap.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

        if (isEmptyBitmap(bitmap)) {
            return null;
        }

        // The sampled decode only roughly matches the target, so these factors stretch it to
        // exactly reqWidth by reqHeight.
        float scaleHeight = ((float) reqHeight) / bitmap.getHeight();
        float scaleWeight = ((float) reqWidth) / bitmap.getWidth();
        Bitmap newBitmap = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newBitmap);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWeight, scaleHeight);
        canvas.save();
        // Turns on anti-aliasing and bitmap filtering for the drawBitmap call, which gives
        // smoother scaling.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(bitmap, matrix, null);
        canvas.restore();
        // The intermediate decode is freed here, so only newBitmap stays alive.
        bitmap.recycle();

        return newBitmap;
    }


    /**
     * 计算压缩比
     *
     * @param options   配置
     * @param reqWidth  请求的宽
     * @param reqHeight 请求的高
     * @return 压缩比，2的次幂.比如值为8的话，也就是压缩成1/8
     **/
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        //源图片的高度和宽度
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;  //初始压缩为原图的1/1
        // Each pass halves both sides and doubles the factor while both halves still reach the
        // request. For 4000x3000 requested at 1000x750, 2000x1500 passes, giving 2, 1000x750
        // passes, giving 4, and 500 fails. Because of short-circuiting, height is halved only when
        // the width test passes.
        while ((width >>= 1) >= reqWidth && (height >>= 1) >= reqHeight) {
            inSampleSize <<= 1; //压缩为原来的1/2
        }
        return inSampleSize;
    }

    /**
     * Rounds the smaller of the two ratios, then takes the largest power of two not above it.
     * Example: 3000x3000 requested at 1000x1000 gives ratio 3, so factor 2. Ratio 2 gives 2.
     */
    public static int calculateInSampleSize(int rawWidth, int rawHeight,
                                            int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        // Returns 1 when neither side exceeds the request, for example 800x600 requested at
        // 1000x1000.
        if (rawHeight > reqHeight || rawWidth > reqWidth) {

            final int heightRatio = Math.round((float) rawHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) rawWidth / (float) reqWidth);

            int ratio = heightRatio < widthRatio ? heightRatio : widthRatio;

            if (ratio > 1) {
                inSampleSize = Integer.highestOneBit(ratio);
            }
        }

        return inSampleSize;
    }

    /**
     * src is recycled only when a distinct bitmap comes back, so the returned object is never
     * recycled here.
     */
    public static Bitmap createScaleBitmap(Bitmap src, int dstWidth, int dstHeight) {
        Bitmap dst = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false);
        if (src != dst) {
            src.recycle();
        }
        return dst;
    }

    /**
     * Tries quality 100 first; if that is over budget it tries quality 0. A binary search runs
     * only when quality 0 is strictly under the budget; otherwise the quality-0 bytes are
     * returned, even if they still exceed maxByteSize.
     */
    public static byte[] getBitmapBytebyMaxByteSize(Bitmap bitmap, long maxByteSize) {
        if (isEmptyBitmap(bitmap) || maxByteSize <= 0) {
            return null;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        int quality = 100;

        if (byteArrayOutputStream.size() > maxByteSize) {
            byteArrayOutputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, byteArrayOutputStream);

            if (byteArrayOutputStream.size() < maxByteSize) {
                int left = 0, right = 100;
                // Binary search over quality 0 to 100; an exact size match stops with the buffer
                // holding that quality's output.
                while (left < right) {
                    quality = (left + right) / 2;
                    byteArrayOutputStream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                    long tmpSize = byteArrayOutputStream.size();
                    if (tmpSize == maxByteSize) {
                        break;
                    } else if (tmpSize > maxByteSize) {
                        right = quality - 1;
                    } else {
                        left = quality + 1;
                    }
                }

                // This holds only when the last probe was too large, so the buffer must be
                // recompressed. It uses left, and if that is still over budget, one quality lower.
                // When the last probe fit instead, the buffer already holds that output.
                if (right == quality - 1) {
                    byteArrayOutputStream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, left, byteArrayOutputStream);
                    if (byteArrayOutputStream.size() > maxByteSize) {
                        left--;
                        if (left >= 0) {
                            byteArrayOutputStream.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, left, byteArrayOutputStream);
                        }
                    }
                }
                // Logs at error level every time the search path runs.
                Log.e("quality", "============>> quality: " + left);
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static String bitmapToBase64(Bitmap bitmap, long maxByteSize) {
        if (isEmptyBitmap(bitmap) || maxByteSize <= 0) {
            return null;
        }
        byte[] byteArray = getBitmapBytebyMaxByteSize(bitmap, maxByteSize);
        // NO_WRAP produces a single Base64 line with no line breaks.
        return byteArray != null ? android.util.Base64.encodeToString(byteArray, android.util.Base64.NO_WRAP) : null;
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (isEmptyBitmap(bitmap)) {
            return null;
        }
        String result = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Uses a fixed quality of 60 and no size limit. An IOException gives "", while an
            // empty bitmap gives null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
            byteArrayOutputStream.flush();
            result = android.util.Base64.encodeToString(byteArrayOutputStream.toByteArray(), android.util.Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    public static Bitmap getBitmapByBase64Decode(String base64) {
        Bitmap bitmap = null;
        // Null or empty input returns null without decoding; decodeByteArray also returns null
        // when the bytes are not an image.
        if (!TextUtils.isEmpty(base64)) {
            byte[] byteArray = EncodeUtils.base64Decode(base64);
            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        }
        return bitmap;
    }

    public static Bitmap getBitmap(@DrawableRes int drawableId, int level) {
        // Uses the utilcode application context, so Utils must be initialised before this is
        // called.
        Drawable d = ContextCompat.getDrawable(Utils.getApp(), drawableId);
        Bitmap b;
        Canvas canvas = new Canvas();
        // level decides the pixel format: 2013 or above gives ARGB_8888 with alpha, anything lower
        // gives RGB_565.
        if (level >= 2013) {
            b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.RGB_565);
        }
        canvas.setBitmap(b);
        // The bounds must match the bitmap, or draw renders nothing or only part of the drawable.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);
        return b;
    }

    public static Bitmap getRotationAngleZeroBitmap(String bitmapFilePath) {
        // A failed decode is returned as is, which may be null, and the rotation step is skipped.
        Bitmap bitmap = BitmapFactory.decodeFile(bitmapFilePath);
        if (isEmptyBitmap(bitmap)) {
            return bitmap;
        }
        // The degree comes from ImageUtils.getRotateDegree for the same file and is then applied
        // by the overload below.
        int degree = getRotateDegree(bitmapFilePath);
        return getRotationAngleZeroBitmap(bitmap, degree);
    }

    public static int getRotateDegree(String bitmapFilePath) {
        return ImageUtils.getRotateDegree(bitmapFilePath);
    }

    public static Bitmap getRotationAngleZeroBitmap(Bitmap src, int degree) {
        if (isEmptyBitmap(src)) {
            return src;
        }
        // Rotates about pivot (0,0); src is recycled only when ImageUtils returned a new bitmap.
        Bitmap dst = ImageUtils.rotate(src, degree, 0, 0);
        if (src != dst) {
            src.recycle();
        }
        return dst;
    }

    public static Bitmap compressByScale(Bitmap src, int maxSide) {
        if (isEmptyBitmap(src)) {
            return src;
        }
        // The longer side is reduced to maxSide; for example, 2000x1000 with maxSide 1000 becomes
        // 1000x500. An image that already fits comes back as the same object.
        if (src.getWidth() > src.getHeight()) {
            if (src.getWidth() <= maxSide) {
                return src;
            } else {
                int height = (int) (maxSide * ((float) src.getHeight() / src.getWidth()));
                return ImageUtils.compressByScale(src, maxSide, height, false);
            }
        } else {
            if (src.getHeight() <= maxSide) {
                return src;
            } else {
                int width = (int) (maxSide * ((float) src.getWidth() / src.getHeight()));
                return ImageUtils.compressByScale(src, width, maxSide, false);
            }
        }
    }

    public static Bitmap rotate(final Bitmap src,
                                final int degrees,
                                final float scaleX,
                                final float scaleY,
                                final boolean recycle) {
        if (isEmptyBitmap(src)) {
            return src;
        }
        // A zero angle returns src untouched, so scaleX and scaleY are ignored and src is never
        // recycled.
        if (degrees == 0) return src;
        Matrix matrix = new Matrix();
        matrix.preScale(scaleX, scaleY);
        matrix.preTranslate(src.getWidth(), src.getHeight());
        matrix.preRotate(degrees);
        Bitmap ret = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
        // Recycles src only when the caller asked for it and it is not already recycled.
        if (recycle && !src.isRecycled()) src.recycle();
        return ret;
    }

    public static boolean isEmptyBitmap(Bitmap src) {
        // A zero width or height counts as empty, the same as null.
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

}
