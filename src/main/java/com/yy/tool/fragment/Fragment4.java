package com.yy.tool.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import c.z.a.a_2;
import c.z.a.c_2;

import com.lg.imgtool.R;

import java.util.Set;

import l.m.b_2;

public class Fragment4 extends Fragment {

    public final void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The callback writes into a one-element array because an anonymous class cannot assign a
     * local. The result is whatever was written by the time B returns, and false otherwise.
     */
    public final boolean checkPermission() {
        final Boolean[] hasPermission = {false};
        new c.u.a.b_2(getActivity()).l(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).B(new b_2<Boolean>() {

            public void call(Boolean isGranted) {
                hasPermission[0] = isGranted;
            }
        });
        return hasPermission[0];
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4, container,false);
        view.findViewById(R.id.btn_fragment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This page allows up to 10 picks, unlike the single pick on the other pages.
                pickImages(c.z.a.b_2.h(), 10);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fewer than 2 picked items is rejected with a toast, so valid picks here range from 2 to
        // 10.
        if (a_2.f(data).size() < 2) {
            showToast("图片数量需大于等于2张");
        }
    }

    public final void pickImages(Set<c.z.a.b_2> mediaTypes, int maxNum) {
        boolean hasReadWritePermission = checkPermission();
        if (!hasReadWritePermission) {
            showToast("未授予读写SD卡权限，请手动授权");
            return;
        }
        c_2 builder = a_2.c(getActivity()).a(mediaTypes);
        builder.b(true);
        builder.e(maxNum);
        builder.d(new c.z.a.d.b.a_2());
        // Request code 6664, distinct from the other pages' codes.
        builder.c(6664);
    }
}
