package flc.ast.bean;

/** A line-art template: its thumbnail and the picture drawn over. */
public class MyLineBean {
  public int showImg;
  public int drawImg;

  public MyLineBean(int showImg, int drawImg) {
    this.showImg = showImg;
    this.drawImg = drawImg;
  }
}
