/*
 * The picture is looked up in urls by position and not taken from data, so urls must follow the
 * banner's page order. Any mode other than 3 ignores the tap.
 */
package handler;

import app.listener.DecodeResultCallback;

import com.youth.banner.listener.OnBannerListener;

import flc.ast.activity.HeadShowActivity;

import java.util.List;

/** Banner taps; mode 3 shows the tapped page's picture full size. */
public final class BannerClickHandler implements OnBannerListener<String> {
  public final int mode;
  public final DecodeResultCallback callback;
  public final List<String> urls;

  public BannerClickHandler(int mode, DecodeResultCallback callback, List<String> urls) {
    this.mode = mode;
    this.callback = callback;
    this.urls = urls;
  }

  @Override
  public void OnBannerClick(String data, int position) {
    if (mode == 3) {
      // Set before starting, since HeadShowActivity reads it in onCreate.
      HeadShowActivity.HeadImg = urls.get(position);
      callback.fragment.startActivity(HeadShowActivity.class);
    }
  }
}
