/*
 * Shows saved works in a two-column grid and opens a detail screen for a tapped one. onCreate
 * builds the adapter over the works list, then fills that list from the works JSON in AppConfig
 * that the editing screens append to.
 */
package com.ja.eoito.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.util.AppConfig;
import com.common.base.util.JsonUtils;
import com.data.model.bean.WorkItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.ja.eoito.R;
import com.ja.eoito.adapter.MyWorkAdapter;
import com.ja.eoito.databinding.ActivityMyWorkBinding;

import java.util.ArrayList;

/**
 * 我的作品
 */
@Route(path = "/layout_module/my_work_activity")
public class MyWorkActivity extends BaseActivity {
    public ActivityMyWorkBinding binding;

    public MyWorkAdapter adapter;
    /**
     * Shared with the adapter, so adding to this list and notifying is enough to refresh the grid.
     */
    public ArrayList<WorkItem> works = new ArrayList<>();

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_work);
        binding.setHandler(new ClickHandler());

        // setupWorkList must run first, because loadWorks calls notifyDataSetChanged on the
        // adapter it creates.
        setupWorkList();
        loadWorks();
    }

    public final void setupWorkList() {
        adapter = new MyWorkAdapter(this, works, new MyWorkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the item's file path as "content", the extra that WorkDetailActivity
                // injects and loads.
                ARouter.getInstance().build("/layout_module/work_detail_activity")
                        .withString("content", works.get(position).getPath())
                        .navigation();
            }
        });
        binding.worksList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.worksList.setAdapter(adapter);
    }


    public final void loadWorks() {
        String json = AppConfig.getWorksJson();
        // Appends rather than replaces, so a second call would list every entry twice.
        works.addAll(JsonUtils.parseList(json, WorkItem.class));
        adapter.notifyDataSetChanged();

        // An empty stored list swaps the grid for the empty view.
        if(works.size()==0){
            binding.worksList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }else {
            binding.worksList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }


}
