/*
 * Turns a retrofit result into a HmSegResultListener call, and treats a transport success as a
 * failure when the response body carries a non-empty error message.
 */
package app.baiduapi;

import android.text.TextUtils;

import stark.common.apis.HmSegResultListener;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

public final class BdAiHmSegCallback implements BaseApi.IObserverCallback {
  public final HmSegResultListener delegate;

  public BdAiHmSegCallback(HmSegResultListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onResult(boolean success, String msg, Object data) {
    // The cast runs before the success check, so data must be a BdAiHmSegRet or null on every
    // call.
    BdAiHmSegRet result = (BdAiHmSegRet) data;
    if (!success) {
      delegate.onResult(false, msg, null);
    } else if (!TextUtils.isEmpty(result.getError_msg())) {
      // Reports the service's own error text as the message while still handing over the parsed
      // result.
      delegate.onResult(false, result.getError_msg(), result);
    } else {
      delegate.onResult(true, msg, result);
    }
  }
}
