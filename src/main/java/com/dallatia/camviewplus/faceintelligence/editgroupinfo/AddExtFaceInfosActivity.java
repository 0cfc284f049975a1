/*
 * Hosts the screen for one face's extra pictures and hands the work to AIAddExtFaceInfosViewModel,
 * which is built with the face id from the intent and owns the grid's adapter. The activity
 * forwards resume and stop to the view model, and passes back the picture paths answered under the
 * view model's REQUEST_ALBUM code.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityAddextfaceinfosBinding;

/**
 * Extra pictures of one enrolled face ("Face id"): add from the album, delete the checked ones.
 */
public class AddExtFaceInfosActivity extends AppCompatActivity {
    private AIAddExtFaceInfosViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddextfaceinfosBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_addextfaceinfos);
        binding.addextfaceinfoToolbar.setTitle(getIntent().getStringExtra("mTitle"));
        binding.addextfaceinfoToolbar.setNavigationIcon(R.drawable.ic_face_back);
        binding.addextfaceinfoToolbar.setNavigationOnClickListener(v -> finish());
        // A missing "Face id" extra reaches the view model as -1.
        mViewModel = new AIAddExtFaceInfosViewModel(this, getIntent().getLongExtra("Face id", -1));
        binding.setViewModel(mViewModel);
        binding.addextfaceinfoRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter belongs to the view model, so the three-column grid shows whatever list the
        // view model keeps.
        binding.addextfaceinfoRecyclerview.setAdapter(mViewModel.mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and answers without data are dropped; only an OK result with data
        // reaches addPictures with its "picUrls" list.
        if (requestCode == AIAddExtFaceInfosViewModel.REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            mViewModel.addPictures(data.getStringArrayListExtra("picUrls"));
        }
    }
}
