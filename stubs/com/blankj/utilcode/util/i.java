package com.blankj.utilcode.util;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the utilcode members that the app calls by their short names: the cached device id
 * (a), the application (o) and the device id maker (P).
 */
public final class i {
  public static volatile String a;

  public static Application o() {
    return Utils.getApp();
  }

  /** The device id: prefix and a UUID of id (a random one when id is empty), saved and cached. */
  public static String P(String prefix, String id) {
    UUID uuid = id.isEmpty() ? UUID.randomUUID()
        : UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8));
    a = prefix + uuid.toString().replace("-", "");
    x_2.a("Utils").a.edit().putString("KEY_UDID", a).apply();
    return a;
  }
}
