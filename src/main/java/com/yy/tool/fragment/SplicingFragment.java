/*
 * Lets the user pick videos with Matisse and forwards the chosen paths to the splicing screen
 * through ARouter. A tap on tv_select reaches SplicingHandler, which opens the picker. The
 * picker's result returns to onActivityResult under REQUEST_CODE_VIDEO, where fewer than two paths
 * are turned away with a toast.
 */
package com.yy.tool.fragment;

import android.content.Intent;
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
import com.yy.tool.databinding.FragmentSplicingBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Video splicing tab: picks two videos and opens the splicing screen with their paths.
 */
public class SplicingFragment extends Fragment {

    /**
     * Ties the picker opened in SplicingHandler to the matching branch in onActivityResult.
     */
    public static final int REQUEST_CODE_VIDEO = 6667;

    public FragmentSplicingBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splicing, container, false);
        binding.setSplicingHandler(new SplicingHandler());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent carries no paths to read, so it is skipped along with other request codes.
        if (requestCode != REQUEST_CODE_VIDEO || data == null) {
            return;
        }
        List<String> paths = Matisse.obtainPathResult(data);
        if (paths.size() < 2) {
            Toast.makeText(getContext(), "请选择两个视频", Toast.LENGTH_SHORT).show();
            return;
        }
        // The picker allows at most two, so a list that passed the size check holds exactly two
        // paths. It is copied into an ArrayList because the extra is put as a string array list.
        ARouter.getInstance().build("/video_splicing/splicing_activity")
                .withStringArrayList("videoPaths", new ArrayList<>(paths))
                .navigation(getContext());
    }

    public class SplicingHandler {
        public void onClick(View view) {
            Matisse.from(SplicingFragment.this).choose(MimeType.ofVideo())
                    .maxSelectable(2)
                    .forResult(REQUEST_CODE_VIDEO);
        }
    }
}
