/*
 * Singleton retrofit holder that creates a BdAiImgService client on the image-classify base URL,
 * the same root that BdAiHumanApi uses for its own service.
 */
package app.baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiImgService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiImgApi extends BaseApiSub {
  public static final BdAiImgApi INSTANCE = new BdAiImgApi();

  public BdAiImgApi() {}

  @Override
  public final Object createApiService() {
    return this.initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/")
        .create(BdAiImgService.class);
  }

  @Override
  public final OkHttpClient setClient() {
    return null;
  }
}
