/*
 * Lists the resources of the ranking tag in one column, each row numbered by MyResAdapter.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.adapter.MyResAdapter;

/** The movie rankings, numbered from the top. */
public class RankActivity extends BaseListActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MyResAdapter adapter = new MyResAdapter();
    // Replaces the base three-column grid with one column, so the numbers read from top to bottom.
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(adapter);
    adapter.load(this, "http://content.example/api/tag/getTagResourceList/rK9vTopMovie");
  }
}
