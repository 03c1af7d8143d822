/*
 * Settings screen reached through the /app/setting_activity route. onCreate inflates
 * activity_setting with data binding and gives the binding a SettingHandler. Its onClick closes
 * the screen for back and opens the feedback route for ll_feedback.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lg.imgtool.R;
import com.yy.tool.databinding.ActivitySettingBinding;

/**
 * 设置
 */
@Route(path = "/app/setting_activity")
public class SettingActivity extends BaseActivity {

    public ActivitySettingBinding binding;

    public class SettingHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.ll_feedback) {
                // The activity is passed as the navigation context. Ids other than these two fall
                // through and are ignored.
                ARouter.getInstance().build("/app/feed_back").navigation(SettingActivity.this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setSettingHandler(new SettingHandler());
    }
}
