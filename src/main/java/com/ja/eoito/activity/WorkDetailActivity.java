/*
 * Displays one saved work: content, injected from the intent's "content" extra, holds the image
 * file path that Glide loads into the photo view, and the back button closes the screen.
 */
package com.ja.eoito.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityWorkDetailBinding;

/**
 * 作品详情
 */
@Route(path = "/layout_module/work_detail_activity")
public class WorkDetailActivity extends BaseActivity {

    public ActivityWorkDetailBinding binding;
    @Autowired
    public String content;

    /**
     * Set on the binding in onCreate; only the back id is handled, and other clicks do nothing.
     */
    public class ClickHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_detail);
        binding.setHandler(new ClickHandler());
        // Injection must come before the Glide call, which reads content.
        ARouter.getInstance().inject(this);
        Glide.with(this).load(content).into(binding.photoView);
    }
}
