package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/** The utilcode file members that the app calls by their short names, handed on to FileUtils. */
public final class k {
  public static File g(String path) {
    return FileUtils.getFileByPath(path);
  }

  public static List<File> k(File dir, FileFilter filter, boolean recursive) {
    return FileUtils.listFilesInDirWithFilter(dir, filter, recursive);
  }
}
