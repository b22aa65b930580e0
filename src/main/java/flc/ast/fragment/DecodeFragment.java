/*
 * Shows a screen of tabbed resource categories plus three shortcut buttons. initData fires two
 * independent resource requests, a banner list and a child-tag list, each answered through a
 * DecodeResultCallback that holds this fragment and an integer. Tag results reach setTabData only
 * through the static applyTabData. setTabData turns each tag into a tab title and a SortFragment
 * page, then wires the pager, the custom tab views and DecodeTabListener. The static getters
 * expose the fragment's private lists to those helper classes.
 */
package flc.ast.fragment;

import pager.TabPagerAdapter;

import app.listener.DecodeResultCallback;
import app.listener.DecodeTabListener;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.activity.HotSellActivity;
import flc.ast.activity.RankActivity;
import flc.ast.databinding.FragmentDecodeBinding;
import flc.ast.tab.SortFragment;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class DecodeFragment extends BaseNoModelFragment<FragmentDecodeBinding> {
    /**
     * Parallel lists: index i of TabTitle1 and index i of fragments describe the same tab. Both
     * are only ever appended to, never cleared.
     */
    private List<String> TabTitle1 = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private void getBanner() {
        // The trailing integer (0 here, 1 in getDecodeData) is the only difference between the two
        // callbacks as they are built.
        StkResApi.getTagResourceListWithExtraData(this, "http://content.example/api/tag/getTagResourceList/UjrR415zSqL", StkResApi.createParamMap(1, 4), true, MyStkResMovieExtra.class, new DecodeResultCallback(this, 0));
    }

    private void getDecodeData() {
        StkResApi.getChildTagList(this, "http://content.example/api/tag/getChildTagList/GLnDlj4shJd", StkResApi.createParamMap(0, 10), new DecodeResultCallback(this, 1));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_decode;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.cl1);
        // These three ids are exactly the ones onClickCallback matches. Any other clickable view
        // added here would fall through its if-chain and do nothing.
        mDataBinding.y1.setOnClickListener(this);
        mDataBinding.y3.setOnClickListener(this);
        mDataBinding.y2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both requests go out back to back without waiting, so their callbacks may complete in
        // either order.
        getBanner();
        getDecodeData();
    }

    /**
     * Static accessors give classes that only hold a DecodeFragment reference, such as the pager
     * adapter and tab listener built in setTabData, read access to the private lists.
     */
    public static List<String> getTabTitle1(DecodeFragment fragment) {
        return fragment.TabTitle1;
    }

    public static List getFragments(DecodeFragment fragment) {
        return fragment.fragments;
    }

    /**
     * Public way in to the private setTabData for code outside this class.
     */
    public static void applyTabData(DecodeFragment fragment, List<StkTagResBean> beans) {
        fragment.setTabData(beans);
    }

    /**
     * List order becomes tab order: beans [A, B] give titles [A, B] and pages [SortFragment(A's
     * hashid), SortFragment(B's hashid)].
     */
    private void setTabData(List<StkTagResBean> list) {
        for (int i = 0; i < list.size(); i++) {
            TabTitle1.add(list.get(i).getName());
            fragments.add(new SortFragment().newInstance(list.get(i).getHashid()));
        }
        mDataBinding.vp.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), 1));
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be attached
        // after this call, not before.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.vp);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The first tab is already selected before the listener is added below and gets no
        // selection event, so its selected look is applied by hand here.
        View view = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView textView = view.findViewById(R.id.tv_tab_text);
        textView.setText(TabTitle1.get(0));
        textView.setTextColor(Color.parseColor("#000000"));
        ImageView imageView = view.findViewById(R.id.iv_vip);
        imageView.setVisibility(View.VISIBLE);
        // Attached last, so it only reacts to selection changes after the initial styling.
        mDataBinding.tabLayout.addOnTabSelectedListener(new DecodeTabListener(this));
    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_table, null);
        TextView textView = view.findViewById(R.id.tv_tab_text);
        textView.setText(TabTitle1.get(position));
        return view;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.y1) {
            startActivity(RankActivity.class);
        } else if (id == R.id.y3) {
            // HotSellActivity takes its title and URL from static fields, so both must be assigned
            // before startActivity. The y3 and y2 branches differ only in the string resource and
            // URL.
            HotSellActivity.tName = getString(R.string.decode_hot_select);
            HotSellActivity.tUrl = "http://content.example/api/tag/getTagResourceList/0JBnSkFYoMz";
            startActivity(HotSellActivity.class);
        } else if (id == R.id.y2) {
            HotSellActivity.tName = getString(R.string.decode_hot_work);
            HotSellActivity.tUrl = "http://content.example/api/tag/getTagResourceList/w2MyovIWjN7";
            startActivity(HotSellActivity.class);
        }
    }

    @Override
    public int getPageType() {
        // The four fragments here return distinct values: HeadFragment 1, DrawFragment 2,
        // DecodeFragment 3, WellFragment 4.
        return 3;
    }
}
