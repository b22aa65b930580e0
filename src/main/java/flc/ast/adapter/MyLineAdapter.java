/*
 * Shows each template's thumbnail and marks cl_collect as selected when CollectManager holds a
 * template with the same drawImg.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyLineBean;
import flc.ast.manager.CollectManager;

import java.util.List;

/** Line-art templates: the thumbnail and the collect mark, lit when collected. */
public class MyLineAdapter extends BaseQuickAdapter<MyLineBean, BaseViewHolder> {
  public MyLineAdapter() {
    super(R.layout.item_line);
  }

  public List<MyLineBean> getValidData() {
    return getData();
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, MyLineBean item) {
    holder.setImageResource(R.id.iv_img, item.showImg);
    // This is read at bind time, so after a collect or a removal the item shows the new state only
    // once it is rebound.
    holder.getView(R.id.cl_collect).setSelected(CollectManager.getInstance().isCollect(item));
  }
}
