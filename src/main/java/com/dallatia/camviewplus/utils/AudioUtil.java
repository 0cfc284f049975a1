/*
 * Wraps the system AudioManager in one shared instance that switches the audio output route and
 * steps, mutes and restores the music stream volume. init must run before any other instance
 * method, because it is the only place audioManager is set. currentMode is written only by the
 * three changeTo methods, so openSpeakerMode and closeSpeakerMode change routing without changing
 * what getCurrentMode reports. closeStreamVolume saves the current music volume in mCurrentVolume
 * and openStreamVolume writes it back, so the two are meant to be called in that order.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class AudioUtil {
    /**
     * Mode values are only stored in currentMode and returned by getCurrentMode; they are never
     * passed to AudioManager.
     */
    public static final int MODE_SPEAKER = 0;
    public static final int MODE_HEADSET = 1;
    public static final int MODE_EARPIECE = 2;

    private Context context;
    private AudioManager audioManager;

    /**
     * Created lazily by getManager and shared by every caller for the life of the process.
     */
    private static AudioUtil playerManager = null;
    /**
     * Zero until the first closeStreamVolume, so calling openStreamVolume first sets the music
     * volume to 0.
     */
    private int mCurrentVolume = 0;
    /**
     * Reports MODE_SPEAKER before any changeTo call, whatever the device route actually is.
     */
    private int currentMode = MODE_SPEAKER;

    // 单例模式
    public static AudioUtil getManager() {
        // 单例模式，保证只有一个AudioUtil实例对象
        if (playerManager == null) {
            synchronized (AudioUtil.class) {
                playerManager = new AudioUtil();
            }
        }
        return playerManager;
    }

    /**
     * The context is held by the singleton and used only here to fetch the audio service.
     */
    public void init(Context context) {
        this.context = context;
        initAudioManager();
    }

    /**
     * 初始化AudioManager
     */
    private void initAudioManager() {
        audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
    }

    /**
     * 获取当前声音播放模式
     */
    public int getCurrentMode() {
        return currentMode;
    }

    /**
     * 改变声音播放模式为听筒模式
     */
    public void changeToEarpieceMode() {
        currentMode = MODE_EARPIECE;
        // Turns the speakerphone off, then sets the music stream to a maximum volume with flags 0,
        // so no system volume UI is shown.
        audioManager.setSpeakerphoneOn(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
        }
    }

    /**
     * 改变声音播放模式为耳机模式
     */
    public void changeToHeadsetMode() {
        currentMode = MODE_HEADSET;
        // Only calls setSpeakerphoneOn when the state actually has to change.
        if (audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(false);
        }
    }

    /**
     * 改变声音播放模式为扬声器模式
     */
    public void changeToSpeakerMode() {
        currentMode = MODE_SPEAKER;
        if (!audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(true);
        }
    }

    /**
     * 关闭扬声器模式
     */
    public void closeSpeakerMode() {
        // Raises the voice-call stream to its maximum before entering communication mode, so
        // earpiece audio is not left quiet.
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, max, 0);

        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * 打开扬声器模式
     */
    public void openSpeakerMode() {
        // Reverses closeSpeakerMode: speaker back on and the audio mode returned to normal.
        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    /**
     * 提高音量
     */
    public void raiseVolume() {
        int qStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Steps up only while below the maximum; ADJUST_RAISE moves one step and FLAG_SHOW_UI
        // shows the system volume panel.
        if (qStreamVolume < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * 降低音量
     */
    public void lowerVolume() {
        int qStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Steps down only while above zero, mirroring raiseVolume.
        if (qStreamVolume > 0) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * 提高音量
     */
    public void raiseVolume(Context context) {
        // Delegates to setVolume, which sets an explicit value instead of using
        // adjustStreamVolume.
        setVolume(context, true);
    }

    /**
     * 降低音量
     */
    public void lowerVolume(Context context) {
        setVolume(context, false);
    }

    /**
     * 设置音量的大小
     *
     * @param isIncrease 是否增大音量
     */
    private void setVolume(Context context, boolean isIncrease) {
        // Computes the target one step up or down and applies it only inside 0 to max; for example
        // at max 15, raising from 15 gives 16, which is skipped, so the volume stays 15.
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (isIncrease) {
            streamVolume++;
        } else {
            streamVolume--;
        }
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (streamVolume >= 0 && streamVolume <= maxVolume) {
            // 设置音量,第三个参数FLAG_SHOW_UI表示系统帮我们弹出一个系统音量UI
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * 获取当前音量的值并静音
     */
    public void closeStreamVolume() {
        // Saves the level before muting so openStreamVolume can bring it back.
        mCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * 重新打开声音
     */
    public void openStreamVolume() {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
    }
}
