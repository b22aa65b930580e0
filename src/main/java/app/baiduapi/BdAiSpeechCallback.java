/*
 * Passes a short speech recognition response to a SpeechResultListener and nulls the payload on
 * failure; unlike the image callbacks, it does not inspect the body for an error message.
 */
package app.baiduapi;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

public final class BdAiSpeechCallback implements BaseApi.IObserverCallback {
  public final SpeechResultListener delegate;

  public BdAiSpeechCallback(SpeechResultListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onResult(boolean success, String msg, Object data) {
    BdAiSpeechRet result = (BdAiSpeechRet) data;
    if (!success) {
      delegate.onResult(false, msg, null);
    } else {
      delegate.onResult(success, msg, result);
    }
  }
}
