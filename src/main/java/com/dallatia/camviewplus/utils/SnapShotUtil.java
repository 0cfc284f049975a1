/*
 * Animates each captured snapshot as a thumbnail that flies from the source view's position into a
 * small stack, then slides the stack away. Callers set the source size and position, the final
 * position and the file path through the chained setters, then call saveSnapShot. That method asks
 * the host to add the overlay layout, builds an ImageView wrapper and loads the file into it with
 * Glide, then starts the move animation or queues it. When a move ends, it starts the next queued
 * snapshot, or a delayed fade-out that slides every thumbnail off-screen, clears the lists and
 * removes the layout.
 */
package com.dallatia.camviewplus.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.SnapShotDisPlayActivity;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.ArrayList;
import java.util.List;

public class SnapShotUtil implements View.OnClickListener {
    /**
     * Final size of the newest thumbnail; ObjectAnimator drives it through ViewWrapper.setWidth
     * and setHeight.
     */
    private static final int SNAPSHOT_ANIMATOR_WIDTH=560;
    private static final int SNAPSHOT_ANIMATOR_HEIGHT=309;
    /**
     * Thumbnails currently in the layout, oldest first; the last entry is the newest and is the
     * one that grows.
     */
    private List<SnapShotUtil.ViewWrapper> snapShotList=new ArrayList<>();
    /**
     * Snapshots captured while a move was running; the move end listener takes them first in,
     * first out.
     */
    private List<SnapShotUtil.ViewWrapper> mWaitAnimList=new ArrayList<>();
    private FrameLayout mSnapShotLayout;
    /**
     * Paths of all thumbnails shown since the last fade-out, handed over as a whole on click.
     */
    private ArrayList<String> mPathList=new ArrayList<>();
    private AnimatorSet fadeOutAnimSet,moveAnimSet;
    private int sourceWidth,sourceHeight,finalPostion;
    private int[] sourcePosition=new int[2];
    private String path;

    /**
     * Also cast to Context for Glide, the ImageView and the Intent, so the host must be a Context.
     */
    ISnapShotLayoutInterface shotLayoutInterface;


    public SnapShotUtil(ISnapShotLayoutInterface iSnapShotLayoutInterface) {
        this.shotLayoutInterface=iSnapShotLayoutInterface;
    }

    public void saveSnapShot() {
        // While the fade-out slide runs, a capture is dropped entirely and not even registered
        // with FileManagerUtil.
        if(!isfadeOutAnimRunning()){
            shotLayoutInterface.addSnapShotLayout();
            SnapShotUtil.ViewWrapper viewWrapper=captureSnapShot();
            Glide.with((Context) shotLayoutInterface).load(viewWrapper.getPath()).into(viewWrapper.getTarget());

            if(moveAnimSet!=null){
                // If the last move has finished and a fade-out set exists but is not running, that
                // pending fade-out is paused so the new thumbnail can join the stack; otherwise
                // the wrapper waits in the queue.
                if(!moveAnimSet.isRunning()&&fadeOutAnimSet!=null&&!fadeOutAnimSet.isRunning()){
                    fadeOutAnimSet.pause();
                    startSnapShotAnimator(viewWrapper);
                }else{
                    mWaitAnimList.add(viewWrapper);
                }
            }else {
                startSnapShotAnimator(viewWrapper);
            }
        }
    }

    private SnapShotUtil.ViewWrapper captureSnapShot() { //抓拍处理

        mSnapShotLayout=shotLayoutInterface.getSnapShotLayout();
        RSDefine.RSErrorCode code=RSDefine.RSErrorCode.rs_success;
        // Uses the current path field, so setFilePath must be called before each save or the
        // previous path is registered again.
        FileManagerUtil.INSTANCE.addElement(new FileItemData(path));

        // The thumbnail starts at the source's size and position so it appears over the source
        // before it moves.
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(sourceWidth, sourceHeight);
        layoutParams.leftMargin = sourcePosition[0];
        layoutParams.rightMargin = sourcePosition[0];
        layoutParams.topMargin = sourcePosition[1];
        layoutParams.bottomMargin = sourcePosition[1];
        ImageView mImageView = new ImageView((Context) shotLayoutInterface);
        SnapShotUtil.ViewWrapper viewWrapper = new SnapShotUtil.ViewWrapper(mImageView, layoutParams,path);
        mPathList.add(path);
        // Every thumbnail shares this object's onClick.
        viewWrapper.getTarget().setOnClickListener(this);
        return viewWrapper;
    }

    private boolean isfadeOutAnimRunning() {

        return fadeOutAnimSet != null && fadeOutAnimSet.isRunning();
    }

