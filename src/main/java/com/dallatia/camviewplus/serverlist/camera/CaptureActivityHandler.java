/*
 * Runs the scan loop between the camera and CaptureActivity. Each frame asked for with
 * requestPreviewFrame goes to a handler on a separate HandlerThread, which decodes it with zxing
 * and posts decode_succeeded or decode_failed back to this handler. A failure asks for the next
 * frame, so frames are decoded one at a time; a success stops the loop and passes the result to
 * the activity. The state field controls restarts: restart_preview acts only in SUCCESS, and
 * quitSynchronously moves to DONE and ends the thread.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.dallatia.camviewplus.R;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Drives the scan: asks the camera for preview frames, decodes them with zxing on its own thread
 * and hands the first result to CaptureActivity.handleDecode.
 */
public final class CaptureActivityHandler extends Handler {

    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  String characterSet, CameraManager cameraManager) {
        this.activity = activity;
        this.cameraManager = cameraManager;

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // With no formats given, the reader looks only for QR codes; a character set is added as a
        // hint only when one is supplied.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = EnumSet.of(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        multiFormatReader.setHints(hints);

        decodeThread = new HandlerThread("DecodeThread");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };

        // Starting in SUCCESS lets the first restartPreviewAndDecode pass its state check and ask
        // for the first frame.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    public void setState(State state) {
        this.state = state;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            // State stays SUCCESS after a result, so no new frame is asked for until a
            // restart_preview message arrives.
            activity.handleDecode((Result) message.obj, (Bitmap) message.getData().getParcelable("barcode_bitmap"));
        } else if (message.what == R.id.decode_failed) {
            // nothing found in this frame: ask for the next one
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
        }
    }

    /**
     * Runs on the decode thread: a result goes back with a thumbnail of the frame, otherwise
     * decode_failed.
     */
    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        try {
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // not found in this frame
        } finally {
            // reset runs in the finally block, so whether or not a code was found, the reader
            // carries nothing from this frame into the next.
            multiFormatReader.reset();
        }
        if (rawResult != null) {
            Message message = Message.obtain(this, R.id.decode_succeeded, rawResult);
            // The thumbnail is a reduced copy of the frame's luminance, and its pixel rows are
            // packed with a stride equal to its width.
            int[] pixels = source.renderThumbnail();
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, source.getThumbnailWidth(),
                    source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            message.getData().putParcelable("barcode_bitmap", bitmap);
            message.sendToTarget();
        } else {
            Message.obtain(this, R.id.decode_failed).sendToTarget();
        }
    }

    /**
     * Stops the preview and the decode thread; no message reaches the activity afterwards.
     */
    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread to end, so the caller is held up no
            // longer than that.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // Drops any result the decode thread posted before it ended, so the activity gets nothing
        // after this call.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        // In PREVIEW or DONE the call does nothing; a restart that goes through also redraws the
        // viewfinder.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
            activity.drawViewfinder();
        }
    }
}
