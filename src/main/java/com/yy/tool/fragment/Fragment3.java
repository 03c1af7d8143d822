/*
 * Page that sends one picked photo to the jigsaw screen. btn_fragment calls pickImages, which
 * opens the picker only after checkPermission reports true, allows one image and uses request code
 * 6663. A RESULT_OK return that carries data has its first path routed to the jigsaw activity as
 * "imagePath". A cancelled or empty return does nothing.
 */
package com.yy.tool.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import com.lg.imgtool.R;

import java.util.Set;

import app.module.layout.picker.ImageEngine;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observable;
import rx.functions.Action1;

public class Fragment3 extends Fragment {

    public final void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Emits whether storage access is granted: at once when it already is, otherwise once the user
     * has answered the system's request.
     */
    public final Observable<Boolean> checkPermission() {
        return new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_3, container,false);
        view.findViewById(R.id.btn_fragment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit of one image means the result list has exactly one path to forward.
                pickImages(MimeType.ofImage(), 1);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent stops here, before Matisse.obtainPathResult reads
        // the intent.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        // get(0) is the single allowed pick, and the jigsaw screen receives it under "imagePath".
        ARouter.getInstance().build("/layout_module/jigsaw_activity").withString("imagePath", Matisse.obtainPathResult(data).get(0)).navigation(getContext());
    }

    /**
     * The picker opens once checkPermission reports true. Otherwise the user is told to grant
     * storage access manually.
     */
    public final void pickImages(final Set<MimeType> mediaTypes, final int maxNum) {
        checkPermission().subscribe(new Action1<Boolean>() {

            // A false emission shows the toast and returns, so the picker never opens without
            // storage access.
            public void call(Boolean hasReadWritePermission) {
                if (!hasReadWritePermission) {
                    showToast("未授予读写SD卡权限，请手动授权");
                    return;
                }
                // Starting from Fragment3.this routes the picker's result back to this fragment's
                // onActivityResult.
                SelectionCreator builder = Matisse.from(Fragment3.this).choose(mediaTypes);
                builder.countable(true);
                builder.maxSelectable(maxNum);
                builder.imageEngine(new ImageEngine());
                // 6663 tags requests from this page; every other page uses its own code in the
                // 6661 to 6666 range.
                builder.forResult(6663);
            }
        });
    }
}
