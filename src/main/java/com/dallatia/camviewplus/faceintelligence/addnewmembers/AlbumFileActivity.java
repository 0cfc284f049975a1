/*
 * Lets the user tick album pictures and keeps only those whose detected faces pass
 * FaceDetectionUtil.isAlbumFaceMatch. The grid's items and the set of ticked paths both live in
 * the shared AlbumRepostiory singleton, so a tap here only toggles state there. On confirm, if the
 * caller asked with REQUEST_ALBUM, the screened paths go back to it as picUrls. Otherwise they go
 * on to AIAddFacesActivity with the group id, and the caller's pending result is passed along.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.ActivityAlbumfileBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.AlbumRepostiory;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceDetectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks pictures of the phone album; only pictures with exactly one face are kept. They go to the info form, or back as extra pictures (1030).
 */
public class AlbumFileActivity extends AppCompatActivity implements ViewCallback {
    private ActivityAlbumfileBinding mBinding;
    private ProgressDialog mProgressDialog;
    private BaseRecyclerQuickAdapter<AlbumFileItemViewModel> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_albumfile);
        mBinding.albumfileToolbar.flTitleMenu.setOnClickListener(v -> finish());
        updateTitle(getString(R.string.FACE_ALBUM));
        mAdapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_albumfileitem, -1, AlbumRepostiory.INSTANCE.getList());
        // Item clicks and child clicks both toggle the same entry, so tapping the picture or its
        // check box has one effect.
        mAdapter.setOnItemClickListener((a, view, position) -> check(position));
        mAdapter.setOnItemChildClickListener((a, view, position) -> check(position));
        mBinding.albumfileRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.albumfileRecycler.setAdapter(mAdapter);
        mBinding.albumfileConfirm.setOnClickListener(v -> onConfirm());
        // Loading starts only after the adapter is attached, so its callback can refresh the grid.
        AlbumRepostiory.INSTANCE.loadAllAlbumImage(this, intent -> mAdapter.notifyDataSetChanged());
    }

    private void check(int position) {
        List<AlbumFileItemViewModel> list = AlbumRepostiory.INSTANCE.getList();
        // Positions outside the list are ignored rather than throwing.
        if (position >= 0 && position < list.size()) {
            AlbumRepostiory.INSTANCE.checkAlbumFile(list.get(position));
        }
    }

    private void onConfirm() {
        ArrayList<String> paths = new ArrayList<>();
        // Every ticked path is decoded and scanned in turn on the click's own thread before
        // anything is returned.
        for (String path : AlbumRepostiory.INSTANCE.getCheckAlbumFileSet()) {
            if (hasOneFace(path)) paths.add(path);
        }
        // If no ticked picture passes, or none was ticked, a toast is shown and the screen stays
        // open.
        if (paths.isEmpty()) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
            return;
        }
        // Any request code other than REQUEST_ALBUM, including the default 0 when none was sent,
        // leads on to the info form.
        if (getIntent().getIntExtra("requestCode", 0) == AIAddExtFaceInfosViewModel.REQUEST_ALBUM) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("picUrls", paths);
            finished(intent);
            return;
        }
        Intent intent = new Intent(this, AIAddFacesActivity.class);
        intent.putStringArrayListExtra("picUrls", paths);
        intent.putExtra("Group id", getIntent().getLongExtra("Group id", -1));
        // FLAG_ACTIVITY_FORWARD_RESULT makes the info form answer this screen's caller directly,
        // so this screen can finish at once.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    /**
     * Android's face detector needs an RGB 565 picture of even width.
     */
    private boolean hasOneFace(String path) {
        // 800 is passed as BitmapUtil's size argument; an unreadable file gives null and counts as
        // no match.
        Bitmap source = BitmapUtil.decodeSampledBitmapFromFile(path, 800);
        if (source == null) return false;
        // Width & ~1 clears the lowest bit, so an odd width loses one column: 801 becomes 800,
        // while 800 stays 800. The copy is made in RGB_565, the format FaceDetector accepts.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, source.getWidth() & ~1, source.getHeight(), false).copy(Bitmap.Config.RGB_565, false);
        // Two slots are enough to tell one face from several, because findFaces fills at most the
        // array's length.
        FaceDetector.Face[] faces = new FaceDetector.Face[2];
        int count = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), faces.length).findFaces(bitmap, faces);
        // Only the first count slots are filled, so the array is trimmed to them before the match
        // check.
        return FaceDetectionUtil.isAlbumFaceMatch(Arrays.copyOf(faces, count), 20);
    }

    @Override
    public void showProgressDialog() {
        runOnUiThread(() -> {
            if (mProgressDialog == null) mProgressDialog = new ProgressDialog(this);
            mProgressDialog.show();
        });
    }

    @Override
    public void dismissProgressDialog() {
        runOnUiThread(() -> {
            if (mProgressDialog != null) mProgressDialog.dismiss();
        });
    }

    @Override
    public void updateTitle(String title) {
        mBinding.albumfileToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.albumfileToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
