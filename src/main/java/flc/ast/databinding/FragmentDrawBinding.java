package flc.ast.databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_draw by id, named as data binding names them. */
public class FragmentDrawBinding {
  public FrameLayout sb1;
  public FrameLayout sb2;
  public Button c1;
  public Button c2;
  public Button c3;
  public RecyclerView rvLine;
}
