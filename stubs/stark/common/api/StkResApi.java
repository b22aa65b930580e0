package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.BaseApi;
import stark.common.bean.StkTagResBean;

/**
 * Stand-in for the maker's content server client; that server can't be had here. It answers from
 * content.json beside it: the child tags ("tags") and the resources' picture URLs ("resources") of
 * the id at the end of each URL, paged as createParamMap asks, on the main thread. An unknown id
 * is a failure.
 */
public class StkResApi {
  private static JsonObject content;

  public static Map<String, String> createParamMap(int page, int size) {
    Map<String, String> params = new HashMap<>();
    params.put("pageNo", String.valueOf(page));
    params.put("pageSize", String.valueOf(size));
    return params;
  }

  public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params,
      BaseApi.IObserverCallback callback) {
    answer("tags", url, params, StkTagResBean.class, callback);
  }

  public static void getTagResourceListWithExtraData(LifecycleOwner owner, String url,
      Map<String, String> params, boolean refresh, Class<?> extraClass,
      BaseApi.IObserverCallback callback) {
    answer("resources", url, params, String.class, callback);
  }

  private static synchronized void answer(String kind, String url, Map<String, String> params,
      Class<?> item, BaseApi.IObserverCallback callback) {
    if (content == null) {
      content = GsonUtils.fromJson(new InputStreamReader(StkResApi.class.getResourceAsStream(
          "content.json"), StandardCharsets.UTF_8), JsonObject.class);
    }
    JsonArray all = content.getAsJsonObject(kind).getAsJsonArray(url.substring(url.lastIndexOf('/') + 1));
    Handler main = new Handler(Looper.getMainLooper());
    if (all == null) {
      main.post(() -> callback.onResult(false, "no such id: " + url, null));
      return;
    }
    List<?> items = GsonUtils.fromJson(all.toString(), GsonUtils.getListType(item));
    // Pages count from 1; page 0 is taken as the first page.
    int size = Integer.parseInt(params.get("pageSize"));
    int from = Math.min(items.size(), Math.max(0, Integer.parseInt(params.get("pageNo")) - 1) * size);
    List<?> page = items.subList(from, Math.min(items.size(), from + size));
    main.post(() -> callback.onResult(true, "success", page));
  }
}
