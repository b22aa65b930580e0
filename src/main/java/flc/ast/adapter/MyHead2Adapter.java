/*
 * Binds each MyHeadBean to an item_img cell: the picture decoded from its path, and its date text.
 */
package flc.ast.adapter;

import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyHeadBean;

/** Saved pictures with their dates. */
public class MyHead2Adapter extends BaseQuickAdapter<MyHeadBean, BaseViewHolder> {
  public MyHead2Adapter() {
    super(R.layout.item_img);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, MyHeadBean item) {
    // BitmapFactory.decodeFile returns null for a file it cannot read, which leaves the image
    // empty instead of failing.
    holder.setImageBitmap(R.id.iv_img, BitmapFactory.decodeFile(item.getPath()));
    holder.setText(R.id.tv_time, item.getTime());
  }
}
