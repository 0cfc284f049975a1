// A stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder (not served): caches views and wires child clicks to its adapter.
package com.chad.library.adapter.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views;
    private BaseQuickAdapter adapter;

    public BaseViewHolder(final View view) {
        super(view);
        this.views = new SparseArray<>();
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * Sends clicks on the child with this id to the adapter's child-click listener; an id the row
     * does not hold is skipped.
     */
    public BaseViewHolder addOnClickListener(@IdRes final int viewId) {
        // The library also records each id in the holder's set of child-click ids; this stub keeps
        // no such set.
        final View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, getClickPosition());
                    }
                }
            });
        }
        return this;
    }

    public BaseViewHolder addOnLongClickListener(@IdRes final int viewId) {
        final View view = getView(viewId);
        if (view != null) {
            if (!view.isLongClickable()) {
                view.setLongClickable(true);
            }
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return adapter != null && adapter.getOnItemChildLongClickListener() != null
                            && adapter.getOnItemChildLongClickListener().onItemChildLongClick(adapter, v, getClickPosition());
                }
            });
        }
        return this;
    }

    private int getClickPosition() {
        // BaseRecyclerViewAdapterHelper subtracts the adapter's header count here; this stub
        // passes the raw layout position, so rows below headers are reported shifted by the header
        // count.
        return getLayoutPosition() >= 0 ? getLayoutPosition() : 0;
    }
}
