/*
 * Drives a screen that searches saved faces by name, limited to chosen face groups. Construction
 * opens a progress dialog and asks the AI helper for the group config and for the count of added
 * faces. The count reply then requests the faces themselves. Both the config reply and the faces
 * reply rebuild the group-filtered face list, but that list only fills once the faces reply has
 * been stored. Each query change cancels the previous search, rescans that list on an io thread
 * and puts the matches, grouped by name, into dataList, which the adapter shares. Group choices
 * return through setupGroup and refilter without fetching again.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.SearchView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchByNameViewModel extends BaseViewModel {
    private static final String TAG = "SearchByNameViewModel";
    private final Context mContext;
    public final ViewStatus viewStatus;
    private final AIHelper mAIHelper;
    /**
     * The same list instance is handed to the adapter in initAdapter, so clearing or filling it
     * and then calling notifyDataSetChanged updates the view; each entry holds every face sharing
     * one name.
     */
    public List<SelectionItemViewModel<List<FaceInfoBean>>> dataList = new ArrayList();
    /**
     * Label for the group row: the all-groups text when every group is selected, otherwise the
     * selected names.
     */
    public ObservableField<String> obserGroup = new ObservableField("");
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    /**
     * Faces from the last fetch that pass the group filter; this is the only list the keyword
     * search reads.
     */
    List<FaceInfoBean> fuzzySearchFaceInfoList = new ArrayList();
    private ArrayList<GroupBean> groupBeanList = new ArrayList();
    /**
     * Ids of the selected groups; updateFuzzySearchFaceInfoList treats an empty list as all
     * groups.
     */
    private ArrayList<Long> fuzzySearchGroupIdList = new ArrayList();
    /**
     * The last faces reply, kept so a new group selection can refilter without fetching again.
     */
    private AIGetAddedFacesCallback aiGetAddedFacesCallback;
    public BaseRecyclerQuickAdapter mAdapter;
    /**
     * Handle of the running keyword search, disposed when the next query arrives.
     */
    private Disposable disposable;
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiSearchAddedFacesCallback(Object token, int result, int faceNum) {
            // A zero count still leads to a fetch; only a negative count counts as failure and
            // closes the progress dialog.
            if (faceNum >= 0) {
                getAddedFaces(faceNum);
            } else {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }

        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
            if (aiGetGroupConfigCallback != null && aiGetGroupConfigCallback.getData() != null && aiGetGroupConfigCallback.getData().getGroup() != null) {
                if (aiGetGroupConfigCallback.getData().getResult() == FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                    // Both lists are rebuilt from this reply, so any group choice made before it
                    // arrives is discarded.
                    groupBeanList.clear();
                    fuzzySearchGroupIdList.clear();
                    Iterator iterator = aiGetGroupConfigCallback.getData().getGroup().iterator();

                    // all groups are selected for the search by default
                    while(iterator.hasNext()) {
                        GroupBean group = (GroupBean)iterator.next();
                        if (group != null) {
                            groupBeanList.add(group);
                            fuzzySearchGroupIdList.add(group.getId());
                        }
                    }

                    // This does nothing until the faces reply has been stored; if that reply came
                    // first, it is refiltered here with the fresh selection.
                    updateFuzzySearchFaceInfoList();
                } else {
                    dismissProgressDialog();
                    ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                }
            } else {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }

        }

        @Override
        public void aiGetAddedFacesCallback(AIGetAddedFacesCallback aiGetAddedFacesCallback) {
            // The faces reply is the last step of the loading chain, so the dialog opened earlier
            // closes here whatever the reply holds.
            dismissProgressDialog();
            SearchByNameViewModel.this.aiGetAddedFacesCallback = aiGetAddedFacesCallback;
            // If the group config has not arrived yet, the selection is empty, so every non-null
            // face is kept until the config reply filters again.
            updateFuzzySearchFaceInfoList();
        }
    };
    public SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit handling to the SearchView; results already follow
            // each text change.
            return false;
        }

        public boolean onQueryTextChange(String newText) {
            // While a name is typed the results show in place of the group row.
            viewStatus.obserShowGroupView.set(TextUtils.isEmpty(newText));
            // Runs on every keystroke; cleared text empties the results without starting a search.
            searchByKeyword(newText);
            return false;
        }
    };
    public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch(view.getId()) {
                case R.id.contentview:
                    // A child click can arrive after a new search has cleared dataList, so the
                    // position is checked against the current size.
                    if (dataList != null && position >= 0 && position < dataList.size()) {
                        SelectionItemViewModel itemViewModel = (SelectionItemViewModel)dataList.get(position);
                        if (itemViewModel != null) {
                            List<FaceInfoBean> faceInfoBeans = (List)itemViewModel.getData();
                            // The face list is stored as JSON in the util under the "faceInfos"
                            // key, and only that key goes in the intent.
                            String json = intelligenceUtil.toJson(faceInfoBeans);
                            intelligenceUtil.putJosn("faceInfos", json);
                            Intent intent = new Intent(mContext, FaceShowThumbnailsByNameActivity.class);
                            // This cast requires obserTvCenterContent to hold a
                            // SpannableStringBuilder; any other type throws here.
                            intent.putExtra("mTitle", ((SpannableStringBuilder)itemViewModel.obserTvCenterContent.get()).toString());
                            intent.putExtra("jsonKey", "faceInfos");
                            ActivityUtils.startActivity(intent);
                        }
                    }
            }

        }
    };

    public SearchByNameViewModel(Context context, ViewCallback callback) {
        super(callback);
        this.mContext = context;
        this.viewStatus = new ViewStatus();
        this.mAIHelper = new AIHelper(this.intelligenceUtil);
        this.obserGroup.set(context.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST));
        // Loading starts before the adapter exists; the reply handlers touch only the face and
        // group lists, never mAdapter.
        this.initData();
        this.initAdapter();
    }

    private void initAdapter() {
        this.mAdapter = new BaseRecyclerQuickAdapter(this.mContext, R.layout.layout_selectionitem, -1, this.dataList);
        this.mAdapter.setOnItemChildClickListener(this.onItemChildClickListener);
    }

    private void initData() {
        this.dataList.clear();
        this.getGroupConfig();
        this.searchAddedFaces();
    }

    public void onResume() {
        // Registers dataCallback with the shared util until onStop removes it; the same object is
        // also passed to each AIHelper request.
        this.intelligenceUtil.addFaceParamDataCallBack(this.dataCallback);
    }

    public void onStop() {
        this.intelligenceUtil.removeFaceParamCallbackParam(this.dataCallback);
    }

    private void searchAddedFaces() {
        if (this.mAIHelper != null) {
            // Asks how many faces exist; aiSearchAddedFacesCallback passes the count on to
            // getAddedFaces. No dialog opens here because getGroupConfig, called just before in
            // initData, has already opened one.
            RSDefine.RSErrorCode value = this.mAIHelper.aiSearchAddedFacesAll(this.dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != value.getValue()) {
                this.dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }

        }
    }

    public void getGroupConfig() {
        if (this.mAIHelper != null) {
            this.showProgressDialog();
            // On an immediate error the dialog closes at once; on success it stays open through
            // the config reply until the faces reply arrives.
            RSDefine.RSErrorCode value = this.mAIHelper.aiGetGroupConfig(1, 1, 0, 1, this.dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != value.getValue()) {
                this.dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }

        }
    }

    private void getAddedFaces(int value) {
        if (this.mAIHelper != null) {
            this.showProgressDialog();
            RSDefine.RSErrorCode result = this.mAIHelper.getAddedFaces(0, value, 1, 0, 0, this.dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != result.getValue()) {
                this.dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }

        }
    }

    private void searchByKeyword(String keyword) {
        // Disposing makes the old search's loop stop at its next face, and anything it emits
        // afterwards is dropped by the disposed emitter.
        if (this.disposable != null) {
            this.disposable.dispose();
        }

        // Results are cleared right away, so an empty keyword leaves an empty list while the group
        // row shows again.
        this.dataList.clear();
        this.mAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(keyword)) {
            this.disposable = Observable.create(new ObservableOnSubscribe<Object>() {
                public void subscribe(ObservableEmitter<Object> observable) throws Exception {
                    // Holds the class-wide lock so only one search at a time reads the face list
                    // and builds its results; a newer keyword waits until the older pass has finished.
                    synchronized(SearchByNameViewModel.class) {
                        // faces sharing a name are grouped into one list item
                        Map<String, List<FaceInfoBean>> listMap = new LinkedHashMap();
                        // One item per distinct name, in the order each name is first met in the
                        // face list.
                        List<SelectionItemViewModel<List<FaceInfoBean>>> results = new ArrayList();
                        Iterator iterator = fuzzySearchFaceInfoList.iterator();

                        while(true) {
                            FaceInfoBean faceInfoBean;
                            String name;
                            while(iterator.hasNext()) {
                                faceInfoBean = (FaceInfoBean)iterator.next();
                                // Checked for each face so that a search replaced by a newer
                                // keyword stops early.
                                if (observable.isDisposed()) {
                                    results.clear();
                                    break;
                                }

                                if (faceInfoBean != null) {
                                    name = faceInfoBean.getName();
                                    // Matching is a case-insensitive substring test, but grouping
                                    // uses the exact name as its key: with keyword "an", faces
                                    // named "Anna", "anna" and "Anna" give two items, "Anna" with
                                    // two faces and "anna" with one.
                                    if (!TextUtils.isEmpty(name) && name.toLowerCase().contains(keyword.toLowerCase())) {
                                        if (listMap.containsKey(name)) {
                                            ((List)listMap.get(name)).add(faceInfoBean);
                                        } else {
                                            List<FaceInfoBean> faceInfoBeanList = new ArrayList();
                                            faceInfoBeanList.add(faceInfoBean);
                                            listMap.put(name, faceInfoBeanList);
                                            SelectionItemViewModel<List<FaceInfoBean>> itemViewModel = new SelectionItemViewModel(mContext);
                                            itemViewModel.setData(faceInfoBeanList);
                                            itemViewModel.setTvCenterContent(name, keyword);
                                            results.add(itemViewModel);
                                        }
                                    }
                                }
                            }

                            // The emitted results replace dataList on the main thread before the
                            // adapter refreshes.
                            observable.onNext(results);
                            return;
                        }
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
                public void accept(Object o) throws Exception {
                    dataList.clear();
                    // Runs on the main thread, so dataList, which the adapter reads, is changed
                    // only from that thread.
                    dataList.addAll((List<SelectionItemViewModel<List<FaceInfoBean>>>) o);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void updateFuzzySearchFaceInfoList() {
        // Without a stored faces reply, the current filtered list is left as it is.
        if (this.aiGetAddedFacesCallback != null && this.aiGetAddedFacesCallback.getData() != null) {
            this.fuzzySearchFaceInfoList.clear();
            List<FaceInfoBean> faceInfoList = this.aiGetAddedFacesCallback.getData().getFaceInfo();
            Iterator iterator = faceInfoList.iterator();

            // keep only faces in the selected groups; no selection means all groups
            while(iterator.hasNext()) {
                FaceInfoBean faceInfoBean = (FaceInfoBean)iterator.next();
                // Group ids are matched by value: a selection of [3, 7] keeps faces whose grpId is
                // 3 or 7.
                if (faceInfoBean != null && (this.fuzzySearchGroupIdList.size() == 0 || this.containsGroup(faceInfoBean.getGrpId()))) {
                    this.fuzzySearchFaceInfoList.add(faceInfoBean);
                }
            }
        }

    }

    /**
     * A linear scan of the selection that returns false when the selection is empty; the caller
     * handles that case before calling.
     */
    private boolean containsGroup(long groupId) {
        boolean contain = false;

        for(int i = 0; i < this.fuzzySearchGroupIdList.size(); ++i) {
            if (groupId == this.fuzzySearchGroupIdList.get(i)) {
                contain = true;
                break;
            }
        }

        return contain;
    }

    public void setupGroup(int requestCode, List<Long> idList) {
        // 769 is the request code that onSelectGroup sends, so only replies for that code apply; a
        // null list leaves the selection unchanged.
        if (requestCode == 769 && idList != null) {
            this.fuzzySearchGroupIdList.clear();
            this.fuzzySearchGroupIdList.addAll(idList);
            StringBuilder stringBuilder = new StringBuilder();

            // Names follow the order of the selected ids, each followed by a comma, so ids 3 and 7
            // for groups "Home" and "Work" give "Home,Work,"; ids with no known group add nothing.
            for(int i = 0; i < this.fuzzySearchGroupIdList.size(); ++i) {
                long id = this.fuzzySearchGroupIdList.get(i);

                for(int j = 0; j < this.groupBeanList.size(); ++j) {
                    GroupBean groupBean = this.groupBeanList.get(j);
                    if (groupBean != null && id == groupBean.getId()) {
                        stringBuilder.append(groupBean.getName());
                        stringBuilder.append(",");
                    }
                }
            }

            // Only the filtered face list is rebuilt here; the results on screen keep the old
            // filter until the query text changes again.
            this.updateFuzzySearchFaceInfoList();
            // Equal sizes stand for every group being selected and show the default label; an
            // empty selection filters as all groups yet gives an empty label whenever any group is
            // known.
            this.obserGroup.set(this.groupBeanList.size() == this.fuzzySearchGroupIdList.size() ? this.mContext.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST) : stringBuilder.toString());
        }

    }

    public void onSelectGroup(View view) {
        Intent intent = new Intent(this.mContext, FaceGroupSelectionActivity.class);
        // The current selection is sent as JSON under the "Group id list" extra.
        String json = this.intelligenceUtil.toJson(this.fuzzySearchGroupIdList);
        intent.putExtra("requestCode", 769);
        intent.putExtra("Group id list", json);
        // The cast requires the constructor's context to be an Activity; setupGroup accepts
        // results only for this code, 769.
        ActivityUtils.startActivityForResult((Activity)this.mContext, intent, 769);
    }

    public static class ViewStatus {
        /**
         * Starts true so the group row shows before any text is typed; onQueryTextChange then sets
         * it to whether the text is empty.
         */
        public final ObservableField<Boolean> obserShowGroupView = new ObservableField(true);

        public ViewStatus() {
        }
    }
}
