package stark.common.apis.baidu.bean;

/** Stand-in for the maker's bean of a Baidu human segmentation answer: the app reads its error_msg. */
public class BdAiHmSegRet {
  private String error_msg;

  public String getError_msg() {
    return error_msg;
  }
}
