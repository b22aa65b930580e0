/*
 * Adapts a generic retrofit observer result to a BdAiResultListener: failed calls lose their data
 * and pass null, and successful calls forward message and data as they are.
 */
package app.baiduapi;

import stark.common.apis.BdAiResultListener;
import stark.common.basic.retrofit.BaseApi;

public final class BdAiImgRetCallback implements BaseApi.IObserverCallback {
  public final BdAiResultListener delegate;

  public BdAiImgRetCallback(BdAiResultListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onResult(boolean success, String msg, Object data) {
    if (!success) {
      delegate.onResult(false, msg, null);
    } else {
      delegate.onResult(success, msg, data);
    }
  }
}
