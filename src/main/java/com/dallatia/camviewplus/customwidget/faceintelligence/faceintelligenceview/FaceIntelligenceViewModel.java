/*
 * Runs a face-intelligence panel tied to a live video view: a toolbar list of categories and an
 * item list of actions for the selected category, each shown through a BaseRecyclerQuickAdapter
 * over a public list. Attaching a video view rebuilds both lists from the channel's capability
 * flags and preselects one category. A toolbar click swaps the item list in place. An item click
 * creates an IntentTask, which opens an activity once the shared FaceIntelligenceUtil obserStatus
 * reads "success", registering a property callback to wait if it does not yet; stopHumanFaceParam
 * and onClose detach that callback and stop the session.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.datagenerator.FaceIntelligenceToolbarDataGenerator;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.live.LiveVideoInterface;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FaceIntelligenceViewModel implements LiveVideoInterface {
    private static final String TAG = FaceIntelligenceViewModel.class.getSimpleName();
    /**
     * Starts as GONE; initData sets it to VISIBLE only when there is more than one toolbar
     * category.
     */
    public final ObservableField<Integer> obserToolbarRecyclerVisibility = new ObservableField<Integer>(View.GONE);
    public BaseRecyclerQuickAdapter mToolbarAdapter;
    public BaseRecyclerQuickAdapter mItemAdapter;
    /**
     * Refilled in place with clear and addAll rather than replaced, because mItemAdapter was built
     * over this same list reference.
     */
    public List<FaceIntelligenceItemViewModel> faceIntelligenceItemViewMoelList = new ArrayList<>();
    /**
     * Refilled in place for the same reason, since mToolbarAdapter holds this list.
     */
    public List<FaceIntelligenceToolbarItemViewModel> toolbarItemViewMoelList = new ArrayList<>();
    private final Context mContext;
    private final FaceIntelligenceUtil intelligenceUtil;
    private LiveVideoViewViewModel videoViewModel;
    /**
     * The selected toolbar entry; toolbar clicks compare against it by identity to ignore
     * reselection, and onClose clears it.
     */
    FaceIntelligenceToolbarItemViewModel oldToolbarItemViewModel = null;
    /**
     * The pending navigation, kept so its callback can be removed from the shared obserStatus
     * before a new task is registered or the session stops.
     */
    private IntentTask mIntentTask;

    @Inject
    public FaceIntelligenceViewModel(Context context) {
        mContext = context;
        // The singleton's obserStatus is also read by IntentTask, so both see the same session
        // state.
        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        initAdapter();
    }

    /**
     * Runs once from the constructor; after this, data changes only refill the backing lists and
     * notify the adapters.
     */
    private void initAdapter() {
        mToolbarAdapter = new BaseRecyclerQuickAdapter(mContext, R.layout.layout_faceintelligence_toolbar, -1, toolbarItemViewMoelList);
        mToolbarAdapter.setOnItemClickListener(toolbarItemClickListener);
        mItemAdapter = new BaseRecyclerQuickAdapter(mContext, R.layout.layout_faceintelligence, -1, faceIntelligenceItemViewMoelList);
        mItemAdapter.setOnItemClickListener(itemClickListener);
    }

    private void initData() {
        // Nothing is built until a video view is attached; a null channel leaves both capability
        // flags false.
        if (videoViewModel == null) return;
        RSChannel rsChannel = videoViewModel.getRsChannel();
        boolean isSupportFaceData = false;
        boolean isSupportFaceObjectsSearch = false;
        if (rsChannel != null) {
            isSupportFaceData = videoViewModel.getRsChannel().isSupportFaceParameter();
        }
        if (videoViewModel.getRsChannel() != null) {
            isSupportFaceObjectsSearch = videoViewModel.getRsChannel().isSupportFaceObjectsSerach();
        }
        // Clearing first keeps a repeated attach from duplicating entries.
        toolbarItemViewMoelList.clear();
        faceIntelligenceItemViewMoelList.clear();
        toolbarItemViewMoelList.addAll(FaceIntelligenceToolbarDataGenerator.getToolbarItemData(isSupportFaceData, isSupportFaceObjectsSearch));
        // Prefers the entry matched by the selector_face drawable as the default category,
        // selecting it and loading its items.
        oldToolbarItemViewModel = FaceIntelligenceToolbarDataGenerator.getAIToolbarItemViewModel(toolbarItemViewMoelList, R.drawable.selector_face);
        if (oldToolbarItemViewModel != null) {
            oldToolbarItemViewModel.viewStatus.obserSelected.set(true);
            faceIntelligenceItemViewMoelList.addAll(oldToolbarItemViewModel.getDataList());
        }
        // Without that entry, falls back to the one matched by selector_figure_vehicle.
        if (oldToolbarItemViewModel == null) {
            oldToolbarItemViewModel = FaceIntelligenceToolbarDataGenerator.getAIToolbarItemViewModel(toolbarItemViewMoelList, R.drawable.selector_figure_vehicle);
            oldToolbarItemViewModel.viewStatus.obserSelected.set(true);
            faceIntelligenceItemViewMoelList.addAll(oldToolbarItemViewModel.getDataList());
        }

        // One category hides the toolbar strip; two or more show it.
        int visibility = toolbarItemViewMoelList.size() == 1 ? View.GONE : View.VISIBLE;
        obserToolbarRecyclerVisibility.set(visibility);
        mToolbarAdapter.notifyDataSetChanged();
        mItemAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing without an attached view or channel; item clicks wait for obserStatus to read
     * "success" before navigating.
     */
    public void startHumanFaceParam() {
        if (videoViewModel != null) {
            RSChannel rsChannel = videoViewModel.getRsChannel();
            if (rsChannel != null) intelligenceUtil.startHumanFaceParam(rsChannel, null);
        }
    }

    public void stopHumanFaceParam() {
        // The pending callback is removed first, so a later status change cannot open a screen
        // after the session has been stopped.
        if (mIntentTask != null) {
            intelligenceUtil.obserStatus.removeOnPropertyChangedCallback(mIntentTask.getOnPropertyChangedCallback());
            mIntentTask = null;
        }
        intelligenceUtil.stopHumanFaceParam();
    }

    public boolean isSessionClose() {
        // True for any status other than "success", including null.
        return !"success".equals(intelligenceUtil.obserStatus.get());
    }

    private BaseQuickAdapter.OnItemClickListener toolbarItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            if (position < 0 || position > toolbarItemViewMoelList.size()) return;
            FaceIntelligenceToolbarItemViewModel faceToolbarItemViewModel = toolbarItemViewMoelList.get(position);
            // Tapping the selected entry does nothing; otherwise the old entry is deselected, the
            // new one selected, and the item list replaced with its data.
            if (oldToolbarItemViewModel == faceToolbarItemViewModel) return;
            if (oldToolbarItemViewModel != null) oldToolbarItemViewModel.viewStatus.obserSelected.set(false);

            faceToolbarItemViewModel.viewStatus.obserSelected.set(true);
            oldToolbarItemViewModel = faceToolbarItemViewModel;
            faceIntelligenceItemViewMoelList.clear();
            faceIntelligenceItemViewMoelList.addAll(faceToolbarItemViewModel.getDataList());
            mItemAdapter.notifyDataSetChanged();
        }
    };

    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            if (position < 0 || position > faceIntelligenceItemViewMoelList.size()) return;
            FaceIntelligenceItemViewModel faceIntelligenceItemViewModel = faceIntelligenceItemViewMoelList.get(position);
            // Only one navigation stays pending: the earlier task's callback is detached so a late
            // "success" cannot also open the earlier item's screen.
            if (mIntentTask != null) {
                intelligenceUtil.obserStatus.removeOnPropertyChangedCallback(mIntentTask.getOnPropertyChangedCallback());
            }
            mIntentTask = new IntentTask(mContext, faceIntelligenceItemViewModel);
            mIntentTask.intent2FacePart();
        }
    };

    public void onClose(View view) {
        // Clears the selection and stops the session, then posts FaceIntelligenceViewModelEvent(1)
        // on the default EventBus for its subscribers.
        oldToolbarItemViewModel = null;
        stopHumanFaceParam();
        EventBus.getDefault().post(new FaceIntelligenceViewModelEvent(1));
    }

    @Override
    public void videoViewSelected(LiveVideoViewViewModel liveVideoViewViewModel) {
        videoViewModel = liveVideoViewViewModel;
        initData();
    }
    public void attachToLiveVideoView(LiveVideoViewViewModel liveVideoViewViewModel) {
        videoViewModel = liveVideoViewViewModel;
        initData();
    }

    /**
     * Maps one clicked item to a target screen; static, so it reads session state only through the
     * FaceIntelligenceUtil singleton and holds no reference to the outer view model.
     */
    public static class IntentTask {
        private final Context context;
        private final FaceIntelligenceItemViewModel faceIntelligenceItemViewModel;
        // Waits for the face data session to connect, then opens the target screen once
        Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Removing itself before launching means the callback opens the screen at most
                // once, even if the status changes again.
                if ("success".equals(FaceIntelligenceUtil.INSTANCE.obserStatus.get())) {
                    FaceIntelligenceUtil.INSTANCE.obserStatus.removeOnPropertyChangedCallback(this);
                    startIntent();
                }
            }
        };

        public IntentTask(Context context, FaceIntelligenceItemViewModel faceIntelligenceItemViewModel) {
            this.context = context;
            this.faceIntelligenceItemViewModel = faceIntelligenceItemViewModel;
        }

        public Observable.OnPropertyChangedCallback getOnPropertyChangedCallback() {
            return onPropertyChangedCallback;
        }

        private void intent2FacePart() {
            // Unless the session already reads "success", shows a connecting toast and waits on
            // the callback; otherwise it launches at once.
            if (!"success".equals(FaceIntelligenceUtil.INSTANCE.obserStatus.get())) {
                ToastUtils.showShort(R.string.FACE_DATA_SESSION_CONNECTING);
                FaceIntelligenceUtil.INSTANCE.obserStatus.addOnPropertyChangedCallback(getOnPropertyChangedCallback());
            } else {
                startIntent();
            }
        }

        private void startIntent() {
            // Returns without launching when the singleton has no channel or the item is null.
            if (FaceIntelligenceUtil.INSTANCE.getRsChannel() == null) return;
            if (faceIntelligenceItemViewModel == null) return;
            Intent intent = new Intent();
            // The first four item types are compared to string resource ids and the rest to
            // literal codes; the matching branch picks the activity class and adds extras such as
            // requestCode and mTitle.
            if (R.string.FACE_TITLE_ADDNEWFACE == faceIntelligenceItemViewModel.getDataType()) {
                intent.putExtra("requestCode", 264);
                intent.setClass(context, FaceCameraActivity.class);
            } else if (R.string.FACE_TITLE_SEARCHBYIMAGE == faceIntelligenceItemViewModel.getDataType()) {
                intent.putExtra("requestCode", 265);
                intent.setClass(context, FaceCameraActivity.class);
            } else if (R.string.FACE_TITLE_SEARCHBYNAME == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, SearchByNameActivity.class);
            } else if (R.string.FACE_TITLE_EDITGROUP == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceGroupsActivity.class);
            } else if (1283 == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1283);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHFIGURE));
            } else if (1284 == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1284);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHVEHICLE));
            } else if (1285 == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1285);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHALL));
            } else if (1286 == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1286);
                intent.putExtra("mTitle", context.getString(R.string.FACE_TITLE_SEARCHALL));
            }
            ActivityUtils.startActivity(intent);
        }
    }
}
