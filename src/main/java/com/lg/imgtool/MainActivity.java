/*
 * Sets up the launcher's bottom bar. Each tab's click marks only that tab as selected and replaces
 * the container with a new page fragment chosen by the tab's id.
 */
package com.lg.imgtool;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ja.eoito.fragment.LayoutFragment;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.tool.databinding.ActivityMainBinding;
import com.yy.tool.fragment.HomeFragment;
import com.yy.tool.fragment.MineFragment;
import com.yy.tool.fragment.SplicingFragment;
import com.yy.tool.fragment.WaterCameraFragment;

/**
 * The launcher: a bottom bar of five tabs, each showing its page above the bar.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Every tab's listener loops over this same array, so a tab must be listed here to be
        // deselected when another is clicked.
        final View[] tabs = {binding.tabHome, binding.tabLayout, binding.tabSplicing, binding.tabCamera, binding.tabMine};
        for (final View tab : tabs) {
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (View other : tabs) other.setSelected(other == v);
                    showPage(v.getId());
                }
            });
        }
        // Runs the listener as a real click would, so Home starts selected and HomeFragment is
        // shown.
        binding.tabHome.performClick();
    }

    public final void showPage(int tabId) {
        // tab_home matches none of the checks and falls to HomeFragment, as would any other id.
        // Each call builds a fresh fragment, so a page's earlier instance is not reused.
        Fragment page = tabId == R.id.tab_layout ? new LayoutFragment()
                : tabId == R.id.tab_splicing ? new SplicingFragment()
                : tabId == R.id.tab_camera ? new WaterCameraFragment()
                : tabId == R.id.tab_mine ? new MineFragment() : new HomeFragment();
        // commitNow applies the replace immediately rather than queueing it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commitNow();
    }
}
