/*
 * Shows, in the base three-column grid and under the title tName, the resources at tUrl. Both
 * static fields must be set before the activity starts, since onCreate reads them once.
 */
package flc.ast.activity;

import android.os.Bundle;

import flc.ast.adapter.MyResAdapter;

/** A list titled tName of the resources at tUrl. */
public class HotSellActivity extends BaseListActivity {
  public static String tName;
  public static String tUrl;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(tName);
    MyResAdapter adapter = new MyResAdapter();
    list.setAdapter(adapter);
    adapter.load(this, tUrl);
  }
}
