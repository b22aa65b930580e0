package flc.ast.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The views of fragment_head by id, named as data binding names them. */
public class FragmentHeadBinding {
  public FrameLayout cl1;
  public TextView c4;
  public TextView noRecord;
  public RecyclerView rvMyHead;
  public TabLayout tabLayout;
  public ViewPager vp;
}
