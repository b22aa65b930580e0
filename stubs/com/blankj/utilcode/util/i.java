package com.blankj.utilcode.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the utilcode members that the app calls by their short names: the cached device id
 * (a) and the device id maker (P).
 */
public final class i {
  public static volatile String a;

  /** The device id: prefix and a UUID of id (a random one when id is empty), saved and cached. */
  public static String P(String prefix, String id) {
    UUID uuid = id.isEmpty() ? UUID.randomUUID()
        : UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8));
    a = prefix + uuid.toString().replace("-", "");
    SPUtils.getInstance("Utils").put("KEY_UDID", a);
    return a;
  }
}
