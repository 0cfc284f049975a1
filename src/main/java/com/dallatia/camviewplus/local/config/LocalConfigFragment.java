/*
 * Shows one level of config rows in a RecyclerView and turns row clicks into host callbacks. The
 * host must call setChangeFragInterface and initData before the fragment is attached:
 * initRvConfig, run from onActivityCreated, builds the adapter over that list, and clicks go to
 * the listener. On each resume the stored value is read again and updateData marks the matching
 * row, so a list shown again after a child list is popped reflects the new choice.
 */
package com.dallatia.camviewplus.local.config;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalConfigAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.List;

public class LocalConfigFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    private View fragmentView;
    private RecyclerView mRvConfig;

    private LocalConfigAdapter adapter;
    private List<LocalConfigItemModel> mConfigList;

    private int mViewType;
    private ChangeFragInterface mChangeFragInterface;

    /**
     * Only the list kind goes into the arguments, which onResume reads back; rows and listener are
     * plain fields set by the host.
     */
    public static LocalConfigFragment newInstance(int viewType) {
        Bundle args = new Bundle();
        args.putInt("localConfigType", viewType);
        LocalConfigFragment fragment = new LocalConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setChangeFragInterface(ChangeFragInterface changeFragInterface) {
        mChangeFragInterface = changeFragInterface;
    }

    public void initData(List<LocalConfigItemModel> configList) {
        mConfigList = configList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.frag_local_config, container, false);
        mRvConfig = fragmentView.findViewById(R.id.rv_config);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRvConfig();
    }

    @Override
    public void onResume() {
        mViewType = getArguments().getInt("localConfigType");
        // mConfigList is set only through initData; when it is null the refresh is skipped. The
        // default 2 stays for list kinds other than 0 and 1.
        if (mConfigList != null) {
            int type = 2;
            switch (mViewType) {
                case 0:
                    type = SharePreferenceUtil.getInt(getActivity(), "configMaxSizeStreamType",
                            ProductUtil.appConfig.getDefaultStreamTypeInFullWindow());
                    break;
                case 1:
                    type = SharePreferenceUtil.getInt(getActivity(), "configVideoAspectRatio", 1);
                    break;
            }

            // updateData changes the row models in place, so a full redraw of the adapter is
            // enough.
            updateData(type);
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public String getLogTAG() {
        return "LocalConfigFragment";
    }

    /**
     * 设置RecyclerView
     */
    private void initRvConfig() {
        // The adapter works on the same list object that updateData changes.
        adapter = new LocalConfigAdapter(R.layout.item_local_config, mConfigList);
        DividerItemDecoration decor = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mRvConfig.addItemDecoration(decor);
        mRvConfig.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvConfig.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * 更新数据
     * @param type 选中的类型
     */
    private void updateData(int type) {
        // For each row: select it if its type equals type; else, if a child has that type, select
        // it, copy that child's title into titleValue and go to the next row via the label;
        // otherwise unselect it. Example, top stream list with type 1: the parent row (-1) is
        // selected with the second child's title, rows 2 and 3 are unselected. Only rows of this
        // list change; children are updated by the fragment that shows them.
        Flag:
        for (LocalConfigItemModel itemModel : mConfigList) {
            if (itemModel.getType() == type) { // 正常选中处理
                itemModel.setIsSelect(true);
            } else {
                if (itemModel.getmChildItemModel() != null) {// 父节点 主要是选中之后显示子节点的选中状态
                    for (LocalConfigItemModel tempItemModel : itemModel.getmChildItemModel()) {
                        if (tempItemModel.getType() == type) {
                            itemModel.setIsSelect(true);
                            itemModel.setTitleValue(tempItemModel.title.get());
                            continue Flag;
                        }
                    }
                }
                // Leaf rows not matching type end up unselected.
                if (itemModel.getmChildItemModel() == null) {
                    if (mViewType == 0) {
                        if (itemModel.getType() == 0 && type != 1) {
                            itemModel.setIsSelect(false);
                        } else if (itemModel.getType() == 1 && type != 1) {
                            itemModel.setIsSelect(false);
                        } else {
                            itemModel.setIsSelect(false);
                        }
                    } else if (mViewType == 1) {
                        itemModel.setIsSelect(false);
                    }
                } else {
                    itemModel.setIsSelect(false);
                }
            }
        }
    }

    /**
     * RecyclerView的item点击监听器接口
     * @param adapter
     * @param view
     * @param position item的位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (mConfigList == null || mConfigList.size() <= 0 || position < 0) { return; }
        LocalConfigItemModel itemModel = mConfigList.get(position);
        // Only a row that is a parent and not a child counts as clickable; it opens its child list
        // and saves nothing.
        boolean clickable = !(itemModel.isChild.get() || !itemModel.isParent.get());
        if (clickable) {
            mChangeFragInterface.changeFragment(itemModel);
            return;
        }
        // A leaf row first updates the selection shown here, then reports the value; its child
        // flag tells the host whether to return to the parent list, so this fragment may be popped
        // right after.
        updateData(itemModel.getType());
        adapter.notifyDataSetChanged();
        mChangeFragInterface.configStreamType(itemModel.getType(), itemModel.getIsChild());
    }
}
