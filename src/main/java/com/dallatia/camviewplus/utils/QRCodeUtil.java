/*
 * Renders text as a QR code bitmap with ZXing, writes a bitmap as a JPEG to share.jpg under
 * AppUtil.qrCodePath, and re-encodes a bitmap as JPEG at falling quality until it is about 400 KiB
 * or less. saveQrCodePicture and bitmap2File both replace that same file, so whichever runs last
 * wins. The encoder returns null rather than throwing for empty content, negative sizes or a
 * WriterException.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * 生成二维码Bitmap
     *
     * @param content 内容
     * @param widthPix 图片宽度
     * @param heightPix 图片高度
     * @param flag 不小于2013时使用ARGB_8888，否则使用RGB_565
     * @return 二维码图片
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, int flag) {
        // Fixes UTF-8 text, error correction level H, a margin of 2 and black modules on white for
        // the full overload.
        return createQRCodeBitmap(content, widthPix, heightPix, "UTF-8", "H", "2",
                Color.BLACK, Color.WHITE,flag);
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @return 二维码图片，内容为空或宽高为负时返回null
     */
    public static Bitmap createQRCodeBitmap(String url, int width, int height,
                                            String character_set, String error_correction, String margin,
                                            int color_black, int color_white,int flag) {
        // 字符串内容判空
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            // Zero passes this check; only negative sizes are refused here.
            return null;
        }
        try {
			/* 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // A hint is added only when its string is non-empty, so null or empty leaves ZXing's
            // own default for that setting.
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set); // 字符转码格式设置
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction); // 容错级别设置
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin); // 空白边距设置
            }
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);

			/* 2.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Pixels are stored row by row: with width 200, the module at x 3, y 1
                        // lands at index 1 * 200 + 3 = 203.
                        pixels[y * width + x] = color_black; // 黑色色块像素设置
                    } else {
                        pixels[y * width + x] = color_white; // 白色色块像素设置
                    }
                }
            }

			/* 3.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            Bitmap bitmap = null;
            if(flag>=2013){
               bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // ARGB_8888每像素占4字节，即32bits
            }else {
                // RGB_565 uses 2 bytes per pixel and has no alpha, so a 300 by 300 code takes
                // 180,000 bytes here against 360,000 with ARGB_8888.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            }
            // The stride equals width, matching the row-by-row layout of pixels.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
    保存图片
     */
    public static void saveQrCodePicture(Bitmap bitmap) {
        // The old file is deleted and a new empty one opened before the bitmap is checked, so a
        // null bitmap leaves an empty share.jpg.
        File img = new File(AppUtil.qrCodePath, "share.jpg");
        if (img.exists()) {
            img.delete();
        }
        try {
            img.createNewFile();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(img);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (null == bitmap) {
            RSLog.e("array", "图片不存在");
            return;
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            try {
                fOut.flush();
                fOut.close();
                RSLog.e("array", "图片保存成功");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 质量压缩
     *
     * @param image 原图
     */
    public static Bitmap compressImage(Bitmap image) {
        // The first pass uses quality 100. Each further pass restarts at 100 and drops by 10 while
        // the size exceeds 400 KiB. Integer division lets up to 410,623 bytes stop the loop.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // When this loop ends, baos holds the encoding from the last quality tried, so the decoded
        // result keeps the input's pixel size and loses only JPEG detail.
        while (baos.toByteArray().length / 1024 > 400) { // 循环判断压缩后图片是否超过400kb, 超过继续压缩
            baos.reset(); // 重置baos即清空baos
            // 这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        // 把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // 把ByteArrayInputStream数据生成图片
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    public static File bitmap2File(Bitmap bitmap) {
        // Same path as saveQrCodePicture, deleted before writing.
        File file =new File(AppUtil.qrCodePath,"share.jpg");
        if(file.exists()){
            file.delete();
        }

        try {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // The bitmap is recycled after a successful write, so callers must not draw or
                // reuse it afterwards; on an exception it is left as is.
                bitmap.recycle();
                return file;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
        }
        // Any Throwable is swallowed and the File is returned regardless, so the result does not
        // show whether the write succeeded.
        return file;
    }
}
