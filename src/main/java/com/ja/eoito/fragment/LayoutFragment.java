/*
 * Inflates a data-bound layout and attaches a click handler that checks the text field and, when
 * it holds text, routes to the edit screen with that text as the "content" extra. The handler
 * reads the fragment's binding field, so it works only after onCreateView has run.
 */
package com.ja.eoito.fragment;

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
import com.app.base.util.StringUtils;

import com.ja.eoito.R;
import com.ja.eoito.databinding.FragmentLayoutBinding;

public class LayoutFragment extends Fragment {

    public FragmentLayoutBinding binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout, container, false);
        binding.setHandler(new ConfirmClickHandler());
        return binding.getRoot();
    }

    public class ConfirmClickHandler {

        public void onClick(View view) {
            // Clicks from any other view are ignored; only the confirm view triggers validation
            // and navigation.
            if (view.getId() == R.id.tv_confirm) {
                // Empty input stops here with a toast, so the route is never opened with empty
                // content.
                if (StringUtils.isEmpty(binding.etContent.getText().toString())) {
                    Toast.makeText(getContext(), "请填写内容", Toast.LENGTH_SHORT).show();
                    return;
                }

                ARouter.getInstance().build("/layout_module/edit_activity")
                        .withString("content", binding.etContent.getText().toString())
                        .navigation(getContext());
            }
        }

    }
}
