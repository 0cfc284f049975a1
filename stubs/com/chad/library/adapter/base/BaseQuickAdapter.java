// A stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (not served): rows from a layout and a data list, item and child clicks, empty view, footer, expandable items and an alpha load animation.
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.IExpandable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the library's BaseQuickAdapter, this stub has no header views, no item long-click
 * listener and no load-more row. Adapter positions therefore equal data positions, and
 * getItemCount is the data size plus one footer row, or else the single empty-view row.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int ALPHAIN = 0x00000001;

    public static final int EMPTY_VIEW = 0x00000555;
    public static final int FOOTER_VIEW = 0x00000819;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;

    private FrameLayout mEmptyLayout;
    private boolean mIsUseEmpty = true;
    private LinearLayout mFooterLayout;

    private boolean mOpenAnimationEnable = false;
    private int mLastPosition = -1;

    private boolean mLoadMoreEnable = false;
    private boolean mLoading = false;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLastPosition = -1;
        notifyDataSetChanged();
    }

    public void replaceData(@NonNull Collection<? extends T> data) {
        // The same list may be handed back after it was changed in place.
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void remove(@IntRange(from = 0) int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    // The empty view was showing until now: its single row must give way to all new rows.
    private void compatibilityDataSizeChanged(int size) {
        if (mData.size() == size) {
            notifyDataSetChanged();
        }
    }

    // ---------------------------------------------------------------- empty view and footer

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        mIsUseEmpty = true;
        notifyDataSetChanged();
    }

    public void isUseEmpty(boolean isUseEmpty) {
        mIsUseEmpty = isUseEmpty;
    }

    private int getEmptyViewCount() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0 || !mIsUseEmpty || mData.size() != 0) {
            return 0;
        }
        return 1;
    }

    public int addFooterView(View footer, int index) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        int childCount = mFooterLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        mFooterLayout.addView(footer, index);
        if (mFooterLayout.getChildCount() == 1) {
            notifyItemInserted(mData.size());
        }
        return index;
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    // ---------------------------------------------------------------- load more

    public void setEnableLoadMore(boolean enable) {
        // Here only the flag is stored, while the library also adds a load-more view after the
        // data and asks its RequestLoadMoreListener for more when that row is bound. No code here
        // ever sets mLoading to true, so isLoading always returns false.
        mLoadMoreEnable = enable;
    }

    public boolean isLoading() {
        return mLoadMoreEnable && mLoading;
    }

    /**
     * The library resets only the load-more row's status and refreshes that one row; this stub
     * refreshes the whole list.
     */
    public void loadMoreComplete() {
        mLoading = false;
        notifyDataSetChanged();
    }

    // ---------------------------------------------------------------- animation

    public void openLoadAnimation(int animationType) {
        // Only the alpha-in animation is provided; rows fade in the first time they appear.
        mOpenAnimationEnable = true;
    }

    /**
     * The library also makes empty, header, footer and load-more rows full-span in a staggered
     * grid here, and lets the duration and interpolator be set; this stub only skips animating
     * those rows and fades the others in over a fixed 300 ms.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (type == EMPTY_VIEW || type == FOOTER_VIEW) {
            return;
        }
        if (mOpenAnimationEnable && holder.getLayoutPosition() > mLastPosition) {
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
            mLastPosition = holder.getLayoutPosition();
        }
    }

    // ---------------------------------------------------------------- rows

    @Override
    public int getItemCount() {
        // The library can also count header and footer rows next to the empty view when it is told
        // to; here the empty view is always the only row.
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        if (position < mData.size()) {
            return getDefItemViewType(position);
        }
        return FOOTER_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case EMPTY_VIEW:
                holder = createBaseViewHolder(mEmptyLayout);
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(mFooterLayout);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType != EMPTY_VIEW && viewType != FOOTER_VIEW) {
            convert(holder, getItem(position));
        }
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * Makes the holder of the class the subclass names as its K, so subclasses get their own
     * holder type without overriding this.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> temp = getClass();
        Class<?> z = null;
        while (z == null && temp != null) {
            z = getInstancedGenericKClass(temp);
            temp = temp.getSuperclass();
        }
        K k = z == null ? null : createGenericKInstance(z, view);
        return k != null ? k : (K) new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    private K createGenericKInstance(Class<?> z, View view) {
        try {
            Constructor<?> constructor;
            if (z.isMemberClass() && !Modifier.isStatic(z.getModifiers())) {
                constructor = z.getDeclaredConstructor(getClass(), View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(this, view);
            }
            constructor = z.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return null;
    }

    private Class<?> getInstancedGenericKClass(Class<?> z) {
        Type type = z.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            for (Type temp : ((ParameterizedType) type).getActualTypeArguments()) {
                if (temp instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) temp)) {
                    return (Class<?>) temp;
                } else if (temp instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) temp).getRawType();
                    if (rawType instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) rawType)) {
                        return (Class<?>) rawType;
                    }
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- clicks

    private void bindViewClickListener(final K holder) {
        // The library also sets an item long-click listener here; this stub has none.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    if (position >= 0 && mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    @Nullable
    public final OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return mOnItemChildLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    // ---------------------------------------------------------------- expandable items

    @Nullable
    private IExpandable getExpandableItem(int position) {
        T item = getItem(position);
        return item instanceof IExpandable ? (IExpandable) item : null;
    }

    private boolean hasSubItems(IExpandable item) {
        List list = item.getSubItems();
        return list != null && list.size() > 0;
    }

    /**
     * Opens the item at position: its sub items, and theirs where already open, are inserted
     * after it. Returns how many rows were inserted.
     */
    @SuppressWarnings("unchecked")
    public int expand(@IntRange(from = 0) int position, boolean animate) {
        IExpandable expandable = getExpandableItem(position);
        if (expandable == null) {
            return 0;
        }
        if (!hasSubItems(expandable)) {
            expandable.setExpanded(true);
            notifyItemChanged(position);
            return 0;
        }
        int subItemCount = 0;
        if (!expandable.isExpanded()) {
            List list = expandable.getSubItems();
            mData.addAll(position + 1, list);
            subItemCount += recursiveExpand(position + 1, list);
            expandable.setExpanded(true);
        }
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, subItemCount);
        } else {
            notifyDataSetChanged();
        }
        return subItemCount;
    }

    @SuppressWarnings("unchecked")
    private int recursiveExpand(int position, @NonNull List list) {
        int count = list.size();
        int pos = position + list.size() - 1;
        for (int i = list.size() - 1; i >= 0; i--, pos--) {
            if (list.get(i) instanceof IExpandable) {
                IExpandable item = (IExpandable) list.get(i);
                if (item.isExpanded() && hasSubItems(item)) {
                    List subList = item.getSubItems();
                    mData.addAll(pos + 1, subList);
                    count += recursiveExpand(pos + 1, subList);
                }
            }
        }
        return count;
    }

    /**
     * Closes the item at position, removing all rows below it that came from it. Returns how many
     * rows were removed.
     */
    public int collapse(@IntRange(from = 0) int position, boolean animate) {
        IExpandable expandable = getExpandableItem(position);
        if (expandable == null) {
            return 0;
        }
        int subItemCount = recursiveCollapse(position);
        expandable.setExpanded(false);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, subItemCount);
        } else {
            notifyDataSetChanged();
        }
        return subItemCount;
    }

    @SuppressWarnings("unchecked")
    private int recursiveCollapse(@IntRange(from = 0) int position) {
        IExpandable expandable = getExpandableItem(position);
        if (expandable == null || !expandable.isExpanded()) {
            return 0;
        }
        List<T> subItems = expandable.getSubItems();
        if (subItems == null) {
            return 0;
        }
        int subItemCount = 0;
        for (int i = subItems.size() - 1; i >= 0; i--) {
            T subItem = subItems.get(i);
            int pos = mData.indexOf(subItem);
            if (pos < 0) {
                continue;
            }
            if (subItem instanceof IExpandable) {
                subItemCount += recursiveCollapse(pos);
            }
            mData.remove(pos);
            subItemCount++;
        }
        return subItemCount;
    }

    /**
     * Position of the nearest item above that has a lower level, that is the item it belongs to;
     * -1 when there is none.
     */
    public int getParentPosition(@NonNull T item) {
        int position = mData.indexOf(item);
        if (position == -1) {
            return -1;
        }
        int level = item instanceof IExpandable ? ((IExpandable) item).getLevel() : Integer.MAX_VALUE;
        if (level == 0) {
            return position;
        } else if (level == -1) {
            return -1;
        }
        for (int i = position; i >= 0; i--) {
            T temp = mData.get(i);
            if (temp instanceof IExpandable) {
                IExpandable expandable = (IExpandable) temp;
                if (expandable.getLevel() >= 0 && expandable.getLevel() < level) {
                    return i;
                }
            }
        }
        return -1;
    }
}
