/*
 * Holds the collected templates in memory and, after each add or removal, rewrites them all as one
 * JSON array under the key list in the collect preferences. A new instance reloads that array, and
 * a missing value reads as an empty list.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.bean.MyLineBean;

import java.util.List;

/** The collected line-art templates, kept in shared preferences across restarts. */
public class CollectManager {
  private static CollectManager instance;
  private final SPUtils sp = SPUtils.getInstance("collect");
  private final List<MyLineBean> list;

  public CollectManager() {
    list = GsonUtils.fromJson(sp.getString("list", "[]"), GsonUtils.getListType(MyLineBean.class));
  }

  public static synchronized CollectManager getInstance() {
    if (instance == null) {
      instance = new CollectManager();
    }
    return instance;
  }

  public boolean isCollect(MyLineBean bean) {
    // Templates match on drawImg alone; showImg is not compared.
    return list.stream().anyMatch(b -> b.drawImg == bean.drawImg);
  }

  public void add(MyLineBean bean) {
    list.add(bean);
    sp.put("list", GsonUtils.toJson(list));
  }

  public void del(MyLineBean bean) {
    list.removeIf(b -> b.drawImg == bean.drawImg);
    sp.put("list", GsonUtils.toJson(list));
  }

  /**
   * Returns the live list, not a copy, so a change made through it is not saved.
   */
  public List<MyLineBean> getCollList() {
    return list;
  }
}
