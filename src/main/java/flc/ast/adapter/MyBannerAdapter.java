/*
 * Binds each banner page by parsing its string as a URI and setting it on the holder's image view.
 */
package flc.ast.adapter;

import android.content.Context;
import android.net.Uri;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** Banner pages, one a picture URL. */
public class MyBannerAdapter extends BannerImageAdapter<String> {
  public MyBannerAdapter(Context context, List<String> urls) {
    // The url list becomes the banner's data, indexed by page.
    super(urls);
  }

  @Override
  public void onBindView(BannerImageHolder holder, String url, int position, int size) {
    holder.imageView.setImageURI(Uri.parse(url));
  }
}
