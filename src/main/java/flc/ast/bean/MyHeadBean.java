package flc.ast.bean;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageFileFilter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A saved picture (an avatar or a drawing): its path and date. */
public class MyHeadBean {
  private final String path;
  private final String time;

  public MyHeadBean(String path, String time) {
    this.path = path;
    this.time = time;
  }

  /** The pictures in dir, each with its yyyy-MM-dd date. */
  public static List<MyHeadBean> list(String dir) {
    List<MyHeadBean> list = new ArrayList<>();
    for (File file : FileUtils.listFilesInDirWithFilter(
        FileUtils.getFileByPath(dir), new ImageFileFilter(), false)) {
      list.add(new MyHeadBean(file.getPath(),
          new SimpleDateFormat("yyyy-MM-dd").format(new Date(file.lastModified()))));
    }
    return list;
  }

  public String getPath() {
    return path;
  }

  public String getTime() {
    return time;
  }
}
