/*
 * A plain Dialog whose only content is one TextView showing the given message, padded 48 pixels on
 * every side.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Shows a message while work runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
    }
}
