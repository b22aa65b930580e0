/*
 * Handles the two asynchronous loads of DecodeFragment, chosen by mode: a list of image URLs for
 * its banner, or a list of tag beans for its tabs. Results that failed or hold too few items are
 * ignored, and the fragment is left as it was.
 */
package app.listener;

import callback.ResultCallback;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.fragment.DecodeFragment;
import handler.BannerClickHandler;

import java.util.List;

import stark.common.bean.StkTagResBean;

public final class DecodeResultCallback implements ResultCallback {
  // 0 fills the banner, any other mode applies the tab data
  public final int mode;
  public final DecodeFragment fragment;

  public DecodeResultCallback(DecodeFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onResult(boolean success, String msg, Object data) {
    switch (this.mode) {
      case 0:
        List<String> urls = (List<String>) data;
        // A null or empty URL list leaves the banner without an adapter and never starts it.
        if (success && urls != null && urls.size() != 0) {
          fragment.mDataBinding.banner.setAdapter(new MyBannerAdapter(fragment.mContext, urls));
          // The click handler gets this callback and the same URL list that fills the adapter, so
          // click positions match the shown images.
          fragment.mDataBinding.banner.setOnBannerListener(new BannerClickHandler(3, this, urls));
          fragment.mDataBinding.banner.start();
        }
        break;
      default:
        List<StkTagResBean> tabs = (List<StkTagResBean>) data;
        // Fewer than five beans, for example four, are dropped whole rather than applied in part.
        if (success && tabs != null && tabs.size() >= 5) {
          DecodeFragment.applyTabData(this.fragment, tabs);
        }
        break;
    }
  }
}
