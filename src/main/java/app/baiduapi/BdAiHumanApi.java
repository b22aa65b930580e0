/*
 * Singleton retrofit holder that builds a BdAiHumanService client rooted at the image-classify
 * REST path, so the relative paths in that service resolve against this base URL.
 */
package app.baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiHumanApi extends BaseApiSub {
  public static final BdAiHumanApi INSTANCE = new BdAiHumanApi();

  public BdAiHumanApi() {}

  @Override
  public final Object createApiService() {
    return this.initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/")
        .create(BdAiHumanService.class);
  }

  @Override
  public final OkHttpClient setClient() {
    return null;
  }
}
