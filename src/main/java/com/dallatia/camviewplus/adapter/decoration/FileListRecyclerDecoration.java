/*
 * Draws sticky section headers and separator strips for a RecyclerView backed by a
 * FileListRecyclerAdapter. getItemOffsets reserves room above each item that starts a group, and
 * onDraw paints a gray strip. onDrawOver then draws the headers on top, pinning the first visible
 * item's header to the top until the next group's header pushes it up. Each onDrawOver records
 * where headers were drawn, and the two hit-test methods read those rectangles, so they answer for
 * the last drawn frame only. Header views are inflated, bound and measured anew on each getHeader
 * call.
 */
package com.dallatia.camviewplus.adapter.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;

public class FileListRecyclerDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = FileListRecyclerDecoration.class.getSimpleName();

    private FileListRecyclerAdapter mAdapter;
    /**
     * Keyed by adapter position; cleared and refilled on every onDrawOver.
     */
    public final SparseArray<Rect> mHeaderRects = new SparseArray<>();

    protected int decorHeight;
    private Paint mPaint;

    public FileListRecyclerDecoration(Context context, FileListRecyclerAdapter adapter) {
        mAdapter = adapter;

        Resources res = context.getResources();
        decorHeight = res.getDimensionPixelSize(R.dimen.file_list_decor_height);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(res.getColor(R.color.graybg));
        mPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);

        int top = 0;
        // The reserved space is the header's measured height, plus 8 px for every group header
        // after the first.
        if (pos != RecyclerView.NO_POSITION && hasHeader(pos)) {
            top = getHeader(parent, pos).getHeight();

            // Need to add paddingtop for the item under the header view to avoid overlapping
            if (pos != 0)
                top += 8;
        }

        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int paddingLeft = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterPos = parent.getChildAdapterPosition(child);

            // The first item don't need to draw separator view
            if (adapterPos == 0)
                continue;

            if (hasHeader(adapterPos)) {
                int childTop = child.getTop();
                // The strip is 8 px tall and ends decorHeight above the child; with decorHeight 40
                // and child top 200 it spans y 152 to 160.
                c.drawRect(paddingLeft, childTop - decorHeight - 8, right, childTop - decorHeight, mPaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        mHeaderRects.clear();

        final int childCount = parent.getChildCount();
        for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
            final View child = parent.getChildAt(layoutPos);
            final int adapterPos = parent.getChildAdapterPosition(child);
            // The first laid-out child always gets a header even in the middle of a group, which
            // keeps a header pinned at the top while scrolling.
            if (adapterPos != RecyclerView.NO_POSITION && (layoutPos == 0 || hasHeader(adapterPos))) {
                View header = getHeader(parent, adapterPos);
                c.save();
                final int left = child.getLeft();
                final int top = getHeaderTop(parent, child, header, adapterPos, layoutPos);
                c.translate(left, top);

                header.draw(c);
                c.restore();

                // Stores the header's on-screen bounds so touch handling can map a point back to
                // the group's adapter position.
                mHeaderRects.put(adapterPos, new Rect(left, top, left + header.getWidth(), top + header.getHeight()));
            }
        }
    }

    /**
     * @return The position number of header under provided point x and y;
     * return NO_POSITION if no header in that point
     */
    public int findHeaderPositionUnder(int x, int y) {
        // Returns the first recorded header containing the point, scanning in the SparseArray's
        // sorted key order.
        for (int i = 0; i < mHeaderRects.size(); i++) {
            Rect rect = mHeaderRects.get(mHeaderRects.keyAt(i));
            if (rect.contains(x, y))
                return mHeaderRects.keyAt(i);
        }
        return RecyclerView.NO_POSITION;
    }

    public boolean findHeaderClickView(View header, int x, int y) {
        if (header == null)
            return false;

        for (int i = 0; i < mHeaderRects.size(); i++) {
            Rect rect = mHeaderRects.get(mHeaderRects.keyAt(i));
            if (rect.contains(x, y)) {
                Rect hdv = new Rect();
                // The header argument's left and top are treated as offsets inside the drawn
                // header, so the test passes only when the point also lies within that inner view.
                // Only the first rectangle that contains the point is checked.
                hdv.set(rect.left + header.getLeft(), rect.top + header.getTop(),
                        rect.left + header.getLeft() + header.getWidth(),
                        rect.top + header.getTop() + header.getHeight());
                return hdv.contains(x, y);
            }
        }
        return false;
    }

    protected boolean hasHeader(int adapterPos) {
        return mAdapter.hasHeader(adapterPos);
    }

    public View getHeader(RecyclerView parent, int adapterPos) {
        FileListRecyclerAdapter.HeaderHolder holder = mAdapter.onCreateHeaderViewHolder(parent);
        View header = holder.itemView;

        mAdapter.onBindHeaderViewHolder(holder, adapterPos);

        // Width is forced to the parent's width and height is left unconstrained, with the
        // parent's padding subtracted through getChildMeasureSpec, before the header is measured
        // and laid out at the origin.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height);

        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        return header;
    }

    private int getHeaderTop(RecyclerView parent, View child, View header, int adapterPos, int layoutPos) {
        int headerHeight = header.getHeight();
        int top = ((int) child.getY()) - headerHeight;

        // Only the pinned header of the first laid-out child is adjusted; others sit directly
        // above their child.
        if (layoutPos == 0) {
            final int count = parent.getChildCount();
            final String currentId = mAdapter.getHeaderId(adapterPos);

            for (int i = 1; i < count; i++) {
                final View child1 = parent.getChildAt(i);
                final int adapterPos1 = parent.getChildAdapterPosition(child1);
                // search for next header start position
                if (adapterPos1 != RecyclerView.NO_POSITION && !currentId.equals(mAdapter.getHeaderId(adapterPos1))) {
                    final int next = (int) parent.getChildAt(i).getY();
                    // offset is how far the next group's first child sits below the space both
                    // headers need. With a header height of 40, the next child at y 60 and a next
                    // header of 40, it is 60 - 80 = -20, so the pinned header is drawn 20 px above
                    // the top and looks pushed up.
                    int offset = next - (headerHeight + getHeader(parent, adapterPos1).getHeight());
                    if (offset < 0) {
                        return offset;
                    }
                    break;
                }
            }

            // When not pushed up, the pinned header never rises above the list top, even when its
            // first item has scrolled partly out of view.
            top = Math.max(0, top);
        }
        return top;
    }
}
