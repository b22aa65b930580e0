package stark.common.apis.baidu.bean;

/** Stand-in for the maker's bean of a Baidu image recognition answer: the app reads its error_msg. */
public class BdAiImgRet {
  private String error_msg;

  public String getError_msg() {
    return error_msg;
  }
}
