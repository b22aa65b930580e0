/*
 * Hosts the four home pages in one container and switches between them with a tab bar. All four
 * fragments are added in a single transaction, so each builds its view at once, and every page but
 * the first is hidden. Tab i is tied to pages[i] by index, so the home_pages titles array must
 * hold at least four entries.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.fragment.DecodeFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.WellFragment;

/** The launcher: the four home pages in the order of their getPageType(), one tab each. */
public class HomeActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
  private final Fragment[] pages = {
      new HeadFragment(), new DrawFragment(), new DecodeFragment(), new WellFragment()};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    TabLayout tabs = findViewById(R.id.tab_home);
    String[] titles = getResources().getStringArray(R.array.home_pages);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    for (int i = 0; i < pages.length; i++) {
      tabs.addTab(tabs.newTab().setText(titles[i]));
      transaction.add(R.id.fl_home, pages[i]);
      if (i > 0) {
        transaction.hide(pages[i]);
      }
    }
    transaction.commit();
    // The listener is added after the tabs because the first addTab selects tab 0 on its own with
    // no callback. That is why page 0 was left shown above.
    tabs.addOnTabSelectedListener(this);
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    getSupportFragmentManager().beginTransaction().show(pages[tab.getPosition()]).commit();
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // TabLayout reports the old tab as unselected before the new one as selected, so the old page
    // hides and then the new one shows.
    getSupportFragmentManager().beginTransaction().hide(pages[tab.getPosition()]).commit();
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {}
}
