/*
 * Shows a share-the-app QR code image sized to half the screen width, with a title bar whose back
 * icon returns to the previous screen. A long press on the image writes the QR drawable to a JPEG
 * file if it is not there yet, then opens the system share chooser with that file. recoginzeQR
 * reads the pixels of the displayed bitmap, runs ZXing's QR reader over them and opens one of two
 * dialogs depending on whether a code was decoded. onResume resets the caption to the app name
 * plus a fixed version suffix each time the screen returns.
 */
package com.dallatia.camviewplus.about;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.io.File;

public class ShowQRActivity extends BaseActivity {
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    /**
     * onCreate resizes this view and recoginzeQR casts its drawable to BitmapDrawable, so the
     * image set on it must be a bitmap.
     */
    @NonNull
    @BindView(R.id.about_qr)
    ImageView bigImage;
    @NonNull
    @BindView(R.id.about_show_qr_title)
    TextView textView;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_qr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        ButterKnife.bind(this);
        // Both sides use half the screen width, giving a square; on a 1080 px wide screen the
        // image is 540 by 540.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenWidth() / 2);
        bigImage.setLayoutParams(layoutParams);
        changeToolbar(getString(R.string.ABOUT_SHARP_APP), R.drawable.ic_back);
    }

    private void changeToolbar(String title, int menuResId) {
        titleBarTv.setText(title);
        if (menuResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The suffix is the fixed text " 1.0.1", e.g. "AppName 1.0.1", not a value from
        // getPackageInfo.
        textView.setText(getResources().getText(R.string.app_name) + " 1.0.1");
    }

    @OnClick(R.id.iv_title_menu)
    public void onclick(View v) {
        onBackPressed();
    }

    private String getResourcesUri(@DrawableRes int id) {
        Resources resources = this.getResources();

        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" +
                resources.getResourcePackageName(id) +
                '/' +
                resources.getResourceTypeName(id) +
                '/' +
                resources.getResourceEntryName(id);

        return uriPath;
    }


    /**
     * type 0 returns versionCode as a string; any other value returns versionName. If the lookup
     * fails, both stay "" and only the stack trace is printed.
     */
    private String getPackageInfo(int type) {
        PackageManager manager = getPackageManager();
        String code = "";
        String name = "";
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
            code = String.valueOf(info.versionCode);
            name = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (type == 0) {
            return code;
        } else {
            return name;
        }
    }

    // 通过Intent分享二维码图片
    private void shareQRPic() {
        String cachePath = PathUtils.getExternalAppCachePath();
        // An empty external cache path is treated as no usable storage, and nothing is shared.
        if (TextUtils.isEmpty(cachePath)) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }

        // The name is appended directly to qrCodePath, so that path must already end in a
        // separator for the file to land inside its directory.
        File file = new File(AppUtil.qrCodePath + "shareapp.jpeg");
        // An existing file is reused as it is; the drawable is written only when the file is
        // missing.
        if (!FileUtils.isFileExists(file)) {
            ImageUtils.save(ImageUtils.getBitmap(R.drawable.ic_qr_login), file, Bitmap.CompressFormat.JPEG);
        }

        Uri uri = Uri.fromFile(file);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Wrapping in a chooser lets the user pick the target app each time, titled with the given
        // string.
        shareIntent = Intent.createChooser(shareIntent, getString(R.string.HELP_FILE_FIRST_FOUR));
        startActivity(shareIntent);
    }

    @OnLongClick(R.id.about_qr)
    public boolean OnLongClick(View v) {
        shareQRPic();
        // Returning false reports the long press as not consumed.
        return false;
    }

    /**
     * Copies every pixel into an int array, one per pixel, so a 300 by 300 bitmap needs 90,000
     * entries.
     */
    private boolean recoginzeQR() {
        boolean flag = false;
        Bitmap img = ((BitmapDrawable) bigImage.getDrawable()).getBitmap();
        int width = img.getWidth();
        int height = img.getHeight();

        // 获得每个像素的RGB颜色的HEX代码
        int[] pixels = new int[width * height];
        img.getPixels(pixels, 0, width, 0, 0, width, height);
        // 用每个像素的RGB颜色的HEX代码生成RGBLuminanceSource类的对象
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        // HybridBinarizer turns the luminance values into the black and white grid that
        // QRCodeReader scans.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();

        Result result = null;
        // 读取出二维码内含的信息存入result对象
        try {
            // Any of the three decode exceptions leaves result null, which leads to showAlert
            // below.
            result = reader.decode(binaryBitmap);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }

        if (result == null) {
            showAlert(img);
        } else {
            showSelectAlert(img, result.getText());
        }
        return flag;
    }

    /**
     * Non-cancelable message dialog with confirm and cancel buttons; either button closes it, as
     * AlertDialog buttons do.
     */
    private void showAlert(final Bitmap bitmap) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.ABOUT_QR_SAVE_PICTURE)
                .setCancelable(false)//点击旁边背景不会消失
                .setPositiveButton(R.string.LIVE_ALERT_NEWGROUP_CONFIRM, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setNegativeButton(R.string.LIVE_ALERT_NEWGROUP_CANCEL, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        builder.show();
    }

    /**
     * Offers two list items, save picture and scan code, plus a cancel button; it receives the
     * decoded QR text alongside the bitmap.
     */
    private void showSelectAlert(final Bitmap bitmap, final String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.ABOUT_QR_PLEASE_SELECT);
        builder.setItems(new String[]{getResources().getString(R.string.ABOUT_QR_SAVE_PICTURE), getResources().getString(R.string.ABOUT_QR_SCAN_CODE)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton(R.string.LIVE_ALERT_NEWGROUP_CANCEL, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();

    }
}
