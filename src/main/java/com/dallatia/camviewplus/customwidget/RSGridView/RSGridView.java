/*
 * A horizontally paged grid of video cells. Each page holds mShowView cells, and every cell has a
 * global position whose page is position / mShowView; a page is drawn one view-width to the right
 * of the one before it. The adapter interface supplies the grid shape, page count and cell views.
 * Its data-set notifications rebuild the grid through ResetViews, which calls setData to keep
 * views only for the current page and its neighbours and to recycle the rest through
 * VideoViewManager. Touches arrive through onTouchEvent or as GestureEvents posted on EventBus,
 * and both paths share the same handlers. A swipe scrolls the grid and then snaps to a page. A
 * long press lifts the selected cell into a WindowManager overlay; dropping it on another cell
 * swaps the two, and dropping it in the delete bar asks the adapter to close it.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.customwidget.DeleteChannelBar;
import com.dallatia.camviewplus.customwidget.GestureEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RSGridView extends FrameLayout implements View.OnDragListener {
	private RSGridAdapterInterface mRSGridAdapterInterface;
	/**
	 * Defaults describe a 2×2 grid with four cells per page until ResetViews loads the adapter's
	 * values; the layout code handles 1, 4, 9 and 16 as uniform grids, and 6 and 8 as one large
	 * cell plus small ones.
	 */
	private int mSplitRowNum = 2;
	private int mSplitColNum = 2;
	private int mShowView = 4;
	private int mCurrPageIndex = 0;
	private int mTotalPageNumber = 1;
	/**
	 * The selected cell; at most one view has setSelected(true) at a time, and it is also the view
	 * lifted by a long-press drag.
	 */
	private View mSelectedView;
	// 手指down时的坐标
	private int mFirstDownX;
	/**
	 * Maps global cell positions to views, but only for the pages setData keeps loaded; each
	 * view's tag holds the same position.
	 */
	private Map<Integer, View> mViewsMap = new HashMap<Integer, View>();
	private GestureDetector mGestureDetector;
	private RSGridViewScroller mScroller;
	/**
	 * Set by a long press and cleared on finger up, so that the gesture detector's scroll
	 * callbacks cannot move pages while a cell is dragged.
	 */
	private boolean isLongPress = false;
	private VideoViewManager mVideoViewManager;
	/**
	 * The dragged view's layout params, saved before it leaves the grid, so that it can be
	 * re-added in place or handed to the cell it swaps with.
	 */
	private ViewGroup.LayoutParams mDragViewLayoutParams = null;
	/**
	 * The width used at the last layout; when it changes, onLayout re-aligns the scroll to the
	 * current page.
	 */
	private int thisWidth = 0;
	// 拖拽相关变量
	private WindowManager.LayoutParams mWindowParams;
	View mDragView;
	/**
	 * The offsets convert view-local touch coordinates into window coordinates, and the half sizes
	 * centre the drag overlay on the finger.
	 */
	private int mDragOffsetX, mDragOffsetY, mHalfItemWidth, mHalfItemHeight;
	private boolean isDragging;
	private final DataSetObserver mDataSetObserver;
	private WindowManager.LayoutParams mDeleteBarParams;
	private WindowManager mWindowManager;
	private boolean isShowDeleteBar;
	private boolean isCloseVideoView;
	private DeleteChannelBar mDeleteChannelBar;
	private Context mContext;

	public RSGridView(Context context) {
		super(context);
		mDataSetObserver = new MyDataSetObserver();
		// mContext must be set before init, because initWindowParams builds the DeleteChannelBar
		// from it.
		this.mContext = context;
		mVideoViewManager = new VideoViewManager();
		init(context);
	}

	public void registerEvent() {
		// Handlers run only while registered, so registerEvent and unRegisterEvent should bracket
		// the period in which the view may receive forwarded gestures.
		EventBus.getDefault().register(this);
	}

	public void unRegisterEvent() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Event(GestureEvent event) {
		// Event types 1, 3, 2, 4, 5 and 6 route to down, move, up, scroll, double tap and long
		// press; only type 4 reads its value from getObject, and it must be a Float scroll
		// distance.
		int type = event.getEventType();
		MotionEvent motionEvent = (MotionEvent) event.getData();
		switch (type) {
		case 1:
			onActionDown(motionEvent);
			break;
		case 3:
			onActionMove(motionEvent);
			break;
		case 2:
			onActionUp(motionEvent);
			break;
		case 4:
			onActionScroll((Float) event.getObject());
			break;
		case 5:
			onActionDoubleClick();
			break;
		case 6:
			onActionLongPress(motionEvent);
			break;

		default:
			break;
		}
	}

	public void setmRSGridAdapterInterface(RSGridAdapterInterface rsGridAdapterInterface) {
		mRSGridAdapterInterface = rsGridAdapterInterface;
		// After registering, every adapter onChanged runs ResetViews, which is the only path that
		// loads the grid shape and page count from the adapter.
		mRSGridAdapterInterface.registerDataSetObserver(mDataSetObserver);
	}

	public void destroyRSGridAdapterInterface() {
		if (mRSGridAdapterInterface != null) {
			mRSGridAdapterInterface.unregisterDataSetObserver(mDataSetObserver);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// Each uniform child gets exactly one cell: on a 1080×720 view with a 2×2 grid, that is
		// 540×360.
		if (mShowView == 1 || mShowView == 4 || mShowView == 9 || mShowView == 16) {
			measureChildren(MeasureSpec.makeMeasureSpec(width / mSplitColNum, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height / mSplitRowNum, MeasureSpec.EXACTLY));
		} else if (mShowView == 6) {
			for (int key : mViewsMap.keySet()) {
				View view = mViewsMap.get(key);
				// Position 0 of each page is the large cell; the width is divided before
				// multiplying, so 1080 / 3 * 2 gives 720 on a 3×3 grid.
				if (key % mShowView == 0) {
					measureChild(view, MeasureSpec.makeMeasureSpec(width / mSplitColNum * 2, MeasureSpec.EXACTLY),
							MeasureSpec.makeMeasureSpec(height / mSplitRowNum * 2, MeasureSpec.EXACTLY));
				} else {
					measureChild(view, MeasureSpec.makeMeasureSpec(width / mSplitColNum, MeasureSpec.EXACTLY),
							MeasureSpec.makeMeasureSpec(height / mSplitRowNum, MeasureSpec.EXACTLY));
				}
			}
		} else if (mShowView == 8) {

			for (int key : mViewsMap.keySet()) {
				View view = mViewsMap.get(key);
				if (key % mShowView == 0) {
					// In the 8-view mode the large cell spans three cells each way, which is 810
					// of 1080 pixels on a 4×4 grid.
					measureChild(view, MeasureSpec.makeMeasureSpec(width / mSplitColNum * 3, MeasureSpec.EXACTLY),
							MeasureSpec.makeMeasureSpec(height / mSplitRowNum * 3, MeasureSpec.EXACTLY));
				} else {
					measureChild(view, MeasureSpec.makeMeasureSpec(width / mSplitColNum, MeasureSpec.EXACTLY),
							MeasureSpec.makeMeasureSpec(height / mSplitRowNum, MeasureSpec.EXACTLY));
				}
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		int curWidth = r - l;
		// The FrameLayout placement from super is overridden here, because every loaded cell is
		// re-placed at its page and slot; pooled views are not in the map and keep their old
		// bounds.
		for (int key : mViewsMap.keySet()) {
			View view = mViewsMap.get(key);

			getVideoRect(key, mShowView, view);
		}
		// On the first layout, or after a width change such as rotation, the scroll jumps to the
		// current page at the new width: page 2 at 1080 px becomes scrollX 2160.
		if (curWidth != thisWidth) {
			mScroller.startScroll(getScrollX(), 0, mCurrPageIndex * curWidth - getScrollX(), 0, false);
			thisWidth = curWidth;
		}
	}

	private void init(Context context) {
		mScroller = new RSGridViewScroller(context);
		mGestureDetector = new GestureDetector(context, new ViewOnTouchListener());
		initWindowParams();
		setOnDragListener(this);
	}

	/************************************* 拖拽处理 ********************************************/

	@Override
	public boolean onDrag(View v, DragEvent event) {
		View view = getChildByPosition((int) event.getX(), (int) event.getY());
		if (view != null) {
			if (mRSGridAdapterInterface != null) {
				return mRSGridAdapterInterface.dragEventProcess((Integer) view.getTag(), event);
			}
		}
		return false;
	}

	/************************************* 处理Adapter的数据集合变化的通知消息 ********************************************/
	protected class MyDataSetObserver extends DataSetObserver {

		@Override
		public void onChanged() {
			// Any data change rebuilds the whole grid from the adapter, including page, shape and
			// selection.
			ResetViews();
		}

		@Override
		public void onInvalidated() {

		}

	}

	private void setData() {
		// The loaded window is the current page plus one page on each side, clamped: current page
		// 3 of 5 keeps pages 2 to 4, and current page 0 keeps pages 0 and 1.
		int start = mCurrPageIndex > 0 ? mCurrPageIndex - 1 : 0;
		int end = mCurrPageIndex + 2 < mTotalPageNumber ? mCurrPageIndex + 2 : mTotalPageNumber;
		// Removal goes through the iterator so entries can be dropped while iterating; released
		// views are hidden and pooled, not removed from the grid.
		for (Iterator<Map.Entry<Integer, View>> it = mViewsMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Integer, View> item = it.next();
			if (item.getKey() < start * mShowView || item.getKey() >= end * mShowView) {
				mVideoViewManager.releaseView(item.getValue());
				it.remove();
			}
		}
		// Inside the window, missing positions get a pooled or new view, and existing ones are
		// rebound through the adapter with this grid's own parent as the parent argument.
		for (int i = 0; i < mTotalPageNumber * mShowView; ++i) {
			View view = mViewsMap.get(i);
			if (i >= start * mShowView && i < end * mShowView) {
				if (view == null) {
					mVideoViewManager.getView(i);
				} else {
					if (mRSGridAdapterInterface != null)
						mRSGridAdapterInterface.getView(i, view, getParent());
				}
			}
		}
	}

	/************************************* 拖拽显示关闭删除按钮 ********************************************/

	private void showDeleteBar() {
		try {
			// The bar is reset to its unselected look each time it appears, and the parent check
			// prevents adding it to the window twice.
			mDeleteChannelBar.setSelected(false);
			mDeleteChannelBar.getTrashView().setSelected(false);
			if (mDeleteChannelBar.getParent() == null) {
				mWindowManager.addView(mDeleteChannelBar, mDeleteBarParams);
			}
			isShowDeleteBar = true;
			mWindowManager.updateViewLayout(mDeleteChannelBar, mDeleteBarParams);
		} catch (Exception e) {

		}
	}

	private void hideDeleteBar() {
		// The flag makes repeated calls do nothing once the bar is gone.
		if (isShowDeleteBar) {
			mWindowManager.removeViewImmediate(mDeleteChannelBar);
			isShowDeleteBar = false;
		}
	}

	private void moveDeleteBar() {
		if (isShowDeleteBar) {
			// A negative y means the overlay's top edge is above the window top, which puts the
			// cell in the delete zone; isCloseVideoView is what onActionUp reads to close the
			// cell.
			if (mWindowParams.y < 0) {
				mDeleteChannelBar.setSelected(true);
				mDeleteChannelBar.getTrashView().setSelected(true);
				isCloseVideoView = true;
			} else {
				mDeleteChannelBar.setSelected(false);
				mDeleteChannelBar.getTrashView().setSelected(false);
				isCloseVideoView = false;
			}
			mWindowManager.updateViewLayout(mDeleteChannelBar, mDeleteBarParams);
		}
	}

	/************************************* 关闭播放视频 ********************************************/

	private boolean deleteChannelVideo() {
		// Returns false with no selection or when the adapter refuses, and true when there is no
		// adapter to ask.
		if (mSelectedView == null) {
			return false;
		}
		if (mRSGridAdapterInterface != null) {
			if (!mRSGridAdapterInterface.closePlayView((Integer) mSelectedView.getTag())) {
				return false;
			}
		}
		return true;
	}

	/************************************* 拖拽 ********************************************/
	private void initWindowParams() {
		mWindowParams = new WindowManager.LayoutParams();
		// Top-left gravity makes x and y plain offsets from the window's top-left corner; the drag
		// overlay is not touchable, so the finger's events keep reaching this grid.
		mWindowParams.gravity = Gravity.TOP | Gravity.LEFT;
		mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		mWindowParams.format = PixelFormat.UNKNOWN;
		mWindowParams.windowAnimations = 0;
		mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		mWindowParams.alpha = 1f;

		// The delete bar spans the full width at a fixed y of 50, with the same top-left origin.
		mDeleteBarParams = new WindowManager.LayoutParams();
		mDeleteBarParams.gravity = Gravity.TOP | Gravity.LEFT;
		mDeleteBarParams.x = 0;
		mDeleteBarParams.y = 50;
		mDeleteBarParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		mDeleteBarParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		mDeleteBarParams.format = PixelFormat.RGBA_8888;
		mDeleteBarParams.windowAnimations = 0;

		mDeleteChannelBar = new DeleteChannelBar(mContext);
	}

	public void startDrag(int x, int y, MotionEvent event) {
		// isDragging is set even when nothing is selected; the drop then does nothing because
		// mDragView stays null.
		isDragging = true;
		if (mSelectedView != null) {
			// With a null event, the offsets from the previous drag are reused.
			if (event != null) {
				// Raw minus local gives the view's screen offset: a touch at local x 40 and raw x
				// 140 gives an offset of 100, so a 100-px-wide cell starts at 40 + 100 − 50 = 90.
				mDragOffsetX = (int) (event.getRawX() - x);
				mDragOffsetY = (int) (event.getRawY() - y);
			}
			mHalfItemWidth = mSelectedView.getWidth() / 2;
			mHalfItemHeight = mSelectedView.getHeight() / 2;
			mWindowParams.x = x + mDragOffsetX - mHalfItemWidth;
			mWindowParams.y = y + mDragOffsetY - mHalfItemHeight;
			mDragView = mSelectedView;
			mDragViewLayoutParams = mSelectedView.getLayoutParams();
			// The cell is removed from the grid before being added to the window, since a view can
			// have only one parent.
			removeView(mSelectedView);
			if (mDragView != null) {
				if (mDragView.getParent() == null) {
					mWindowParams.width = mDragView.getWidth();
					mWindowParams.height = mDragView.getHeight();
					mWindowManager.addView(mDragView, mWindowParams);
				}
			}
		}
	}

	private void onDragging(int x, int y) {
		if (mDragView != null) {
			mWindowParams.x = x + mDragOffsetX - mHalfItemWidth;
			mWindowParams.y = y + mDragOffsetY - mHalfItemHeight;
			mWindowManager.updateViewLayout(mDragView, mWindowParams);
		}
	}

	private void stopDrag(int x, int y) {
		if (mDragView != null) {
			mWindowManager.removeViewImmediate(mDragView);
			View view = getChildByPosition(x, y);
			// The drop point is hit-tested in grid coordinates; the swap happens only over a
			// different loaded cell and outside the delete zone (y > 0), otherwise the view goes
			// back to its own slot.
			if (view != null && view != mSelectedView && mWindowParams.y > 0) {
				swapVideoViewer(mSelectedView, view);
			} else {
				addView(mDragView, mDragViewLayoutParams);
			}
			isDragging = false;
			mDragView = null;
		}
	}

	private void swapVideoViewer(View a, View b) {
		// Positions come from mViewsMap; if cell 1 is dropped on cell 3, the adapter exchanges 1
		// and 3, and the dragged view is tagged 3 and selected there.
		int posA = getPositionByView(a);
		int posB = getPositionByView(b);
		if (mRSGridAdapterInterface != null) {
			mRSGridAdapterInterface.exchangeView(posA, posB);
			mRSGridAdapterInterface.selectedViewChanged(posB);
		}
		a.setTag(posB);
		b.setTag(posA);
		// Tags and map are swapped together, so the next layout places each view at its new slot
		// through getVideoRect.
		mViewsMap.put(posA, b);
		mViewsMap.put(posB, a);
		ViewGroup.LayoutParams layoutParams = b.getLayoutParams();
		// The dragged view is normally already detached by startDrag; the check covers a caller
		// passing one that is still attached.
		if (a.getParent() != null)
			removeView(a);
		addView(a, layoutParams);
		// The other cell takes the dragged view's saved params, so the two views trade params as
		// well as slots.
		b.setLayoutParams(mDragViewLayoutParams);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			// Returning false on ACTION_DOWN when no cell is under the finger declines the
			// gesture, so its later events do not reach this view.
			if (!onActionDown(event)) {
				return false;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!onActionUp(event)) {
				return false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!onActionMove(event)) {
				return false;
			}
			break;
		default:
			break;
		}
		// The raw actions are handled first; the detector then adds scroll, long-press and
		// double-tap callbacks on top of them.
		mGestureDetector.onTouchEvent(event);
		mGestureDetector.setIsLongpressEnabled(true);
		return true;
	}

	private void moveToSpecifiedPage(int pageIndex, boolean smooth) {
		mCurrPageIndex = pageIndex;
		setData();
		// dx is the distance from the current scroll to the page's left edge, e.g. page 2 at width
		// 1080 from scrollX 1900 gives dx 260.
		int dx = mCurrPageIndex * getWidth() - getScrollX();
		mScroller.startScroll(getScrollX(), 0, dx, 0, smooth);
		invalidate();
		if (mRSGridAdapterInterface != null) {
			mRSGridAdapterInterface.pageIndexChanged(mCurrPageIndex, mTotalPageNumber);
		}
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		// While the scroller is still running, each frame scrolls to its current x and invalidates
		// to request the next frame.
		if (mScroller.computeOffset()) {
			int scrollX = (int) mScroller.getCurrX();
			scrollTo(scrollX, 0);
			invalidate();
		}
	}

	private void getVideoRect(int position, int show, View convertView) {
		int top = 0, left = 0, right = 0, bottom = 0;
		int itemWidth, itemHeight;
		itemWidth = getWidth() / mSplitColNum;
		itemHeight = getHeight() / mSplitRowNum;
		// col is the page index and index is the slot inside the page: with 4 views on a 2×2 grid,
		// position 6 is page 1, slot 2, row 1, column 0, so left = width and top = itemHeight.
		int col = (position / show);
		int index = position % show;
		int row = index / mSplitRowNum;
		index = index % mSplitColNum;
		if (mShowView == 1 || mShowView == 4 || mShowView == 9 || mShowView == 16) {
			left = index * itemWidth + col * getWidth();
			top = row * itemHeight;
			right = left + itemWidth;
			bottom = top + itemHeight;
		} else if (mShowView == 6) {
			// With a 3×3 grid, slot 0 is the 2×2 block at top left, slots 1 and 2 fill the right
			// column, and slots 3 to 5 map to 6 to 8 and fill the bottom row.
			if (position % mShowView == 0) {
				left = col * getWidth();
				top = 0;
				right = left + 2 * itemWidth;
				bottom = top + 2 * itemHeight;
			} else if (position % mShowView < 3) {
				index = position % mShowView;
				left = 2 * itemWidth + col * getWidth();
				top = (index - 1) * itemHeight;
				right = left + itemWidth;
				bottom = top + itemHeight;
			} else {
				index = position % mShowView + 3;
				row = index / mSplitRowNum;
				index = index % mSplitColNum;
				left = index * itemWidth + col * getWidth();
				top = row * itemHeight;
				right = left + itemWidth;
				bottom = top + itemHeight;
			}
		} else if (mShowView == 8) {
			// With a 4×4 grid, slot 0 is the 3×3 block, slots 1 to 3 fill the right column, and
			// slots 4 to 7 map to 12 to 15 and fill the bottom row.
			if (position % mShowView == 0) {
				left = col * getWidth();
				top = 0;
				right = left + 3 * itemWidth;
				bottom = top + 3 * itemHeight;
			} else if (position % mShowView < 4) {
				index = position % mShowView;
				left = 3 * itemWidth + col * getWidth();
				top = (index - 1) * itemHeight;
				right = left + itemWidth;
				bottom = top + itemHeight;
			} else {
				index = position % mShowView + 8;
				row = index / mSplitRowNum;
				index = index % mSplitColNum;
				left = index * itemWidth + col * getWidth();
				top = row * itemHeight;
				right = left + itemWidth;
				bottom = top + itemHeight;
			}
		} else {
			// Any other view count lays the cell out with zero size at (1, 1).
			left = 1;
			top = 1;
			right = 1;
			bottom = 1;
		}
		convertView.layout(left, top, right, bottom);
	}

	public View getChildByPosition(int x, int y) {
		View view = null;
		Rect rect = new Rect();
		// Only the current page's positions are tested; x is shifted by the scroll because the hit
		// rects use content coordinates that span all pages, and y needs no shift because there is
		// no vertical scroll.
		int start = mCurrPageIndex * mShowView;
		int end = start + mShowView;
		for (int i = start; i < end; ++i) {
			view = mViewsMap.get(i);
			if (view != null && view.getVisibility() == View.VISIBLE) {
				view.getHitRect(rect);
				if (rect.contains(x + getScrollX(), y))
					return view;
			}
		}
		return null;
	}

	public void setVideoViewSelected(int position) {
		// Unlike the View overload, re-selecting the already selected position still notifies the
		// adapter; an unloaded position changes nothing.
		View view = mViewsMap.get(position);
		if (view == null) {
			return;
		}
		if (mSelectedView != null) {
			mSelectedView.setSelected(false);
		}
		mSelectedView = view;
		mSelectedView.setSelected(true);
		if (mRSGridAdapterInterface != null) {
			mRSGridAdapterInterface.selectedViewChanged((Integer) mSelectedView.getTag());
		}
	}

	public void setVideoViewSelected(View view) {
		if (mSelectedView == view || view == null) {
			return;
		}
		if (mSelectedView != null) {
			mSelectedView.setSelected(false);
		}
		mSelectedView = view;
		mSelectedView.setSelected(true);
		if (mRSGridAdapterInterface != null) {
			mRSGridAdapterInterface.selectedViewChanged((Integer) mSelectedView.getTag());
		}
	}

	/**
	 * A linear search over the loaded cells that returns -1 when the view is not among them.
	 */
	private int getPositionByView(View view) {
		for (int key : mViewsMap.keySet()) {
			if (view == mViewsMap.get(key))
				return key;
		}
		return -1;
	}

	public void ResetViews() {
		// The adapter is read before the null check further down, so this requires an adapter to
		// be set.
		mSplitRowNum = mRSGridAdapterInterface.getRowCount();
		mSplitColNum = mRSGridAdapterInterface.getColCount();
		mShowView = mRSGridAdapterInterface.getmShowView();
		mTotalPageNumber = mRSGridAdapterInterface.getTotalPage();
		mCurrPageIndex = mRSGridAdapterInterface.getCurPageIndex();
		setData();
		int dx = mCurrPageIndex * getWidth() - getScrollX();
		// The scroll jumps to the page without animation, and requestLayout makes the new cell
		// sizes take effect.
		mScroller.startScroll(getScrollX(), 0, dx, 0, false);
		requestLayout();
		invalidate();
		if (mRSGridAdapterInterface != null) {
			mRSGridAdapterInterface.pageIndexChanged(mCurrPageIndex, mTotalPageNumber);
		}
		setVideoViewSelected(mRSGridAdapterInterface.getSelectedPos());
	}

	public void scorllToPage(int pageIndex) {
		// Page indexes equal to mTotalPageNumber still pass this check. Views are loaded here,
		// as in moveToSpecifiedPage.
		if (pageIndex > mTotalPageNumber || pageIndex == mCurrPageIndex)
			return;
		// The move is not animated, unlike a swipe.
		mCurrPageIndex = pageIndex;
		setData();
		int dx = pageIndex * getWidth() - getScrollX();
		mScroller.startScroll(getScrollX(), 0, dx, 0, false);
		requestLayout();
		invalidate();
		if (mRSGridAdapterInterface != null) {
			mRSGridAdapterInterface.pageIndexChanged(mCurrPageIndex, mTotalPageNumber);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// In single-view mode touches are never intercepted, so they go to the child.
		if (mShowView == 1) {
			return false;
		}
		if (mRSGridAdapterInterface != null) {
			// These locals do not update the mFirstDownX field; onActionDown sets it.
			int mFirstDownX = (int) event.getX();
			int mFirstDownY = (int) event.getY();
			View view = getChildByPosition(mFirstDownX, mFirstDownY);
			if (view == null) {
				return false;
			}
			// A cell under the finger is taken over only if the adapter allows it for that cell's
			// position; with no adapter every touch is intercepted.
			if (!mRSGridAdapterInterface.canInterceptTouchEvent((Integer) view.getTag())) {
				return false;
			}
		}
		return true;
	}

	class ViewOnTouchListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			return onActionDoubleClick();
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {

		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// distanceX is the detector's per-event delta, positive when the finger moves left.
			return onActionScroll(distanceX);
		}

		@Override
		public void onLongPress(final MotionEvent event) {
			onActionLongPress(event);
			super.onLongPress(event);
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}

	}

	class VideoViewManager {
		private final ArrayList<View> mViewList = new ArrayList<View>();

		public ArrayList<View> getViewList() {
			return mViewList;
		}

		public VideoViewManager() {
		}

		public View getView(int position) {
			// The first pooled view is reused and made visible again; it is still a child of this
			// grid, so its parent is passed to the adapter, and only a new view is added.
			View view = null;
			ViewParent parent = null;
			if (mViewList.size() > 0) {
				view = mViewList.get(0);
				view.setVisibility(VISIBLE);
				mViewList.remove(0);
				parent = view.getParent();
			}
			if (mRSGridAdapterInterface != null) {
				view = mRSGridAdapterInterface.getView(position, view, parent);
			}
			if (view.getParent() == null) {
				addView(view);
			}
			mViewsMap.put(position, view);
			view.setTag(position);
			return view;
		}

		public void releaseView(View view) {
			// The view stays attached to the grid but hidden, with tag -1 marking it as unused
			// until getView takes it again.
			int position = (Integer) view.getTag();
			view.setVisibility(View.GONE);
			view.setTag(-1);
			mViewList.add(view);
		}
	}

	private boolean onActionDown(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Stored as the swipe's start x, which onActionUp compares against.
		mFirstDownX = (int) event.getX();
		View view = getChildByPosition(x, y);
		if (view == null) {
			return false;
		}
		setVideoViewSelected(view);
		return true;
	}

	private boolean onActionUp(MotionEvent event) {
		isLongPress = false;
		// In single-view mode every finger up also reports a single tap to the adapter, whether or
		// not a drag ended.
		if (mShowView == 1) {
			mRSGridAdapterInterface.onSingleTap();
		}
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (isDragging) {
			stopDrag(x, y);
			hideDeleteBar();
			// Deletion runs after the overlay and bar are gone, when the last move left the cell
			// in the delete zone.
			if (isCloseVideoView) {
				isCloseVideoView = false;
				deleteChannelVideo();
			}
		} else {
			int toPageIndex = mCurrPageIndex;
			// A swipe changes page once it passes an eighth of the width: at 1080 px, moving right
			// by more than 135 px goes back one page, and moving left by the same goes forward.
			if (event.getX() - mFirstDownX > getWidth() / 8) {
				toPageIndex = mCurrPageIndex - 1;
			} else if (mFirstDownX - event.getX() > getWidth() / 8) {
				toPageIndex = mCurrPageIndex + 1;
			}
			if (toPageIndex < 0 || toPageIndex >= mTotalPageNumber) {
				return true;
			}
			if (toPageIndex != mCurrPageIndex) {
				moveToSpecifiedPage(toPageIndex, true);
				// After a page change, the new page's first cell becomes selected.
				setVideoViewSelected(toPageIndex * mShowView);
			} else {
				// A short swipe that left the scroll between pages animates back to the current
				// page's edge.
				if (getScrollX() % getWidth() != 0) {
					mScroller.startScroll(getScrollX(), 0, mCurrPageIndex * getWidth() - getScrollX(), 0, true);
					invalidate();
				}
			}
		}
		return true;
	}

	private boolean onActionMove(MotionEvent event) {
		int x, y;
		x = (int) event.getX();
		y = (int) event.getY();
		// Both calls do nothing unless a drag is active or the delete bar is shown.
		onDragging(x, y);
		moveDeleteBar();
		return true;
	}

	private boolean onActionScroll(float distanceX) {
		if (isLongPress) {
			return true;
		}
		// Positive deltas scroll toward later pages and negative toward earlier ones; neither
		// moves from the last or first page, respectively.
		if (distanceX > 0) {
			if (mCurrPageIndex < mTotalPageNumber - 1) {
				scrollBy((int) distanceX, 0);
			} else {
				return true;
			}
		} else if (distanceX < 0) {
			if (mCurrPageIndex > 0) {
				scrollBy((int) distanceX, 0);
			} else {
				return true;
			}
		}
		return true;
	}

	private boolean onActionDoubleClick() {
		if (mSelectedView == null) {
			return false;
		}
		if (mRSGridAdapterInterface != null) {
			if (!mRSGridAdapterInterface.onDoubleTap((Integer) mSelectedView.getTag())) {
				return false;
			}
		}
		return true;
	}

	private void onActionLongPress(final MotionEvent event) {
		isLongPress = true;
		int x = (int) event.getX();
		int y = (int) event.getY();
		// The selected cell, chosen on the preceding down, is lifted; then the delete bar appears.
		startDrag(x, y, event);
		showDeleteBar();
	}
}
