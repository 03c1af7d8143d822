/*
 * Shows a centered, non-cancelable dialog with a remote image loaded through Glide. Tapping the
 * image passes jumpUrl to the UpdateListener, and an optional close button dismisses the dialog.
 * The five-argument constructor delegates to the theme constructor with FloatTheme and stores the
 * values that onCreate reads later.
 */
package com.up.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import lib.update.core.UpdateListener;

import cn.bingoogolapple.update.R;

public class UpDlg extends Dialog {
    public Activity activity;
    public ImageView imageView, closeView;
    public WindowManager.LayoutParams mLayoutParams;
    public Window mWindow;
    public boolean closable;
    public UpdateListener listener;
    public String jumpUrl;
    public String imageUrl;

    public UpDlg(@NonNull Context context, boolean closable, String imageUrl, String jumpUrl, UpdateListener listener) {
        this(context, R.style.FloatTheme);
        // The context must be an Activity or this cast throws ClassCastException; the activity is
        // also the lifecycle owner for Glide's image load.
        this.activity = (Activity) context;
        this.closable = closable;
        this.listener = listener;
        this.jumpUrl = jumpUrl;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWindow = getWindow();
        if (mWindow != null) {
            mWindow.setWindowAnimations(R.style.view_component_bottom_animation);
            mLayoutParams = mWindow.getAttributes();
            mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.gravity = Gravity.CENTER;
        }
        setCanceledOnTouchOutside(false);//触摸外部区域是否取消弹窗
        setCancelable(false);//点击返回键是否取消
        setContentView(R.layout.dialog_up);

        imageView = findViewById(R.id.img);
        closeView = findViewById(R.id.close);
        // When closable is false, the close button is hidden and back or outside touches are
        // ignored, so tapping the image never dismisses the dialog either.
        closeView.setVisibility(closable ? View.VISIBLE : View.GONE);
        Glide.with(activity).load(imageUrl).centerCrop().into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null jumpUrl skips the callback; listener is not null-checked, so a non-null
                // jumpUrl needs a listener.
                if (jumpUrl != null) {
                    listener.onJump(jumpUrl);
                }
                // Non-closable dialogs stay on screen after the jump callback fires.
                if (closable){
                    dismiss();
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public UpDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
