/*
 * Offers twelve fixed line-art templates in a two-column grid, each with a collect toggle, plus
 * buttons for records, collections and a fresh canvas. DrawActivity takes its input through two
 * static fields, mRecord and drawImg, which every launch path here sets before starting it.
 * Collection membership lives in the CollectManager singleton. After a toggle and on every resume,
 * isColl rebinds all rows so the grid reflects the current state.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawCollActivity;
import flc.ast.activity.DrawRecordActivity;
import flc.ast.adapter.MyLineAdapter;
import flc.ast.bean.MyLineBean;
import flc.ast.databinding.FragmentDrawBinding;
import flc.ast.manager.CollectManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> {

    /**
     * Created in initView and filled in initData. onResume and the click handlers assume both have
     * already run.
     */
    private MyLineAdapter lineAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_draw;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.sb1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.sb2);
        mDataBinding.c1.setOnClickListener(this);
        mDataBinding.c2.setOnClickListener(this);
        mDataBinding.c3.setOnClickListener(this);
        // Two columns, so the twelve templates form six rows.
        mDataBinding.rvLine.setLayoutManager(new GridLayoutManager(mContext, 2));
        lineAdapter = new MyLineAdapter();
        mDataBinding.rvLine.setAdapter(lineAdapter);
        // Registers both child ids so clicks on them carry those ids. onItemClickCallback tells a
        // template open (csl_root) from a collect toggle (cl_collect) by the clicked view's id.
        lineAdapter.addChildClickViewIds(R.id.csl_root, R.id.cl_collect);
        lineAdapter.setOnItemClickListener(this);
        lineAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        InitLineData();
    }

    private void InitLineData() {
        List<MyLineBean> list = new ArrayList<>();
        // Each item's index in this list is the adapter position that onItemClickCallback uses to
        // look up its drawImg.
        list.add(new MyLineBean(R.mipmap.iv_draw9, R.drawable.aizhumt0));
        list.add(new MyLineBean(R.mipmap.iv_draw10, R.drawable.aizhumt1));
        list.add(new MyLineBean(R.mipmap.iv_draw11, R.drawable.aizhumt2));
        list.add(new MyLineBean(R.mipmap.iv_draw12, R.drawable.aizhumt3));
        list.add(new MyLineBean(R.mipmap.iv_draw13, R.drawable.aizhumt4));
        list.add(new MyLineBean(R.mipmap.iv_draw14, R.drawable.aizhumt5));
        list.add(new MyLineBean(R.mipmap.iv_draw15, R.drawable.aizhumt6));
        list.add(new MyLineBean(R.mipmap.iv_draw1, R.drawable.aizhumt7));
        list.add(new MyLineBean(R.mipmap.iv_draw16, R.drawable.aizhumt8));
        list.add(new MyLineBean(R.mipmap.iv_draw2, R.drawable.aizhumt9));
        list.add(new MyLineBean(R.mipmap.iv_draw3, R.drawable.aizhumt10));
        list.add(new MyLineBean(R.mipmap.iv_draw4, R.drawable.aizhumt11));
        lineAdapter.setList(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding here means collection changes made in activities opened from this screen show
        // up once the user returns.
        isColl();
    }

    private void isColl() {
        // Walks every valid item and queries CollectManager for it. The notifyDataSetChanged after
        // the loop rebinds all rows, which is what makes a toggle visible.
        for (int i = 0; i < lineAdapter.getValidData().size(); i++) {
            CollectManager.getInstance().isCollect(lineAdapter.getItem(i));
            lineAdapter.getItem(i);
        }
        lineAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.c1) {
            startActivity(DrawRecordActivity.class);
        } else if (id == R.id.c2) {
            startActivity(DrawCollActivity.class);
        } else if (id == R.id.c3) {
            // Clears both statics so a template or record left by an earlier launch does not carry
            // into this one.
            DrawActivity.mRecord = null;
            DrawActivity.drawImg = -1;
            startActivity(DrawActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.csl_root) {
            // mRecord is cleared and drawImg is taken from the tapped template. For position 0,
            // that is the first bean added in InitLineData.
            DrawActivity.mRecord = null;
            DrawActivity.drawImg = lineAdapter.getItem(position).drawImg;
            startActivity(DrawActivity.class);
        } else if (id == R.id.cl_collect) {
            // Toggle: a collected item is removed and an uncollected one is added, then isColl
            // rebinds the grid so the new state shows.
            if (CollectManager.getInstance().isCollect(lineAdapter.getItem(position))) {
                CollectManager.getInstance().del(lineAdapter.getItem(position));
            } else {
                CollectManager.getInstance().add(lineAdapter.getItem(position));
            }
            isColl();
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

}
