package flc.ast.databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/** The views of fragment_decode by id, named as data binding names them. */
public class FragmentDecodeBinding {
  public FrameLayout cl1;
  public Banner banner;
  public Button y1;
  public Button y2;
  public Button y3;
  public TabLayout tabLayout;
  public ViewPager vp;
}
