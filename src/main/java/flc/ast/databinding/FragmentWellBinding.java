package flc.ast.databinding;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The views of fragment_well by id, named as data binding names them. */
public class FragmentWellBinding {
  public FrameLayout cl1;
  public TabLayout tabLayout;
  public ViewPager vp;
}
