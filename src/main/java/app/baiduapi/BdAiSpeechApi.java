/*
 * Singleton retrofit holder that builds a BdAiSpeechService client on the speech host root, used
 * by SpeechRecognitionCallback for short speech recognition requests.
 */
package app.baiduapi;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiSpeechApi extends BaseApiSub {
  public static final BdAiSpeechApi INSTANCE = new BdAiSpeechApi();

  public BdAiSpeechApi() {}

  @Override
  public final Object createApiService() {
    return this.initRetrofit("https://vop.baidu.com/")
        .create(BdAiSpeechService.class);
  }

  @Override
  public final OkHttpClient setClient() {
    return null;
  }
}
