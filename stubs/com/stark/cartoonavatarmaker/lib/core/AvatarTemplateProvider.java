package com.stark.cartoonavatarmaker.lib.core;

import android.content.res.AssetManager;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's avatar library: what it ships is stubs/assets/avatar, whose images
 * CATEGORY_N.png are the templates of each category.
 */
public class AvatarTemplateProvider {
  private static List<AvatarTemplateCategory> categories;

  public static synchronized List<AvatarTemplateCategory> getCategories() {
    if (categories == null) {
      categories = new ArrayList<>();
      AssetManager assets = Utils.getApp().getAssets();
      Map<String, List<String>> byName = new LinkedHashMap<>();
      try {
        for (String file : assets.list("avatar")) {
          byName.computeIfAbsent(file.substring(0, file.indexOf('_')), k -> new ArrayList<>())
              .add("avatar/" + file);
        }
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      byName.forEach((name, templates) -> categories.add(new AvatarTemplateCategory(name, templates)));
    }
    return categories;
  }
}
