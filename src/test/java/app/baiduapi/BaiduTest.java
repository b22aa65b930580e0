/*
 * Robolectric tests of the Baidu speech and result callbacks against a local MockWebServer. Each
 * callback reports through add, which turns success, message and data into one string in results.
 * await idles the main looper until the expected number of strings arrive from the I/O thread. The
 * server is started once for the class, and its URL is published in the bdai.base property so the
 * services send their requests to it.
 */
package app.baiduapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.apis.*;
import stark.common.apis.baidu.*;
import stark.common.apis.baidu.bean.*;
import stark.common.apis.imgrecog.baidu.*;
import stark.common.basic.retrofit.BaseApi;

@RunWith(RobolectricTestRunner.class)
public class BaiduTest {
  /**
   * Static and shared by every test; the responses queued in a test are served in order to the
   * next requests.
   */
  private static final MockWebServer server = new MockWebServer();
  private final List<String> results = new ArrayList<>();
  /**
   * Lifecycle owner passed to the callbacks and to BaseApi.handleObservable.
   */
  private final FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();

  @BeforeClass
  public static void pointTheServicesHere() throws IOException {
    server.start();
    // Set in @BeforeClass, which runs before any test builds a service.
    System.setProperty("bdai.base", server.url("/").toString());
  }

  /**
   * Builds "msg success detail". The detail is the result list for a speech answer and otherwise
   * whether data is non-null, for example "success true [hi]" or "offline false false".
   */
  private void add(boolean success, String msg, Object data) {
    results.add(msg + " " + success + " " + (data instanceof BdAiSpeechRet
        ? ((BdAiSpeechRet) data).getResult() : data != null));
  }

  /** Waits for n results from the I/O thread. */
  private void await(int n) throws InterruptedException {
    // Tries at most 100 times, 20 ms apart, which is about 2 seconds. Idling the main looper
    // delivers callbacks posted to the main thread. The exact count check also fails if extra
    // results arrive.
    for (int i = 0; i < 100 && results.size() < n; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(n, results.size());
  }

  @Test
  public void speechUploadsTheFileAndReportsTheAnswer() throws Exception {
    File audio = File.createTempFile("speech", ".wav");
    Files.write(audio.toPath(), new byte[] {1, 2, 3});
    // The first upload gets a recognition answer and the second an HTTP 500.
    server.enqueue(new MockResponse().setBody("{\"err_no\":0,\"result\":[\"hi\"]}"));
    server.enqueue(new MockResponse().setResponseCode(500));
    SpeechRecognitionCallback speech =
        new SpeechRecognitionCallback(this::add, owner, "wav", 16000, audio.getPath());
    // A successful token result starts the upload, using "t0k" as the token.
    speech.onResult(true, "token", "t0k");
    await(1);
    RecordedRequest request = server.takeRequest();
    assertEquals("t0k", request.getRequestUrl().queryParameter("token"));
    // The content type is built from the format "wav" and the rate 16000.
    assertEquals("audio/wav;rate=16000", request.getHeader("Content-Type"));
    assertArrayEquals(new byte[] {1, 2, 3}, request.getBody().readByteArray());
    speech.onResult(true, "token", "t0k");
    await(2);
    assertTrue(request.getPath().startsWith("/server_api?cuid="));
    // Both uploads use the same path, so the cuid stays the same across calls.
    assertEquals(request.getPath(), server.takeRequest().getPath());
    // A failed token result is expected in results at once, with no await and no request; the
    // request count stays at 2.
    speech.onResult(false, "no token", "");
    assertEquals(Arrays.asList("success true [hi]", "HTTP 500 Server Error false false",
        "no token false false"), results);
    assertEquals(2, server.getRequestCount());
  }

  @Test
  public void checkedCallbacksFailOnErrorMsgAndOthersPassResultsOn() throws Exception {
    // A result that has only error_msg set.
    BdAiImgRet img = GsonUtils.fromJson("{\"error_msg\":\"bad image\"}", BdAiImgRet.class);
    Delegate d = new Delegate();
    BaseApi.handleObservable(owner, Observable.just(img), new BdAiImgRecogCallback(d));
    BaseApi.handleObservable(owner, Observable.just(img), new BdAiImgRecogAltCallback(d));
    BaseApi.handleObservable(owner, Observable.just(img), new BdAiImgRecogRetryCallback(d));
    BaseApi.handleObservable(owner, Observable.just(
        GsonUtils.fromJson("{\"error_msg\":\"no body\"}", BdAiHmSegRet.class)), new BdAiHmSegCallback(d));
    BaseApi.handleObservable(owner, Observable.just(new BdAiImgRet()), new BdAiImgRecogCallback(d));
    BaseApi.handleObservable(owner, Observable.just(img), new BdAiImgRetCallback(d));
    BaseApi.handleObservable(owner, Observable.error(new IOException("offline")), new BdAiIdCardCallback(d));
    await(7);
    // The callbacks finish in no fixed order, so the strings are sorted before they are compared.
    Collections.sort(results);
    // The three image-recognition callbacks and the segmentation callback turn error_msg into a
    // failure that still carries the data. An empty BdAiImgRet and BdAiImgRetCallback both pass as
    // success, and a stream error gives "offline false false".
    assertEquals(Arrays.asList("bad image false true", "bad image false true",
        "bad image false true", "no body false true", "offline false false", "success true true",
        "success true true"), results);
  }

  @Test
  public void servicesAreBuiltOnce() {
    assertTrue(BdAiHumanApi.INSTANCE.getApiService() instanceof BdAiHumanService);
    assertTrue(BdAiImgApi.INSTANCE.getApiService() instanceof BdAiImgService);
    assertTrue(BdAiOcrApi.INSTANCE.getApiService() instanceof BdAiOcrService);
    // Two calls return the same instance.
    assertSame(BdAiSpeechApi.INSTANCE.getApiService(), BdAiSpeechApi.INSTANCE.getApiService());
  }

  /**
   * One object serves as all three listener types, so every callback constructor can take it.
   */
  private class Delegate implements BdAiResultListener, HmSegResultListener,
      ImgRecogResultListener {
    @Override
    public void onResult(boolean success, String msg, Object data) {
      add(success, msg, data);
    }
  }
}
