/*
 * Lists the avatar images saved in the MY_HEAD folder in the inherited list. A tap puts the chosen
 * image's path in HeadShowActivity.HeadImg and then opens that screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.adapter.MyHead2Adapter;
import flc.ast.bean.MyHeadBean;

/** All saved avatars; a tap shows one. */
public class HeadRecordActivity extends BaseListActivity {
  private final MyHead2Adapter adapter = new MyHead2Adapter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    list.setAdapter(adapter);
    // The list is read once in onCreate, so images saved while this screen is open do not appear.
    adapter.setList(MyHeadBean.list(PathUtils.getInternalAppFilesPath() + "/MY_HEAD"));
    adapter.setOnItemClickListener((a, view, position) -> {
      HeadShowActivity.HeadImg = adapter.getItem(position).getPath();
      startActivity(new Intent(this, HeadShowActivity.class));
    });
  }
}
