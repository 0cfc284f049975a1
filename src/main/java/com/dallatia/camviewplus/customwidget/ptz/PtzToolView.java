/*
 * Inflates the live PTZ layout, binds it to the view model and wires what the layout binding does
 * not: PTZ operation tags on the held buttons, adapters for the preset and cruise lists, and the
 * speed seek bar. The view model's repeatListener reads the tags back to decide which operation to
 * send. The adapters hold the view model's own lists and are not notified of later changes, so
 * initPtzControl should have filled the lists before this view is built.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LivePtzToolBinding;
import com.dallatia.camviewplus.utils.PtzControlUtil.PtzInfo;

import java.util.List;

/**
 * PTZ panel of live view, bound to its PtzToolViewModel: each held button carries its PTZ
 * operation as its tag, the preset and cruise lists are bound rows, and the seek bar sets the
 * speed (1 to 10).
 */
public class PtzToolView extends FrameLayout {
    private LivePtzToolBinding binding;

    public PtzToolView(@NonNull Context context, final PtzToolViewModel viewModel) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_ptz_tool, this, true);
        binding.setViewModel(viewModel);

        // Each tag is the PtzInfo operation string the repeat listener sends; a button without a
        // String tag sends nothing.
        binding.ivUp.setTag(PtzInfo.UP);
        binding.ivDown.setTag(PtzInfo.DOWN);
        binding.ivLeft.setTag(PtzInfo.LEFT);
        binding.ivRight.setTag(PtzInfo.RIGHT);
        binding.ivLeftUp.setTag(PtzInfo.UP_LEFT);
        binding.ivRightUp.setTag(PtzInfo.UP_RIGHT);
        binding.ivLeftDown.setTag(PtzInfo.DOWN_LEFT);
        binding.ivRightDown.setTag(PtzInfo.DOWN_RIGHT);
        binding.ivPlusZoom.setTag(PtzInfo.ZOOM_IN);
        binding.ivMinusZoom.setTag(PtzInfo.ZOOM_OUT);
        // Plus on focus maps to FOCUS_FAR and minus to FOCUS_NEAR; for iris, plus opens and minus
        // closes.
        binding.ivPlusFocus.setTag(PtzInfo.FOCUS_FAR);
        binding.ivMinusFocus.setTag(PtzInfo.FOCUS_NEAR);
        binding.ivPlusIris.setTag(PtzInfo.IRIS_OPEN);
        binding.ivMinusIris.setTag(PtzInfo.IRIS_CLOSE);

        binding.recyclerPreset.setLayoutManager(new LinearLayoutManager(context));
        // One PresetItemViewModel serves every preset row; the row's model carries which preset is
        // meant.
        binding.recyclerPreset.setAdapter(new RowAdapter(R.layout.item_ptz_preset, viewModel.getPresetList(), new PresetItemViewModel(viewModel)));
        binding.recyclerCurise.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerCurise.setAdapter(new RowAdapter(R.layout.item_ptz_curise, viewModel.getCuriseList(), new CuriseItemViewModel(viewModel)));

        // Progress runs from 0 to 10, and the bar and label start at the view model's speed, which
        // is 5 unless changed.
        binding.isbSpeedup.setMax(10);
        binding.isbSpeedup.setProgress(viewModel.getSpeed());
        binding.tvSpeedup.setText(String.valueOf(viewModel.getSpeed()));
        // The listener is attached after the initial setProgress, so setting the starting value
        // does not call back into setSpeed.
        binding.isbSpeedup.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is clamped to 1, so the stored speed stays between 1 and 10; dragging
                // to 0 shows "1" and stores 1.
                int speed = Math.max(1, progress);
                viewModel.setSpeed(speed);
                binding.tvSpeedup.setText(String.valueOf(speed));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Rows bound with the row model (BR.model) and the panel's row actions (BR.viewmodel).
     */
    private static class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int layoutId;
        /**
         * The list passed in, read on every bind and count, so row contents track the view model's
         * list.
         */
        private List<?> rows;
        private Object rowViewModel;

        RowAdapter(int layoutId, List<?> rows, Object rowViewModel) {
            this.layoutId = layoutId;
            this.rows = rows;
            this.rowViewModel = rowViewModel;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The action object is the same for every row, so it is set once when the row is
            // created; only the model changes on rebind.
            ViewDataBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
            rowBinding.setVariable(BR.viewmodel, rowViewModel);
            return new RecyclerView.ViewHolder(rowBinding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // getBinding finds the binding because onCreateViewHolder inflated the row through
            // DataBindingUtil; executePendingBindings applies the new model at once, so a recycled
            // row does not briefly show its previous entry.
            ViewDataBinding rowBinding = DataBindingUtil.getBinding(holder.itemView);
            rowBinding.setVariable(BR.model, rows.get(position));
            rowBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
