/*
 * Profile page showing the avatar, nickname, VIP status and a horizontal list of saved works.
 * onCreateView attaches the click handler and creates the adapter over works. onResume then
 * refills works from the JSON held by AppConfig and reloads the user data each time the page is
 * shown, so changes made on other screens appear on return. The click handler routes the work
 * list, VIP centre and settings entries to their screens.
 */
package com.yy.tool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import com.common.base.util.AppConfig;
import com.common.base.util.JsonUtils;
import core.time.common.util.DateUtils;
import com.data.model.bean.WorkItem;

import com.miriria.base_self_innovate.model.vo.UserVo;
import com.lg.imgtool.R;
import com.yy.tool.adapter.MyWorkAdapter;
import com.yy.tool.databinding.FragmentMineBinding;

import java.util.ArrayList;

/**
 * 功能：我的
 */
public class MineFragment extends Fragment {

    public FragmentMineBinding binding;

    public MyWorkAdapter workAdapter;
    public ArrayList<WorkItem> works = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        binding.setCallback(new ClickHandler());
        // This must run before onResume, because loadWorks calls notifyDataSetChanged on
        // workAdapter.
        initRecycler();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadWorks();
        loadUserInfo();
        // The entrance shows only when the app's switch data reports a VIP entrance; GONE also
        // frees its space.
        binding.vipEntrance.setVisibility(AppConfig.getAppData().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        // A getVip() value of 0 shows a fixed not-opened label; any other value shows vipEndTime
        // formatted as yyyy-MM-dd, followed by the expiry suffix.
        binding.tvVipStatus.setText(AppConfig.getAppData().getUserVo().getVip() == 0 ? "未开通" : DateUtils.format(AppConfig.getAppData().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
    }

    public final void loadUserInfo() {
        UserVo userVo = AppConfig.getAppData().getUserVo();
        // circleCrop draws the face image as a circle in imgAvatar.
        Glide.with(getContext()).load(userVo.getFace()).circleCrop().into(binding.imgAvatar);
        binding.tvNick.setText(userVo.getNick());
    }

    public final void loadWorks() {
        // The list is cleared first so that repeated resumes do not stack duplicate entries, and
        // it is refilled in place, so the list object handed to the adapter in initRecycler is
        // never replaced.
        works.clear();
        works.addAll(JsonUtils.parseList(AppConfig.getWorksJson(), WorkItem.class));
        workAdapter.notifyDataSetChanged();
    }

    public final void initRecycler() {
        workAdapter = new MyWorkAdapter(getContext(), works);
        // The layout manager is horizontal and not reversed, so works run left to right.
        binding.rvWork.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvWork.setAdapter(workAdapter);

    }


    public class ClickHandler {

        public void handleClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_my_work) {
                // This route is opened without a context, unlike the other two.
                ARouter.getInstance().build("/layout_module/my_work_activity").navigation();
            } else if (id == R.id.vipCenter) {
                ARouter.getInstance().build("/vip/vip").navigation(getContext());
            } else if (id == R.id.img_setting) {
                ARouter.getInstance().build("/app/setting_activity").navigation(getContext());
            }
        }
    }
}
