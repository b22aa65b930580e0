/*
 * Passes an ID-card OCR reply to the delegate as BdAiOcrIdCardRet. A failed call gives false with
 * the message and a null result. A successful call gives the cast body without checking any error
 * field inside it.
 */
package app.baiduapi;

import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

public final class BdAiIdCardCallback implements BaseApi.IObserverCallback {
  public final stark.common.apis.i delegate;

  public BdAiIdCardCallback(stark.common.apis.i delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onResult(boolean success, String msg, Object data) {
    BdAiOcrIdCardRet result = (BdAiOcrIdCardRet) data;
    stark.common.apis.i cb = this.delegate;
    if (!success) {
      cb.onResult(false, msg, null);
    } else {
      cb.onResult(success, msg, result);
    }
  }
}
