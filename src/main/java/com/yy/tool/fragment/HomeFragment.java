package com.yy.tool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lg.imgtool.R;
import com.yy.tool.adapter.HomeAdapter;
import com.yy.tool.databinding.FragmentHomeBinding;

import java.util.ArrayList;

/**
 * Home screen that hosts the six tool pages in a ViewPager.
 */
public class HomeFragment extends Fragment {

    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public FragmentHomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        initPages();
        return binding.getRoot();
    }


    /**
     * The order of the adds is the page order in the pager. Fragment1 is page 0 and Fragment6 is
     * page 5. A view made again starts from an empty list.
     */
    public final void initPages() {
        fragments.clear();
        fragments.add(new Fragment1());
        fragments.add(new Fragment2());
        fragments.add(new Fragment3());
        fragments.add(new Fragment4());
        fragments.add(new Fragment5());
        fragments.add(new Fragment6());
        HomeAdapter homeAdapter = new HomeAdapter(getActivity(), fragments);
        // The adapter receives the same list instance that this fragment holds.
        binding.viewPager.setAdapter(homeAdapter);
    }
}
