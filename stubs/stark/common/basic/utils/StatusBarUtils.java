package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;

/** Stand-in for the maker's status bar helper. */
public class StatusBarUtils {
  /** Makes the status bar transparent and sets the given system UI flags (e.g. light icons). */
  public static void setStatusBarTranslate(Activity activity, int flags) {
    activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    activity.getWindow().getDecorView().setSystemUiVisibility(flags);
  }
}
