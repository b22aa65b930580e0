package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/** The file filter that the app names by its short name: image files, by their extension. */
public final class j_2 implements FileFilter {
  @Override
  public boolean accept(File file) {
    return file.isFile() && file.getName().matches("(?i).+\\.(png|jpe?g|webp|gif|bmp)");
  }
}
