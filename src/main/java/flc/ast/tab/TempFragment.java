/*
 * Shows the templates of one avatar category in a three-column grid. newInstance stores the
 * category index as a string. onCreateView parses that index, takes the category from
 * AvatarTemplateProvider.getCategories() and binds each template by decoding the asset at its
 * path.
 */
package flc.ast.tab;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import flc.ast.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** A tab page showing the templates of the avatar category whose index newInstance takes. */
public class TempFragment extends Fragment {
  /**
   * Must be called before the fragment is shown, because onCreateView needs the index argument. It
   * returns this for chaining.
   */
  public TempFragment newInstance(String index) {
    Bundle args = new Bundle();
    args.putString("index", index);
    setArguments(args);
    return this;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
    RecyclerView list = new RecyclerView(requireContext());
    list.setLayoutManager(new GridLayoutManager(getContext(), 3));
    // A non-numeric index throws NumberFormatException, and an index past the last category throws
    // IndexOutOfBoundsException.
    list.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img,
        AvatarTemplateProvider.getCategories()
            .get(Integer.parseInt(requireArguments().getString("index"))).templates) {
      @Override
      protected void convert(@NonNull BaseViewHolder holder, String path) {
        // The stream is closed after each decode, and a missing asset surfaces from the bind as
        // UncheckedIOException.
        try (InputStream in = getContext().getAssets().open(path)) {
          holder.setImageBitmap(R.id.iv_img, BitmapFactory.decodeStream(in));
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      }
    });
    return list;
  }
}
