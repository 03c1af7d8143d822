/*
 * Page whose button first requests read and write storage access and, once access is granted,
 * routes to the URL input screen. A refusal shows a toast asking the user to grant access by hand.
 * The page has no picker and no result handling.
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
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lg.imgtool.R;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class Fragment2 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2, container,false);
        view.findViewById(R.id.btn_fragment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new RxPermissions is built on each tap; its request emits a single combined
                // result, true only when both permissions are granted.
                new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isGranted) {
                        if (isGranted) {
                            // No extras are attached, so the URL input screen starts empty.
                            ARouter.getInstance().build("/yy_web_screenshot/input_url_activity").navigation(getContext());
                        } else {
                            Toast.makeText(getActivity(), "未授予读写SD卡权限，请手动授权", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        return view;
    }


}
