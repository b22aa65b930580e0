package com.blankj.utilcode.util;

/** The utilcode path member that the app calls by its short name: the app's files folder. */
public final class q {
  public static String b() {
    return PathUtils.getInternalAppFilesPath();
  }
}
