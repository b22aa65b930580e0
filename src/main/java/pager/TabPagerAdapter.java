/*
 * Feeds a ViewPager with one home page's tab fragments and titles. Both lists are read from that
 * page through its static accessors on every call, so a changed list shows after
 * notifyDataSetChanged. Pages out of view are destroyed with their state saved, and only the
 * current page is resumed.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import flc.ast.fragment.DecodeFragment;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.WellFragment;

import java.util.List;

/**
 * The tab pages of a home page, read live from its lists: mode 1 DecodeFragment, 2 HeadFragment,
 * 3 WellFragment.
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
  private final Fragment fragment;
  private final int mode;

  public TabPagerAdapter(Fragment fragment, FragmentManager fm, int mode) {
    super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.fragment = fragment;
    this.mode = mode;
  }

  private List<?> list(boolean titles) {
    switch (mode) {
      case 1:
        DecodeFragment decode = (DecodeFragment) fragment;
        return titles ? DecodeFragment.getTabTitle1(decode) : DecodeFragment.getFragments(decode);
      case 2:
        HeadFragment head = (HeadFragment) fragment;
        return titles ? HeadFragment.getTabTitle1(head) : HeadFragment.getFragments(head);
      // Any mode other than 1 or 2 lands here, and a fragment of another type then fails the cast.
      default:
        WellFragment well = (WellFragment) fragment;
        return titles ? WellFragment.getTabTitle1(well) : WellFragment.getFragments(well);
    }
  }

  @Override
  public Fragment getItem(int position) {
    return (Fragment) list(false).get(position);
  }

  @Override
  public int getCount() {
    return list(false).size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Titles and fragments share indexes, so the title list must be at least as long as the
    // fragment list that getCount uses.
    return (CharSequence) list(true).get(position);
  }
}
