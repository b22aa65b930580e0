package com.stark.cartoonavatarmaker.lib.core;

import java.util.List;

/** Stand-in for the maker's avatar category: its name and its templates' asset paths. */
public class AvatarTemplateCategory {
  public final String name;
  public final List<String> templates;

  public AvatarTemplateCategory(String name, List<String> templates) {
    this.name = name;
    this.templates = templates;
  }
}
