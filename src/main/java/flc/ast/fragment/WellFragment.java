/*
 * Shows tabbed resource categories: one child-tag request is made on load and answered through a
 * WellSortCallback holding this fragment and the integer 3. The static applyTabData is the public
 * way in to setTabData. setTabData turns each tag into a title and a ClassicsFragment page, binds
 * the pager, replaces every tab with a custom view, highlights the first, then attaches
 * WellTabListener.
 */
package flc.ast.fragment;

import callback.WellSortCallback;

import pager.TabPagerAdapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.listener.WellTabListener;
import flc.ast.R;
import flc.ast.databinding.FragmentWellBinding;
import flc.ast.tab.ClassicsFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class WellFragment extends BaseNoModelFragment<FragmentWellBinding> {

    /**
     * Parallel, append-only lists: index i of each describes tab i, in the order the tags were
     * supplied.
     */
    private List<String> TabTitle1 = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_well;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.cl1);
    }

    @Override
    public void initData() {
        GetWellSort2();
    }

    private void GetWellSort2() {
        // createParamMap(0, 5) differs from DecodeFragment's child-tag request, which uses (0,
        // 10).
        StkResApi.getChildTagList(this, "http://content.example/api/tag/getChildTagList/f4Xd2BkSDgg", StkResApi.createParamMap(0, 5), new WellSortCallback(this, 3));
    }

    public static List<String> getTabTitle1(WellFragment fragment) {
        return fragment.TabTitle1;
    }

    public static List getFragments(WellFragment fragment) {
        return fragment.fragments;
    }

    public static void applyTabData(WellFragment fragment, List<StkTagResBean> beans) {
        fragment.setTabData(beans);
    }

    /**
     * Tag order is tab order: tags [A, B, C] give three pages built from A's, B's and C's hashids.
     */
    private void setTabData(List<StkTagResBean> list) {
        for (int i = 0; i < list.size(); i++) {
            TabTitle1.add(list.get(i).getName());
            fragments.add(new ClassicsFragment().newInstance(list.get(i).getHashid()));
        }
        mDataBinding.vp.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), 3));
        // setupWithViewPager rebuilds tabs from the adapter, which is why custom views are set
        // only afterwards.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.vp);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The first tab is selected before WellTabListener exists, so its highlighted look (black
        // text plus background) is applied here directly.
        View view = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView textView = view.findViewById(R.id.tv_tab_text);
        textView.setText(TabTitle1.get(0));
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setBackgroundResource(R.drawable.shape_81ffee10_20);
        mDataBinding.tabLayout.addOnTabSelectedListener(new WellTabListener(this));
    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_head_table, null);
        TextView textView = view.findViewById(R.id.tv_tab_text);
        textView.setText(TabTitle1.get(position));
        return view;
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
