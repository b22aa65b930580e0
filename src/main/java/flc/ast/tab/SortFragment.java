/*
 * Builds a three-column grid of one tag's resources, loaded through MyResAdapter from a URL that
 * ends in the hashid argument.
 */
package flc.ast.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.adapter.MyResAdapter;

/** A tab page listing the resources of one tag, whose hashid newInstance takes. */
public class SortFragment extends Fragment {
  /**
   * Sets the arguments on this same instance and returns it, so it is called right after the
   * constructor. Without it, requireArguments in onCreateView throws IllegalStateException.
   */
  public SortFragment newInstance(String hashid) {
    Bundle args = new Bundle();
    args.putString("hashid", hashid);
    setArguments(args);
    return this;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
    MyResAdapter adapter = new MyResAdapter();
    RecyclerView list = new RecyclerView(requireContext());
    list.setLayoutManager(new GridLayoutManager(getContext(), 3));
    list.setAdapter(adapter);
    // The request is tied to this fragment's lifecycle.
    adapter.load(this, "http://content.example/api/tag/getTagResourceList/"
        + requireArguments().getString("hashid"));
    return list;
  }
}
