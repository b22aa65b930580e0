/*
 * Fragment that shows avatar template categories as tabs over a pager, plus a horizontal strip of
 * avatar images saved by the app. initData fills two parallel lists, tab titles and one child
 * fragment per category, which other classes read through the static accessors. onResume rescans
 * the saved-image folder on every return, so newly saved images appear without a restart. Clicking
 * a saved image stores its path in a static field on the display activity and then starts it.
 */
package flc.ast.fragment;

import pager.TabPagerAdapter;

import app.listener.HeadTabListener;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageFileFilter;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplateCategory;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import flc.ast.R;
import flc.ast.activity.HeadRecordActivity;
import flc.ast.activity.HeadShowActivity;
import flc.ast.adapter.MyHead2Adapter;
import flc.ast.bean.MyHeadBean;
import flc.ast.databinding.FragmentHeadBinding;
import flc.ast.tab.TempFragment;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding> {

    /**
     * Filled in the same loop as fragments, so index i in both lists refers to the same category.
     */
    private List<String> TabTitle1 = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MyHead2Adapter headAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.cl1);
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        mDataBinding.rvMyHead.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        headAdapter = new MyHead2Adapter();
        mDataBinding.rvMyHead.setAdapter(headAdapter);
        // The fragment itself is the listener, so clicks arrive in onItemClickCallback and
        // onClickCallback.
        headAdapter.setOnItemClickListener(this);
        mDataBinding.c4.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTabData();
    }

    /**
     * Static accessors give other classes the two lists that setTabData fills.
     */
    public static List<String> getTabTitle1(HeadFragment fragment) {
        return fragment.TabTitle1;
    }

    public static List getFragments(HeadFragment fragment) {
        return fragment.fragments;
    }

    private void setTabData() {
        // Each category gets its title and a TempFragment whose argument is its index as text; for
        // example, the third category gets "2".
        for (int i = 0; i < AvatarTemplateProvider.getCategories().size(); i++) {
            AvatarTemplateCategory data = AvatarTemplateProvider.getCategories().get(i);
            TabTitle1.add(data.name);
            fragments.add(new TempFragment().newInstance("" + i));
        }
        // Both lists must be filled before this, because setupWithViewPager creates one tab per
        // page the adapter reports.
        mDataBinding.vp.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), 2));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.vp);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Requires at least one category, or getTabAt(0) is null. Tab 0 is styled by hand as the
        // selected tab because the selection listener is added only afterwards and does not fire
        // for the existing selection.
        View view = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView textView = view.findViewById(R.id.tv_tab_text);
        textView.setText(TabTitle1.get(0));
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setBackgroundResource(R.drawable.shape_81ffee10_20);
        mDataBinding.tabLayout.addOnTabSelectedListener(new HeadTabListener(this));
    }

    private View getTabView(int position) {
        // Inflated without a parent; TabLayout attaches it when it is set as the custom view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_head_table, null);
        TextView textView = view.findViewById(R.id.tv_tab_text);
        textView.setText(TabTitle1.get(position));
        return view;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.c4) {
            startActivity(HeadRecordActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GetRecord();
    }

    // Lists the saved avatars with their last-modified date; the list is only shown when there are any
    private void GetRecord() {
        // Each rescan starts from the empty state.
        mDataBinding.noRecord.setVisibility(View.VISIBLE);
        mDataBinding.rvMyHead.setVisibility(View.GONE);
        List<MyHeadBean> list = new ArrayList<>();
        // Reads only image files directly inside MY_HEAD under the app's internal files folder,
        // without subfolders.
        List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/MY_HEAD"), new ImageFileFilter(), false);
        for (File file : files) {
            File recordFile = FileUtils.getFileByPath(file.getPath());
            // A null lookup gives -1, which formats as 1970-01-01 or 1969-12-31 depending on the
            // time zone.
            long lastModified = recordFile == null ? -1L : recordFile.lastModified();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String time = format.format(new Date(lastModified));
            list.add(new MyHeadBean(file.getPath(), time));
        }
        if (list.size() > 0) {
            headAdapter.setList(list);
            mDataBinding.rvMyHead.setVisibility(View.VISIBLE);
            mDataBinding.noRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path must be stored before the activity starts, since it is passed through a static
        // field rather than the intent.
        HeadShowActivity.HeadImg = headAdapter.getItem(position).getPath();
        startActivity(HeadShowActivity.class);
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
