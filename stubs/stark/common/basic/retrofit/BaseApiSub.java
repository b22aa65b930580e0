package stark.common.basic.retrofit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the maker's Retrofit service holder. The system property bdai.base (e.g.
 * http://127.0.0.1:8081/) replaces the scheme and host of every base URL, to reach a stand-in.
 */
public abstract class BaseApiSub {
  private Object apiService;

  public abstract Object createApiService();

  public abstract OkHttpClient setClient();

  public synchronized Object getApiService() {
    if (apiService == null) {
      apiService = createApiService();
    }
    return apiService;
  }

  public Retrofit initRetrofit(String baseUrl) {
    String base = System.getProperty("bdai.base");
    if (base != null) {
      baseUrl = baseUrl.replaceFirst("^https?://[^/]+/", base.endsWith("/") ? base : base + "/");
    }
    OkHttpClient client = setClient();
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client != null ? client : new OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }
}