    /**
     * All thumbnails in the list slide to x = -1000 together over one second after a four-second
     * delay.
     */
    private void startFadeOutAnimator() {

        int size = snapShotList.size();
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(snapShotList.get(i).getTarget(), "x", -1000);
            animators.add(animator);
        }
        fadeOutAnimSet = new AnimatorSet();
        fadeOutAnimSet.setStartDelay(4000);
        fadeOutAnimSet.playTogether(animators);
        fadeOutAnimSet.setDuration(1000);
        fadeOutAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //闪现动画执行完毕后,需要清除集合中的对象
                snapShotList.clear();
                mPathList.clear();
                // The layout goes only after the lists are cleared, so the next save starts a
                // fresh stack.
                shotLayoutInterface.removeSnapShotLayout();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        fadeOutAnimSet.start();
    }

    private void startSnapShotAnimator(final SnapShotUtil.ViewWrapper viewWrapper) {
        mSnapShotLayout.addView(viewWrapper.getTarget(), viewWrapper.getLayoutParams());
        // The list index decides the stacking offset computed in the no-argument overload.
        snapShotList.add(viewWrapper);
        //        测量后开启动画,否则无法获取正确宽高
        viewWrapper.getTarget().post(new Runnable() {
            @Override
            public void run() {

                startSnapShotAnimator();
            }
        });
    }

    /**
     * Only the newest three entries move, each older one shifted 10 px right and 10 px up. With
     * finalPostion 1000, the y base is 1000 - 309 + 20 = 711; for size 5 the entries at 4, 3 and 2
     * go to (20, 711), (30, 701) and (40, 691).
     */
    private void startSnapShotAnimator() {

        final float paddingLeft = 20;
        final float rectWidth = 10;
        int padding = 20;
        float targetX = finalPostion - SNAPSHOT_ANIMATOR_HEIGHT + padding;
        int size = snapShotList.size();
        List<Animator> animators = new ArrayList<>();
        int endPosition = size - 1;
        for (int i = endPosition; i >= size - 3; i--) {//有效动画长度只有3个小16:9矩形的长度
            // With fewer than three entries the loop reaches a negative index; for example, size 1
            // animates index 0, then stops at -1.
            if (i < 0) {
                break;
            }
            SnapShotUtil.ViewWrapper viewWrapper = snapShotList.get(i);
            ImageView imageView = viewWrapper.getTarget();
            float x = rectWidth * (endPosition - i) + paddingLeft;
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, "x", x);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(viewWrapper.getTarget(), "y", targetX - rectWidth * (endPosition - i));
            animators.add(animatorX);
            animators.add(animatorY);
            if (i == snapShotList.size() - 1) {//对于动画最后一个对象或因为是移动而无法测量的对象,在使用时必须改变其尺寸
                viewWrapper.getTarget().setBackgroundResource(R.drawable.snapshot_image_background);
                viewWrapper.getTarget().setPadding(2, 2, 2, 2);
                viewWrapper.getTarget().setScaleType(ImageView.ScaleType.FIT_XY);
                // The single-value ofInt reads the start value through ViewWrapper.getWidth and
                // getHeight, so the growth begins at the source size. Older thumbnails keep the
                // size they reached while they were newest.
                ObjectAnimator animatorWidth =
                        ObjectAnimator.ofInt(viewWrapper, "width", SNAPSHOT_ANIMATOR_WIDTH);
                ObjectAnimator animatorHeight =
                        ObjectAnimator.ofInt(viewWrapper, "height", SNAPSHOT_ANIMATOR_HEIGHT);
                animators.add(animatorWidth);
                animators.add(animatorHeight);
            }
        }
        moveAnimSet = new AnimatorSet();
        // A new set is built for every move; when it ends, the queue is drained one wrapper at a
        // time before any fade-out starts.
        moveAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //如果存在待处理动画，则先处理
                if (mWaitAnimList.size() > 0) {
                    SnapShotUtil.ViewWrapper wrapper = mWaitAnimList.get(0);
                    mWaitAnimList.remove(0);
                    startSnapShotAnimator(wrapper);
                } else {
                    startFadeOutAnimator();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        moveAnimSet.playTogether(animators);
        moveAnimSet.setDuration(600);
        moveAnimSet.start();
    }

    @Override
    public void onClick(View v) {

        // Opens the viewer with every stacked path, whichever thumbnail was tapped.
        Intent intent=new Intent((Context) shotLayoutInterface, SnapShotDisPlayActivity.class);
        intent.putStringArrayListExtra("mPathList",mPathList);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Exposes the ImageView's width and height as int properties so ObjectAnimator can animate
     * them through reflection.
     */
    public static class ViewWrapper {
        private ImageView mTarget;
        private FrameLayout.LayoutParams layoutParams;
        private String path;

        public ViewWrapper(ImageView target, FrameLayout.LayoutParams layoutParams, String path) {

            this.mTarget=target;
            this.layoutParams=layoutParams;
            this.path=path;

        }

        public int getWidth() {

            // Reads the view's live layout params, not the stored layoutParams field.
            return mTarget.getLayoutParams().width;
        }

        public void setWidth(int width) {

            mTarget.getLayoutParams().width = width;
            // requestLayout makes each animation frame's new size take effect.
            mTarget.requestLayout();
        }

        public int getHeight() {

            return mTarget.getLayoutParams().height;
        }

        public void setHeight(int height) {

            mTarget.getLayoutParams().height = height;
            mTarget.requestLayout();
        }

        public ImageView getTarget() {
            return mTarget;
        }

        public FrameLayout.LayoutParams getLayoutParams() {
            return layoutParams;
        }

        public String getPath() {
            return path;
        }
    }

    /**
     * Index 0 is used as the left margin and index 1 as the top margin; the array is kept by
     * reference, not copied.
     */
    public SnapShotUtil setSourcePosition(int[] sourcePosition) {
        this.sourcePosition=sourcePosition;
        return this;
    }

    public SnapShotUtil setSourceWidth(int sourceWidth) {
        this.sourceWidth=sourceWidth;
        return this;
    }

    public SnapShotUtil setSourceHeight(int sourceHeight) {
        this.sourceHeight=sourceHeight;
        return this;
    }

    /**
     * Base for the stack's vertical target; the newest thumbnail's y ends at finalPostion - 289.
     */
    public SnapShotUtil setFinalPostion(int finalPostion) {
        this.finalPostion=finalPostion;
        return this;
    }

    public SnapShotUtil setFilePath(String path) {
        this.path=path;
        return this;
    }
}
