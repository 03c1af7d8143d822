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

public class Fragment1 extends Fragment {

    public final void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The callback writes into a one-element array because an anonymous class cannot assign a
     * local variable. The method returns whatever value was written by the time B returns, and
     * false if nothing was written.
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
        View view = inflater.inflate(R.layout.fragment_1, container,false);
        view.findViewById(R.id.btn_fragment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImages(c.z.a.b_2.h(), 1);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent is ignored before a_2.f is called.
        if (data == null) return;
        a_2.f(data);
    }

    /**
     * The picker opens only when checkPermission reports true. Otherwise the user is told to grant
     * storage access by hand.
     */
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
        // Request code 6661. Each page uses its own code: 6661, 6663, 6664, 6665 and 6666.
        builder.c(6661);
    }
}
