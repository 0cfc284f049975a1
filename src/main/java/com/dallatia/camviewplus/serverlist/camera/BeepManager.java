/*
 * Holds the beep and vibrate choices and acts on them after a scan. updatePrefs reads both
 * preferences and the ringer mode into fields, and playBeepSoundAndVibrate uses only those cached
 * fields, so a change made elsewhere shows only after updatePrefs runs again.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.preference.PreferenceManager;

/**
 * Beeps and/or vibrates once a code is read. The beep is skipped while the phone is silenced;
 * the choices come from the preferences "preferences_play_beep" (on) and "preferences_vibrate"
 * (off).
 */
final class BeepManager {

    private static final long VIBRATE_DURATION = 200L;

    private final Activity activity;
    private boolean playBeep;
    private boolean vibrate;

    BeepManager(Activity activity) {
        this.activity = activity;
        updatePrefs();
    }

    synchronized void updatePrefs() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        playBeep = prefs.getBoolean("preferences_play_beep", true);
        AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Silent and vibrate ringer modes are both not normal, so either one turns the beep off
        // whatever the preference says.
        if (audioService != null && audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        vibrate = prefs.getBoolean("preferences_vibrate", false);
        // The volume keys then set the music stream, the same stream the beep tone plays on.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    synchronized void playBeepSoundAndVibrate() {
        if (playBeep) {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_DURATION);
            }
        }
    }
}
