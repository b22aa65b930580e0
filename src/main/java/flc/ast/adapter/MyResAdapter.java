/*
 * Fetches the resources of a tag from the content server and shows each picture URL with its
 * 1-based position. The adapter is its own callback: load starts the request tied to owner's
 * lifecycle, and onResult replaces the list with the answer.
 */
package flc.ast.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import stark.common.api.StkResApi;

/** Movie resources, each its picture URL from the content server, numbered in list order. */
public class MyResAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements ResultCallback {
  public MyResAdapter() {
    super(R.layout.item_img);
  }

  /** Lists the first page of the resources at url. */
  public void load(LifecycleOwner owner, String url) {
    StkResApi.getTagResourceListWithExtraData(owner, url, StkResApi.createParamMap(1, 20), true,
        MyStkResMovieExtra.class, this);
  }

  @Override
  public void onResult(boolean success, String msg, Object data) {
    // A failed answer leaves the list as it already is.
    if (success) {
      setList((List<String>) data);
    }
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, String url) {
    ((ImageView) holder.getView(R.id.iv_img)).setImageURI(Uri.parse(url));
    // getLayoutPosition counts from 0, so the top item reads 1.
    holder.setText(R.id.tv_time, String.valueOf(holder.getLayoutPosition() + 1));
  }
}
