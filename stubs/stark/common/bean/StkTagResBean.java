package stark.common.bean;

/** Stand-in for the maker's tag bean: one child tag of the content server. */
public class StkTagResBean {
  private String name;
  private String hashid;

  public String getName() {
    return name;
  }

  public String getHashid() {
    return hashid;
  }
}
