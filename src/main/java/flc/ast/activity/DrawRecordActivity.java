/*
 * Lists the files under DrawActivity.recordDir() and reopens a tapped one for more drawing; saving
 * then writes over that same file.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;

import flc.ast.adapter.MyHead2Adapter;
import flc.ast.bean.MyHeadBean;

/** The saved drawings; a tap reopens one in DrawActivity. */
public class DrawRecordActivity extends BaseListActivity {
  private final MyHead2Adapter adapter = new MyHead2Adapter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    list.setAdapter(adapter);
    adapter.setOnItemClickListener((a, view, position) -> {
      DrawActivity.mRecord = adapter.getItem(position).getPath();
      startActivity(new Intent(this, DrawActivity.class));
    });
  }

  /**
   * Reloaded on each start, so a drawing just saved in DrawActivity appears when the user comes
   * back.
   */
  @Override
  protected void onStart() {
    super.onStart();
    adapter.setList(MyHeadBean.list(DrawActivity.recordDir()));
  }
}
