/*
 * Shows one device as a scannable QR code: onCreate turns the "rsDevice" bundle into a JSON string
 * kept in mContent, prints the address under it and draws the code from that string. createQRCode
 * builds a new 300-pixel code from mContent on each call, so the image on screen and the shared
 * file come from the same text. A long press writes a new copy to a file and offers it through the
 * system share chooser. The toolbar carries only a back arrow.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityShowDeviceQrBinding;
import com.dallatia.camviewplus.utils.QRCodeUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one device's QR code, made from the "rsDevice" bundle (Version, Address, UserName, Port)
 * the same way the device list draws it; a long press shares it as an image.
 */
public class ShowDeviceQRActivity extends BaseActivity {

    private ActivityShowDeviceQrBinding mBinding;
    private String mContent;
    /**
     * Device speed class from YearClass, worked out once in onCreate and passed to QRCodeUtil on
     * each draw.
     */
    private int deviceYear;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_device_qr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        setUpToolBar();
        deviceYear = YearClass.get(getApplicationContext());

        // Without the bundle there is nothing to encode, so the activity closes and returns before
        // any view is filled.
        Bundle bundle = getIntent().getBundleExtra("rsDevice");
        if (bundle == null) {
            finish();
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("Version", bundle.getString("Version"));
            json.put("Address", bundle.getString("Address"));
            json.put("UserName", bundle.getString("UserName"));
            // Bundle.getInt gives 0 when "Port" is absent, so the JSON then carries port 0 instead
            // of failing.
            json.put("Port", bundle.getInt("Port"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mContent = json.toString();
        mBinding.showDeviceQrText.setText(bundle.getString("Address"));
        mBinding.showDeviceQrImg.setImageBitmap(createQRCode());
        mBinding.showDeviceQrImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                shareQRPic();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private Bitmap createQRCode() {
        return QRCodeUtil.createQRCodeBitmap(mContent, 300, 300, null, null, null, 0xff000000, 0xffffffff, deviceYear);
    }

    /**
     * bitmap2File recycles what it writes, so the shared picture is a fresh copy of the code.
     */
    private void shareQRPic() {
        // An empty app cache path means there is nowhere to write the picture, so the user gets a
        // toast and nothing is shared.
        if (TextUtils.isEmpty(PathUtils.getExternalAppCachePath())) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        File file = QRCodeUtil.bitmap2File(createQRCode());
        // The chooser opens only when a real file was written; otherwise the long press ends here.
        if (file != null && file.exists() && file.isFile()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, getString(R.string.HELP_FILE_FIRST_FOUR)));
        }
    }

    private void setUpToolBar() {
        // The action bar shows no title or home arrow; the layout's own title text and left icon
        // act as title and back button, and the right icon is hidden.
        setSupportActionBar(mBinding.toolbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        mBinding.toolbarLayout.tvTitle.setText(R.string.SERVERLIST_DEVICE_QR);
        mBinding.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
    }
}
