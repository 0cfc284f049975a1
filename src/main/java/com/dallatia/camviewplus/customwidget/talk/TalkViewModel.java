/*
 * Runs push to talk for the live view's selected channel. The touch listener, bound through the
 * onTouchListener adapter, calls startTalk on press and stopTalk on release or cancel. startTalk
 * needs a LiveVideoViewViewModel set beforehand and a channel that has a device, and it marks
 * isTalking and swaps the button image only when RSChannelTalk reports success. Device messages
 * arrive through talkCallback, which may end the talk; onClose only posts a request on EventBus to
 * close the panel.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSChannelTalk;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.TalkCallback;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Channel talk panel (push to talk): pressing the button opens a talk to the selected video's
 * channel, releasing it closes the talk.
 */
public class TalkViewModel implements TalkCallback {
    @Inject
    Context mContext;

    /**
     * Holds a drawable resource id for the button image. It switches between ic_talk and
     * ic_talk_on as a talk starts and stops.
     */
    public final ObservableField<Integer> talkSrc = new ObservableField<>(R.drawable.ic_talk);
    private LiveVideoViewViewModel mLiveVideoViewViewModel;
    private RSChannelTalk mRSChannelTalk = new RSChannelTalk();
    /**
     * Makes start and stop idempotent: a second press while talking, or a release when no talk was
     * opened, does nothing.
     */
    private boolean isTalking = false;

    public final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startTalk();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopTalk();
                    break;
                default:
                    break;
            }
            // Consuming every event, including DOWN, makes the view deliver the matching UP or
            // CANCEL to this listener.
            return true;
        }
    };

    @Inject
    public TalkViewModel() {
    }

    /**
     * Lets a layout bind the onTouchListener field through an onTouchListener attribute.
     */
    @BindingAdapter("onTouchListener")
    public static void setOnTouchListener(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    public void setLiveVideoViewViewModel(LiveVideoViewViewModel liveVideoViewViewModel) {
        mLiveVideoViewViewModel = liveVideoViewViewModel;
    }

    private void startTalk() {
        if (isTalking || mLiveVideoViewViewModel == null) {
            return;
        }
        RSChannel rsChannel = mLiveVideoViewViewModel.getRsChannel();
        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return;
        }
        // On failure nothing is opened and isTalking stays false, so the release that follows does
        // nothing.
        if (mRSChannelTalk.startToChannelTalk(rsChannel, this) == RSDefine.RSErrorCode.rs_success) {
            isTalking = true;
            talkSrc.set(R.drawable.ic_talk_on);
        } else {
            // mContext must have been injected by this point; a model built with plain
            // construction has it null.
            ToastUtils.showShort(mContext.getString(R.string.LIVE_TALKER_OPEN_FAILED));
        }
    }

    public void stopTalk() {
        if (!isTalking) {
            return;
        }
        isTalking = false;
        mRSChannelTalk.stopTalk();
        talkSrc.set(R.drawable.ic_talk);
    }

    public void onClose() {
        EventBus.getDefault().post(new LiveTalkViewModelEvent(1));
    }

    /**
     * "talk close" from the device ends the talk; other statuses are shown as they come.
     */
    @Override
    public void talkCallback(String msg) {
        try {
            String status = new JSONObject(msg).optString("status");
            // When the device reports the talk closed, the open-failed message is shown and
            // stopTalk resets the flag and the image. stopTalk does nothing if the release already
            // ended the talk.
            if ("talk close".equals(status)) {
                ToastUtils.showShort(mContext.getString(R.string.LIVE_TALKER_OPEN_FAILED));
                stopTalk();
            } else {
                ToastUtils.showShort(status);
            }
        } catch (JSONException e) {
            // A message that is not valid JSON is only logged, and the talk state is left
            // unchanged.
            e.printStackTrace();
        }
    }
}
