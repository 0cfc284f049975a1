/*
 * Hosts a camera connection guide screen. The toolbar shows a fixed title and a back icon that
 * calls onBackPressed, and a checkbox gates a next button that opens WifiSettingActivity.
 * CardDeviceActivity_ViewBinding puts the views into the annotated fields, so onCreate can use cb
 * and cubeBtn only after that binding has run. getLayoutResId returns the layout those ids belong
 * to.
 */
package com.dallatia.camviewplus.serverlist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.serverlist.carddevice.WifiSettingActivity;

public class CardDeviceActivity extends BaseActivity {
    private final static String TAG = CardDeviceActivity.class.getSimpleName();

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    /**
     * Bound to the toolbar's menu icon, which setUpToolBar shows as a back arrow, so tapping it
     * acts like the system back key.
     */
    @OnClick(R.id.iv_title_menu)
    public void onClick() {
        onBackPressed();
    }

    @BindView(R.id.cube_check)
    CheckBox cb;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar();


        // The button's enabled state follows the checkbox. The bt_shape background is applied each
        // time the box becomes checked, while unchecking only disables the button.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (cb.isChecked()) {
                    cubeBtn.setEnabled(true);
                    cubeBtn.setBackground(getResources().getDrawable(R.drawable.bt_shape));
                } else {
                    cubeBtn.setEnabled(false);
                }
            }
        });
        // A disabled button delivers no clicks, so this opens the Wi-Fi setup step only while the
        // box is checked.
        cubeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CardDeviceActivity.this, WifiSettingActivity.class);
                startActivity(intent);
            }
        });



    }


    @BindView(R.id.cube_next)
    Button cubeBtn;


    /**
     * Installs the layout's toolbar as the action bar but turns off its own title and home/up
     * controls. That leaves the title text and icons set by changeToolbar as the only visible
     * toolbar content.
     */
    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);

        // Passing -1 for the next icon hides it.
        changeToolbar("摄像机连接引导", R.drawable.ic_back, -1);
    }


    /**
     * A positive resource id shows that icon. Zero or a negative value such as -1 sets the icon to
     * GONE, so it takes no space.
     */
    private void changeToolbar(String titleStr, int menuRes, int nextRes) {
        titleBarTv.setText(titleStr);
        if(menuRes > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuRes));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if(nextRes > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextRes));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }





    @Override
    public int getLayoutResId() {
        return R.layout.activity_card_device;
    }
};
