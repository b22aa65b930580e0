/*
 * Robolectric tests that use the app as a user does. Each one starts HomeActivity, selects a tab
 * and taps views. next then checks which activity the tap asked for and starts it with that same
 * intent. Choices pass between screens through static fields such as DrawActivity.drawImg and
 * HeadShowActivity.HeadImg, so the tests assert on those fields. Saved avatars and drawings are
 * real files in the app's internal files folder.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.DecodeResultCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.*;
import flc.ast.adapter.MyLineAdapter;
import flc.ast.bean.MyLineBean;
import flc.ast.fragment.*;
import flc.ast.manager.CollectManager;
import flc.ast.tab.ClassicsFragment;
import flc.ast.tab.SortFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkTagResBean;

/** Each page from the launcher, used as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * Set by every call to page; next(home, ...) reads the activities started from it.
   */
  private HomeActivity home;

  private static void idle() {
    // Runs the tasks queued on the main thread, so tab selections, fragment transactions and
    // posted callbacks finish before the asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Starts the launcher and opens its home page at index. */
  private <F extends Fragment> F page(int index) {
    // Each call builds a fresh HomeActivity, replacing the previous one in home.
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    ((TabLayout) home.findViewById(R.id.tab_home)).getTabAt(index).select();
    idle();
    // The fragment index matches the tab index, as launcherHostsTheFourPagesInOrder checks. The
    // unchecked cast fails in the caller if the type is wrong.
    return (F) home.getSupportFragmentManager().getFragments().get(index);
  }

  /** Starts the activity that the last tap in from asked for, which must be of type. */
  private static <A extends Activity> A next(Activity from, Class<A> type) {
    // peek checks the target without consuming the intent; getNextStartedActivity then consumes
    // it, so each started intent is used once.
    assertEquals(type.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
    // Building with the same intent gives the new activity the extras the tap supplied.
    A activity = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    idle();
    return activity;
  }

  private static <V extends View> V content(Activity activity) {
    // The first child of the content frame is the root of the layout set with setContentView.
    return (V) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static int count(View list) {
    return ((RecyclerView) list).getAdapter().getItemCount();
  }

  private static View item(RecyclerView list, int position) {
    // Returns null, and so throws here, when the item is not laid out on screen.
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private static TextView label(TabLayout tabs, int position) {
    return tabs.getTabAt(position).getCustomView().findViewById(R.id.tv_tab_text);
  }

  @Test
  public void launcherHostsTheFourPagesInOrder() {
    // Selecting tab 2 leaves that page visible and hides the others, as the last two asserts check
    // for pages 2 and 0.
    page(2);
    List<Fragment> pages = home.getSupportFragmentManager().getFragments();
    Class<?>[] order = {HeadFragment.class, DrawFragment.class, DecodeFragment.class, WellFragment.class};
    for (int i = 0; i < 4; i++) {
      assertEquals(order[i], pages.get(i).getClass());
      assertNotNull(pages.get(i).getView());
    }
    assertTrue(pages.get(2).isVisible());
    assertTrue(pages.get(0).isHidden());
  }

  @Test
  public void headTabsAreTheAvatarCategories() {
    HeadFragment head = page(0);
    TabLayout tabs = head.mDataBinding.tabLayout;
    assertEquals(3, tabs.getTabCount());
    assertEquals("Cartoon", label(tabs, 0).getText().toString());
    tabs.getTabAt(1).select();
    idle();
    // The selected tab is black with a background; an unselected tab is #505050 with none.
    assertEquals(Color.BLACK, label(tabs, 1).getCurrentTextColor());
    assertNotNull(label(tabs, 1).getBackground());
    assertEquals(Color.parseColor("#505050"), label(tabs, 0).getCurrentTextColor());
    assertNull(label(tabs, 0).getBackground());
    // The second avatar category lists 3 items.
    assertEquals(3, count(((Fragment) HeadFragment.getFragments(head).get(1)).getView()));
  }

  @Test
  public void savedAvatarsShowWithTheirDatesAndOpen() throws Exception {
    HeadFragment head = page(0);
    // The empty notice shows while the MY_HEAD folder has no images.
    assertEquals(View.VISIBLE, head.mDataBinding.noRecord.getVisibility());
    File file = new File(PathUtils.getInternalAppFilesPath() + "/MY_HEAD/me.png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      // An 8x8 PNG, so the folder listing counts it as an image.
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The time is parsed here and formatted later in the same default time zone, so the list shows
    // the day set here.
    file.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH").parse("2024-05-06 12").getTime());
    // onResume reloads the saved list; calling it directly stands in for returning to the page.
    head.onResume();
    idle();
    assertEquals(View.GONE, head.mDataBinding.noRecord.getVisibility());
    View avatar = item(head.mDataBinding.rvMyHead, 0);
    assertEquals("2024-05-06", ((TextView) avatar.findViewById(R.id.tv_time)).getText().toString());
    avatar.performClick();
    assertNotNull(((ImageView) content(next(home, HeadShowActivity.class))).getDrawable());
    assertEquals(file.getPath(), HeadShowActivity.HeadImg);
    // c4 opens the full record list, which holds the one file written above.
    head.mDataBinding.c4.performClick();
    assertEquals(1, count(content(next(home, HeadRecordActivity.class))));
  }

  @Test
  public void templateTapAndAddOpenDrawActivity() {
    DrawFragment draw = page(1);
    // The grid has 12 templates; item 1 hands over the drawable aizhumt1.
    assertEquals(12, count(draw.mDataBinding.rvLine));
    item(draw.mDataBinding.rvLine, 1).performClick();
    next(home, DrawActivity.class);
    assertEquals(R.drawable.aizhumt1, DrawActivity.drawImg);
    // c3 opens a blank page: no template and no record.
    draw.mDataBinding.c3.performClick();
    next(home, DrawActivity.class);
    assertEquals(-1, DrawActivity.drawImg);
    assertNull(DrawActivity.mRecord);
  }

  @Test
  public void savedDrawingIsARecordThatReopens() {
    DrawFragment draw = page(1);
    draw.mDataBinding.c3.performClick();
    DrawActivity drawing = next(home, DrawActivity.class);
    View canvas = ((FrameLayout) drawing.findViewById(R.id.fl_draw)).getChildAt(0);
    // DOWN at (10,10) and then MOVE to (90,60) draw one stroke on the canvas view.
    canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    canvas.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 90, 60, 0));
    drawing.findViewById(R.id.tv_save).performClick();
    // The activity finishes only when the PNG was written.
    assertTrue(drawing.isFinishing());
    draw.mDataBinding.c1.performClick();
    DrawRecordActivity records = next(home, DrawRecordActivity.class);
    item(content(records), 0).performClick();
    next(records, DrawActivity.class);
    // The folder holds only the drawing saved above, and opening that record sets mRecord to its
    // path.
    assertEquals(new File(DrawActivity.recordDir()).listFiles()[0].getPath(), DrawActivity.mRecord);
  }

  @Test
  public void collectTapKeepsTheTemplateAndASecondTapRemovesIt() {
    RecyclerView grid = ((DrawFragment) page(1)).mDataBinding.rvLine;
    MyLineBean bean = ((MyLineAdapter) grid.getAdapter()).getItem(2);
    // The first pass collects item 2 and the second uncollects it. Each pass checks the cell's
    // selected state, CollectManager and the collection screen.
    for (boolean collected : new boolean[] {true, false}) {
      item(grid, 2).findViewById(R.id.cl_collect).performClick();
      idle();
      assertEquals(collected, item(grid, 2).findViewById(R.id.cl_collect).isSelected());
      assertEquals(collected, new CollectManager().isCollect(bean));
      home.findViewById(R.id.c2).performClick();
      DrawCollActivity collection = next(home, DrawCollActivity.class);
      if (collected) {
        item(content(collection), 0).performClick();
        next(collection, DrawActivity.class);
        // Opening a collected item hands over the template's own drawable.
        assertEquals(bean.drawImg, DrawActivity.drawImg);
      } else {
        assertEquals(0, count(content(collection)));
      }
    }
  }

  @Test
  public void bannerShowsTheFirstPageOfPicturesAndATapShowsOne() {
    DecodeFragment decode = page(2);
    // page 1 of 4 of the banner's 5 pictures; a failed or empty answer leaves it as it is
    new DecodeResultCallback(decode, 0).onResult(false, "down", null);
    new DecodeResultCallback(decode, 0).onResult(true, "", Collections.emptyList());
    // The banner keeps its 4 pictures after both callbacks.
    assertEquals(4, decode.mDataBinding.banner.getRealCount());
    // The first child of ViewPager2 is its internal RecyclerView.
    RecyclerView pages = (RecyclerView) decode.mDataBinding.banner.getViewPager2().getChildAt(0);
    item(pages, decode.mDataBinding.banner.getCurrentItem()).performClick();
    next(home, HeadShowActivity.class);
    // A tap on the banner hands over the picture as an android.resource URI.
    assertEquals("android.resource://flc.ast/drawable/aizhumt0", HeadShowActivity.HeadImg);
  }

  @Test
  public void decodeTabsListEachTagAndRestyleOnSelection() {
    DecodeFragment decode = page(2);
    TabLayout tabs = decode.mDataBinding.tabLayout;
    assertEquals(5, tabs.getTabCount());
    assertEquals("Action", label(tabs, 0).getText().toString());
    tabs.getTabAt(3).select();
    idle();
    // Here the unselected colour is #A6A6A6, and only the selected tab shows its iv_vip icon.
    assertEquals(Color.BLACK, label(tabs, 3).getCurrentTextColor());
    assertEquals(View.VISIBLE, tabs.getTabAt(3).getCustomView().findViewById(R.id.iv_vip).getVisibility());
    assertEquals(Color.parseColor("#A6A6A6"), label(tabs, 0).getCurrentTextColor());
    assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.iv_vip).getVisibility());
    Fragment sort = (Fragment) DecodeFragment.getFragments(decode).get(3);
    assertEquals(SortFragment.class, sort.getClass());
    // The fourth tag's page is a SortFragment listing 2 items.
    assertEquals(2, count(sort.getView()));
  }

  @Test
  public void fewerThanFiveTagsBuildNoTabs() {
    page(2);
    DecodeFragment decode = new DecodeFragment();
    // commitNow creates the fragment's view at once, so the binding exists before the callback
    // runs.
    home.getSupportFragmentManager().beginTransaction().add(R.id.fl_home, decode).commitNow();
    // A list with a single tag leaves the tab row empty.
    new DecodeResultCallback(decode, 1).onResult(true, "", GsonUtils.fromJson(
        "[{\"name\":\"a\",\"hashid\":\"mAct7Rq2\"}]", GsonUtils.getListType(StkTagResBean.class)));
    assertEquals(0, decode.mDataBinding.tabLayout.getTabCount());
  }

  @Test
  public void rankAndHotButtonsOpenTheirLists() {
    page(2);
    home.findViewById(R.id.y1).performClick();
    // y1 opens a rank list of 4 items. y3 and y2 both open HotSellActivity, with the titles "Hot
    // picks" and "Hot works".
    assertEquals(4, count(content(next(home, RankActivity.class))));
    home.findViewById(R.id.y3).performClick();
    HotSellActivity hot = next(home, HotSellActivity.class);
    assertEquals("Hot picks", hot.getTitle().toString());
    assertEquals(3, count(content(hot)));
    home.findViewById(R.id.y2).performClick();
    assertEquals("Hot works", next(home, HotSellActivity.class).getTitle().toString());
  }

  @Test
  public void wellTabsListEachTagAndRestyleOnSelection() {
    WellFragment well = page(3);
    TabLayout tabs = well.mDataBinding.tabLayout;
    assertEquals(3, tabs.getTabCount());
    tabs.getTabAt(1).select();
    idle();
    assertEquals(Color.BLACK, label(tabs, 1).getCurrentTextColor());
    assertEquals(Color.parseColor("#505050"), label(tabs, 0).getCurrentTextColor());
    Fragment classics = (Fragment) WellFragment.getFragments(well).get(1);
    assertEquals(ClassicsFragment.class, classics.getClass());
    // The second Well tag's page is a ClassicsFragment listing 2 items.
    assertEquals(2, count(classics.getView()));
  }
}
