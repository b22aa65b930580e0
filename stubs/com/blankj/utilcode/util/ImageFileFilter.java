package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/** Stand-in for the file filter that the app uses: image files, by their extension. */
public final class ImageFileFilter implements FileFilter {
  @Override
  public boolean accept(File file) {
    return file.isFile() && file.getName().matches("(?i).+\\.(png|jpe?g|webp|gif|bmp)");
  }
}
