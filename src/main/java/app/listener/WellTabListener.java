/*
 * Styles the custom tab views of a WellFragment's TabLayout as the selection changes: the chosen
 * label becomes black on a highlight drawable, and the one left behind becomes grey with its
 * background cleared. Each handler rewrites the text from the fragment's first title list at the
 * tab's position, so every tab needs a matching title and a custom view holding tv_tab_text.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.fragment.WellFragment;

public final class WellTabListener implements TabLayout.OnTabSelectedListener {
  public final WellFragment fragment;

  public WellTabListener(WellFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {}

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    View customView = tab.getCustomView();
    TextView label = customView.findViewById(R.id.tv_tab_text);
    label.setText(WellFragment.getTabTitle1(this.fragment).get(tab.getPosition()));
    label.setTextColor(Color.parseColor("#000000"));
    label.setBackgroundResource(R.drawable.shape_81ffee10_20);
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    View customView = tab.getCustomView();
    TextView label = customView.findViewById(R.id.tv_tab_text);
    label.setText(WellFragment.getTabTitle1(this.fragment).get(tab.getPosition()));
    label.setTextColor(Color.parseColor("#505050"));
    label.setBackground(null);
  }
}
