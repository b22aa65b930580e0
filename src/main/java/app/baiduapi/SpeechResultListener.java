package app.baiduapi;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

/** Gets the outcome of a short speech recognition: its status, message and parsed answer. */
public interface SpeechResultListener {
  void onResult(boolean success, String msg, BdAiSpeechRet result);
}
