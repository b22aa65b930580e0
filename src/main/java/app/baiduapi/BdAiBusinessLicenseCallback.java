/*
 * Adapts a generic retrofit observer result to a BdAiResultListener: on failure the payload is
 * dropped and null is passed on, and on success the message and data pass through unchanged.
 */
package app.baiduapi;

import stark.common.apis.BdAiResultListener;
import stark.common.basic.retrofit.BaseApi;

public final class BdAiBusinessLicenseCallback implements BaseApi.IObserverCallback {
  public final BdAiResultListener delegate;

  public BdAiBusinessLicenseCallback(BdAiResultListener delegate) {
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
