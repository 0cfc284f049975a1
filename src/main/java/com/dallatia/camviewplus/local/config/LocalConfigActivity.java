/*
 * Shows a one- or two-level list of local options and saves the chosen value in shared
 * preferences. onCreate reads the list kind from the "localConfigType" extra, builds the rows in
 * getData and shows them in a LocalConfigFragment. When the fragment reports a parent row,
 * changeFragment shows that row's children in a new fragment on the back stack. When it reports a
 * leaf choice, configStreamType writes the value under the key for the list kind. Both fragments
 * read that key again in onResume.
 */
package com.dallatia.camviewplus.local.config;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LocalConfigActivity extends AppCompatActivity implements View.OnClickListener, ChangeFragInterface {

    private TextView mTitleBarTv;
    private ImageView mTitleMenuImg;

    /**
     * mViewType picks the list kind (0 stream type, 1 aspect ratio, any other an empty list) and
     * the preference key; the other two only hold the stored value while getData builds rows.
     */
    private int mViewType, mStreamType, mVideoSizeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_config);

        mTitleMenuImg = findViewById(R.id.iv_title_menu);
        mTitleBarTv = findViewById(R.id.tv_title);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));

        // An absent extra gives 0, the stream-type list.
        mViewType = getIntent().getIntExtra("localConfigType", 0);

        setUpToolbar(R.drawable.ic_back);

        // The listener and rows must be set before the fragment is attached, since its adapter is
        // built from them once its view exists.
        LocalConfigFragment localConfigFragment = LocalConfigFragment.newInstance(mViewType);
        localConfigFragment.setChangeFragInterface(this);
        localConfigFragment.initData(getData());
        // Clears any back stack entries so the root list has none; Back from it leaves the
        // activity, while Back from a child list returns to it.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, localConfigFragment).commit();
    }

    /**
     * 设置数据
     *
     * @return List<LocalConfigItemModel>
     */
    private List<LocalConfigItemModel> getData() {
        // Each row's type is the value saved for it, and a row starts selected when its type
        // equals the stored value. The string arrays must hold at least three, two and three
        // entries, or the lookups throw.
        List<LocalConfigItemModel> localConfigItemModelList = new ArrayList<>();
        switch (mViewType) {
            case 0:
                mStreamType = SharePreferenceUtil.getInt(this, "configMaxSizeStreamType",
                        ProductUtil.appConfig.getDefaultStreamTypeInFullWindow());
                String[] titleArr = getResources().getStringArray(R.array.live_video_quality_values);

                List<LocalConfigItemModel> localConfigItemModelListChild = new ArrayList<>();
                String[] titleArrChild = getResources().getStringArray(R.array.live_video_quality_default_values);

                LocalConfigItemModel localConfigItemModelChild1 = new LocalConfigItemModel(0,
                                titleArrChild[0], mStreamType == 0, true);
                LocalConfigItemModel localConfigItemModelChild2 = new LocalConfigItemModel(1,
                                titleArrChild[1], mStreamType == 1, true);
                localConfigItemModelListChild.add(localConfigItemModelChild1);
                localConfigItemModelListChild.add(localConfigItemModelChild2);

                // Type -1 never matches a stored value, so this row is selected only through its
                // children; e.g. stored value 1 selects child 1 and this row, not rows 2 and 3.
                LocalConfigItemModel localConfigItemModelDefault = new LocalConfigItemModel(-1,
                        titleArr[0], (mStreamType == 0 || mStreamType == 1));// 任一子项选中时默认项选中
                // Starts with the first child's title whatever is stored; the fragment's
                // updateData replaces it with the selected child's title on resume.
                localConfigItemModelDefault.setTitleValue(titleArrChild[0]);
                localConfigItemModelDefault.setmChildItemModel(localConfigItemModelListChild);
                // Marks the row as one that opens its child list on click instead of saving a
                // value.
                localConfigItemModelDefault.setIsParent(true);

                LocalConfigItemModel localConfigItemModelStreamTypeMain = new LocalConfigItemModel(2,
                        titleArr[1], mStreamType == 2);
                LocalConfigItemModel localConfigItemModelStreamTypeSmooth = new LocalConfigItemModel(3,
                        titleArr[2], mStreamType == 3);
                localConfigItemModelList.add(localConfigItemModelDefault);
                localConfigItemModelList.add(localConfigItemModelStreamTypeMain);
                localConfigItemModelList.add(localConfigItemModelStreamTypeSmooth);
                break;

            case 1:

                // Defaults to 1 when nothing is stored, the same default the fragment uses.
                mVideoSizeType = SharePreferenceUtil.getInt(this, "configVideoAspectRatio", 1);
                String[] titleArr1 = getResources().getStringArray(R.array.live_video_size_values);
                LocalConfigItemModel localConfigItemModelFull = new LocalConfigItemModel(0,
                        titleArr1[0], mVideoSizeType == 0);
                LocalConfigItemModel localConfigItemModelFill = new LocalConfigItemModel(1,
                        titleArr1[1], mVideoSizeType == 1);
                LocalConfigItemModel localConfigItemModelSource = new LocalConfigItemModel(2,
                        titleArr1[2], mVideoSizeType == 2);
                localConfigItemModelList.add(localConfigItemModelFull);
                localConfigItemModelList.add(localConfigItemModelFill);
                localConfigItemModelList.add(localConfigItemModelSource);
                break;

        }
        return localConfigItemModelList;
    }

    /**
     * 设置toolbar
     */
    private void setUpToolbar(int menuIcon) {
        mTitleBarTv.setText("");
        // A non-positive resource id hides the icon; the click listener is attached either way.
        if (menuIcon > 0) {
            mTitleMenuImg.setImageDrawable(getResources().getDrawable(menuIcon));
            mTitleMenuImg.setVisibility(View.VISIBLE);
        } else {
            mTitleMenuImg.setVisibility(View.GONE);
        }
        mTitleMenuImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_menu:// 返回
                onBackPressed();
                break;
        }
    }

    @Override
    public void changeFragment(LocalConfigItemModel localConfigItemModel) {
        LocalConfigFragment localConfigFragment = LocalConfigFragment.newInstance(mViewType);
        localConfigFragment.setChangeFragInterface(this);
        // The child rows are the objects held by the parent row, and the transaction goes on the
        // back stack so Back returns to the parent list.
        localConfigFragment.initData(localConfigItemModel.getmChildItemModel());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, localConfigFragment).addToBackStack(null).commit();
    }

    @Override
    public void configStreamType(int configType, Boolean isReturn) {
        // Any list kind other than 0 writes the aspect-ratio key.
        if (mViewType == 0) {
            SharePreferenceUtil.setInt(this, "configMaxSizeStreamType", configType);

        } else {
            SharePreferenceUtil.setInt(this, "configVideoAspectRatio", configType);
        }
        // Child rows pass true, so picking a sub-option returns to the parent list, whose onResume
        // then shows the new value; top-level rows pass false and stay.
        if (isReturn) {
            onBackPressed();
        }
    }
}
