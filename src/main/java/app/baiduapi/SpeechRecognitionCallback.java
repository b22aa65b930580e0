/*
 * Runs as the callback of a token request and, once a token arrives, sends the recorded audio file
 * for short speech recognition. An empty or null token goes straight to the listener with no data.
 * Otherwise it builds the content type from the audio format and sample rate, resolves a device id
 * for the cuid field, and posts the file through the speech API singleton, with BdAiSpeechCallback
 * relaying the answer to the same listener.
 */
package app.baiduapi;

import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import com.blankj.utilcode.util.DeviceUdid;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

import okhttp3.RequestBody;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApi;

public final class SpeechRecognitionCallback implements ResultCallback {
  public final String audioPath;
  public final LifecycleOwner owner;
  public final String format;
  public final int sampleRate;
  public final SpeechResultListener delegate;

  public SpeechRecognitionCallback(SpeechResultListener delegate, LifecycleOwner owner, String format, int sampleRate, String audioPath) {
    this.delegate = delegate;
    this.owner = owner;
    this.format = format;
    this.sampleRate = sampleRate;
    this.audioPath = audioPath;
  }

  @Override
  public final void onResult(boolean success, String msg, Object data) {
    String token = (String) data;
    if (TextUtils.isEmpty(token)) {
      // Keeps the original success flag, so a successful call that returned no token still reports
      // true, with null data.
      this.delegate.onResult(success, msg, null);
    } else {
      String format = this.format;
      // Prefixes bare formats: "wav" becomes "audio/wav", while "audio/wav" stays as it is.
      if (format.indexOf("audio/") < 0) {
        format = "audio/".concat(format);
      }
      // Device id used as the cuid: cached value, else built from the Android id
      String cuid = null;
      if (DeviceUdid.udid == null) {
        synchronized (DeviceUdid.class) {
          if (DeviceUdid.udid == null) {
            // An id saved in the "Utils" preferences takes priority and is also cached in the
            // static field.
            String saved = SPUtils.getInstance("Utils").getString("KEY_UDID", null);
            if (saved != null) {
              DeviceUdid.udid = saved;
              cuid = DeviceUdid.udid;
            } else {
              boolean fromAndroidId = false;
              try {
                String androidId = Settings.Secure.getString(Utils.getApp()
                    .getContentResolver(), "android_id");
                // This one fixed value and null are both treated as a missing Android id.
                if ("9774d56d682e549c".equals(androidId) || androidId == null) {
                  androidId = "";
                }
                if (!TextUtils.isEmpty(androidId)) {
                  cuid = DeviceUdid.saveUdid("2", androidId);
                  fromAndroidId = true;
                }
              } catch (Exception e) {}
              // Reached when the Android id was empty or reading it threw; saveUdid then gets the
              // other prefix with an empty id.
              if (!fromAndroidId) {
                cuid = DeviceUdid.saveUdid("9", "");
              }
            }
          } else {
            cuid = DeviceUdid.udid;
          }
        }
      } else {
        cuid = DeviceUdid.udid;
      }
      // The whole file becomes the body with no media type of its own, because the type travels in
      // the separate content-type argument.
      RequestBody body = RequestBody.create(new File(audioPath), null);
      // For example, format "audio/pcm" with sampleRate 16000 gives "audio/pcm;rate=16000".
      String contentType = format + ";rate=" + sampleRate;
      BaseApi.handleObservable(owner,
          ((BdAiSpeechService) BdAiSpeechApi.INSTANCE.getApiService())
              .shortSpeechRec(contentType, cuid, token, body),
          new BdAiSpeechCallback(delegate));
    }
  }
}
