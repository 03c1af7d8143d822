/*
 * Shows a centered, wrap-content dialog for editing the watermark text. WatermarkClickHandler is
 * handed to the binding. Its onNameTextChanged keeps the trimmed text in watermarkText. The
 * confirm button saves that value through SpHelper and dismisses the dialog, while the close
 * button only dismisses it.
 */
package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import core.base.common.util.SpHelper;
import com.app.base.util.StringUtils;

import com.lg.imgtool.R;
import com.yy.tool.databinding.DialogChangeWatermarkBinding;

public class ChangeWatermarkTextDialog extends Dialog {

    public String watermarkText;

    public DialogChangeWatermarkBinding binding;

    public ChangeWatermarkTextDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and with false, so the root is attached only by
        // setContentView below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_change_watermark, null, false);
        binding.setCallback(new WatermarkClickHandler());
        setContentView(binding.getRoot());
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            // A null background drops the window's default dialog frame, so only the layout's own
            // drawing shows.
            dialogWindow.setBackgroundDrawable(null);
        }
    }

    public class WatermarkClickHandler {
        public void handleClick(View view) {
            int id = view.getId();
            if (id == R.id.confirm) {
                // watermarkText stays null until onNameTextChanged runs, and input made only of
                // spaces reaches this check as an empty string after trimming.
                if (StringUtils.isEmpty(watermarkText)) {
                    Toast.makeText(getContext(), "水印名称不能为空哦~~~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text is saved under group "Watermark" and key "watermark"; when the text is
                // empty the method returns above and the dialog stays open.
                SpHelper.putString("Watermark", "watermark", watermarkText);
                dismiss();
            } else if (id == R.id.close) {
                dismiss();
            }
        }

        public void onNameTextChanged(Editable editable) {
            watermarkText = editable.toString().trim();
        }
    }
}
