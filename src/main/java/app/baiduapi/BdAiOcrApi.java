/*
 * Singleton retrofit holder that creates a BdAiOcrService client on the OCR REST base URL, against
 * which that service's relative endpoint paths resolve.
 */
package app.baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiOcrApi extends BaseApiSub {
  public static final BdAiOcrApi INSTANCE = new BdAiOcrApi();

  public BdAiOcrApi() {}

  @Override
  public final Object createApiService() {
    return this.initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/")
        .create(BdAiOcrService.class);
  }

  @Override
  public final OkHttpClient setClient() {
    return null;
  }
}
