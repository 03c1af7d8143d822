/*
 * Builds its whole view in code: a vertical LinearLayout holding a horizontal ProgressBar above a
 * centred percent label, and setProgress updates both.
 */
package com.up.update;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a horizontal bar and the percentage done.
 */
public class ProgressDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percentText;

    public ProgressDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        percentText = new TextView(context);
        percentText.setGravity(Gravity.CENTER);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 24 dp converted to pixels. It also sizes the bar, which is ten times wider, so 240 dp.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(progressBar, new LinearLayout.LayoutParams(padding * 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(percentText);
        setContentView(layout);
    }

    public void setProgress(int progress, long max) {
        // max is cast to int for the bar but stays long for the percent.
        progressBar.setMax((int) max);
        progressBar.setProgress(progress);
        // max must be non-zero, since integer division by zero throws ArithmeticException. For
        // example, 512 of 2048 gives 51200 / 2048 = 25, shown as "25%".
        percentText.setText(progress * 100 / max + "%");
    }
}
