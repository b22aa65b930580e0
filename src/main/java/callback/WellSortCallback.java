package callback;

import flc.ast.fragment.WellFragment;

import java.util.List;

import stark.common.bean.StkTagResBean;

/** Routes a result to WellFragment; mode 3 hands the child tags to its tabs. */
public final class WellSortCallback implements ResultCallback {
  public final WellFragment fragment;
  public final int mode;

  public WellSortCallback(WellFragment fragment, int mode) {
    this.fragment = fragment;
    this.mode = mode;
  }

  @Override
  public void onResult(boolean success, String msg, Object data) {
    List<StkTagResBean> tags = (List<StkTagResBean>) data;
    // setTabData reads tab 0, so a failed or empty answer builds no tabs.
    if (mode == 3 && success && tags != null && !tags.isEmpty()) {
      WellFragment.applyTabData(fragment, tags);
    }
  }
}
