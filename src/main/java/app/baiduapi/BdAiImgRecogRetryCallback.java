/*
 * Converts a retrofit callback into an ImgRecogResultListener call, checking the BdAiImgRet body
 * for an error message so that service-level errors reach the listener as failures.
 */
package app.baiduapi;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogResultListener;
import stark.common.basic.retrofit.BaseApi;

public final class BdAiImgRecogRetryCallback implements BaseApi.IObserverCallback {
  public final ImgRecogResultListener delegate;

  public BdAiImgRecogRetryCallback(ImgRecogResultListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onResult(boolean success, String msg, Object data) {
    // The cast comes first, so data must be a BdAiImgRet or null even when the request failed.
    BdAiImgRet result = (BdAiImgRet) data;
    if (!success) {
      delegate.onResult(false, msg, null);
    } else if (!TextUtils.isEmpty(result.getError_msg())) {
      // Service-side errors keep the result attached, so the listener can still read the rest of
      // the body.
      delegate.onResult(false, result.getError_msg(), result);
    } else {
      delegate.onResult(true, msg, result);
    }
  }
}
