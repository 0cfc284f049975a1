package com.dallatia.camviewplus.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Grid version of the header decoration. It precomputes, per position, the group start, the
 * first-row items that need room for the header, and the filler span after each group's last item.
 */
public class FileListGridLayoutDecoration extends FileListRecyclerDecoration {
    private static final String TAG = FileListRecyclerDecoration.class.getSimpleName();
    private Set<Integer> headerPaddingSet = new TreeSet<>();
    private Set<Integer> groupHeadPos = new TreeSet<>();
    private SparseArray<Integer> headerSpanArray = new SparseArray<>();
    private Map<Integer, Integer> posToGroup = new HashMap<>();
    private int gridMargin;

    private int mSpan; // The column number of grid layoutmanager

    public FileListGridLayoutDecoration(Context context, FileListRecyclerAdapter adapter, int spanCount) {
        super(context, adapter);
        mSpan = spanCount;

        // The cast assumes the margin is given in whole pixels.
        gridMargin = (int) adapter.getGridMargin();

        // Runs once at construction, so the layout maps go stale if the adapter data changes
        // later.
        int position = 0;
        while (position < adapter.getItemCount()) {
            String curHeaderId = adapter.getHeaderId(position);

            // Don't have the header, end loop
            if (curHeaderId == null) {
                break;
            }

            if (!headerPaddingSet.contains(position)) { // has a new group header
                if (position == 0 || !curHeaderId.equals(adapter.getHeaderId(position - 1))) {  // really be a new group
                    groupHeadPos.add(position);

                    int tempIndex = position;
                    // The scan stops when the next id differs. The adapter must return a
                    // non-matching value, not throw, for the position past the end.
                    while (curHeaderId.equals(adapter.getHeaderId(tempIndex + 1))) {
                        posToGroup.put(tempIndex, position); // Mapping the index to tne right group
                        tempIndex++;
                    }
                    posToGroup.put(tempIndex, position); // Mapping the index to tne right group

                    // Put the first row of the group to HeaderPadding Set
                    for (int i = 0; i < spanCount && position + i <= tempIndex; i++) {
                        headerPaddingSet.add(position + i);
                    }
                }
            }

            if (!curHeaderId.equals(adapter.getHeaderId(position + 1))) { // The group ends
                if (groupHeadPos.size() > 0) {
                    // calculate the space to add left after the group end
                    int lastGroupHeadPos = ((TreeSet<Integer>) groupHeadPos).last();
                    // For example, with spanCount 3, a group starting at 4 and ending at 8 gives
                    // (8 - 4) % 3 = 1, and the padding is 3 - 1 = 2.
                    int groupSurplus = (position - lastGroupHeadPos) % spanCount;
                    int paddingSpace = spanCount - groupSurplus;
                    headerSpanArray.put(position, paddingSpace); // put the space which after the group end
                }
            }

            position++;
        }

    }

    public SparseArray<Integer> getHeaderSpanArray() {
        return headerSpanArray;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Positions outside any group, such as footers or NO_POSITION, get no offsets.
        if (posToGroup.get(position) == null)
            return;
        int column = (position - posToGroup.get(position)) % mSpan;

        // Spreading the margin over the columns keeps every cell the same width. With span 3 and
        // margin 12, column 1 gets left 4 and right 4.
        outRect.left = column * gridMargin / mSpan;
        outRect.right = gridMargin - (column + 1) * gridMargin / mSpan;

        if (headerPaddingSet.contains(position)) {
            View header = getHeader(parent, position);
            outRect.top = gridMargin + header.getHeight();
        }

        outRect.bottom = gridMargin;
    }
}
