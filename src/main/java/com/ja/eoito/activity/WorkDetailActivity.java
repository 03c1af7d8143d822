package com.ja.eoito.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import c.a.a.a.d.a_2;
import c.d.a.b_2;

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
        binding = (ActivityWorkDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_work_detail);
        binding.setHandler(new ClickHandler());
        a_2.c().e(this);
        // Loads the image at content into photoView; a missing extra leaves content null.
        b_2.w(this).t(content).y0(binding.photoView);
    }
}
