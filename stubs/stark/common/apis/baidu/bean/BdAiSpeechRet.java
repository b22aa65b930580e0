package stark.common.apis.baidu.bean;

import java.util.List;

/** Stand-in for the maker's bean of Baidu's short speech answer. */
public class BdAiSpeechRet {
  private int err_no;
  private String err_msg;
  private List<String> result;

  public int getErr_no() {
    return err_no;
  }

  public String getErr_msg() {
    return err_msg;
  }

  public List<String> getResult() {
    return result;
  }
}
