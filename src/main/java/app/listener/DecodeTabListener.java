/*
 * Restyles DecodeFragment's custom tab views as the selection moves. The selected tab gets black
 * text and a visible iv_vip icon. The unselected tab gets grey text and a hidden icon. Both
 * handlers rewrite the label from getTabTitle1 at the tab's position, so that list needs an entry
 * for every tab. Reselecting a tab changes nothing.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.fragment.DecodeFragment;

public final class DecodeTabListener implements TabLayout.OnTabSelectedListener {
  public final DecodeFragment fragment;

  public DecodeTabListener(DecodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {}

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    // Every tab needs a custom view holding tv_tab_text and iv_vip, or this lookup fails.
    View customView = tab.getCustomView();
    TextView label = customView.findViewById(R.id.tv_tab_text);
    // The title is rewritten on each change, taken by tab position from getTabTitle1.
    label.setText(DecodeFragment.getTabTitle1(this.fragment).get(tab.getPosition()));
    label.setTextColor(Color.parseColor("#000000"));
    ImageView icon = customView.findViewById(R.id.iv_vip);
    icon.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    View customView = tab.getCustomView();
    TextView label = customView.findViewById(R.id.tv_tab_text);
    label.setText(DecodeFragment.getTabTitle1(this.fragment).get(tab.getPosition()));
    label.setTextColor(Color.parseColor("#A6A6A6"));
    ImageView icon = customView.findViewById(R.id.iv_vip);
    // INVISIBLE rather than GONE keeps the icon's space, so the label does not shift between
    // states.
    icon.setVisibility(View.INVISIBLE);
  }
}
