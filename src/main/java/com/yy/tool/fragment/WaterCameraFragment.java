/*
 * Shows the stored watermark text and handles two taps: tv_action asks for camera permission and
 * opens the watermark camera screen once it is granted, and tv_name opens a dialog for changing
 * the text. One ClickHandler serves both views, attached to tv_action through the binding and to
 * tv_name directly, and it branches on the view id. The label is read from storage at creation and
 * again whenever the dialog closes.
 */
package com.yy.tool.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lg.imgtool.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.tool.databinding.FragmentWaterCameraBinding;
import com.yy.tool.dialog.ChangeWatermarkTextDialog;

import core.base.common.util.SpHelper;
import rx.functions.Action1;

/**
 * 功能：水印相机
 */
public class WaterCameraFragment extends Fragment {

    public FragmentWaterCameraBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_water_camera, container, false);
        ClickHandler handler = new ClickHandler();
        binding.setCallback(handler);
        // The binding only wires tv_action, so tv_name gets the same handler here.
        binding.tvName.setOnClickListener(handler::handleClick);
        showWatermark();
        return binding.getRoot();
    }

    public final void showWatermark() {
        // Falls back to the watermark_default string when nothing is stored under key watermark in
        // the Watermark store.
        binding.tvName.setText(SpHelper.getString("Watermark", "watermark", getString(R.string.watermark_default)));
    }

    public class ClickHandler {

        public void handleClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_action) {
                // The permission result arrives asynchronously; a refusal only shows a toast and
                // leaves the user on this tab.
                new RxPermissions(getActivity()).request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {

                    public void call(Boolean isGranted) {
                        if (isGranted) {
                            ARouter.getInstance().build("/yy_watermark_camera/camera_activity").navigation(getContext());
                        } else {
                            Toast.makeText(getContext(), "未授予相机权限，请手动授权", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else if (id == R.id.tv_name) {
                ChangeWatermarkTextDialog dialog = new ChangeWatermarkTextDialog(getContext());
                // The label is reloaded on every dismissal, whether or not the text changed.
                dialog.setOnDismissListener(d -> showWatermark());
                dialog.show();
            }
        }
    }
}
