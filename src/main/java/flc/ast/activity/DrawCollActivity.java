/*
 * Lists a copy of the collected templates, taken once in onCreate, and opens a tapped one as a
 * drawing template.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;

import flc.ast.adapter.MyLineAdapter;
import flc.ast.manager.CollectManager;

import java.util.ArrayList;

/** The collected line-art templates; a tap opens one in DrawActivity. */
public class DrawCollActivity extends BaseListActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MyLineAdapter adapter = new MyLineAdapter();
    list.setAdapter(adapter);
    adapter.setList(new ArrayList<>(CollectManager.getInstance().getCollList()));
    adapter.setOnItemClickListener((a, view, position) -> {
      // Cleared because DrawActivity prefers mRecord, which would otherwise reopen an earlier
      // saved drawing instead of this template.
      DrawActivity.mRecord = null;
      DrawActivity.drawImg = adapter.getItem(position).drawImg;
      startActivity(new Intent(this, DrawActivity.class));
    });
  }
}
