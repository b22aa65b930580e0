package flc.ast.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A page holding one list in a grid: the base of the record, collection and movie list pages. */
public abstract class BaseListActivity extends AppCompatActivity {
  protected RecyclerView list;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    list = new RecyclerView(this);
    list.setLayoutManager(new GridLayoutManager(this, 3));
    setContentView(list);
  }
}
