package com.dallatia.camviewplus.local;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * Asks for a finger while the fingerprint check runs; the cancel button is the caller's way to the
 * code.
 */
public class FingerPrintDialog extends Dialog {
    /**
     * Package-private so code in this package can set the texts and wire cancelBtn.
     */
    TextView messageText;
    TextView messageText1;
    TextView cancelBtn;

    public FingerPrintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_fingerprint);
        // Back and touches outside do not close it; it closes only when the caller dismisses it.
        setCancelable(false);
        messageText = findViewById(R.id.finger_message);
        messageText1 = findViewById(R.id.finger_message1);
        cancelBtn = findViewById(R.id.finger_cancel);
    }
}
