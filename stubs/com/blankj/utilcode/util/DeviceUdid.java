package com.blankj.utilcode.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for utilcode's private device id members that the app calls: the cached device id
 * (udid) and the device id maker (saveUdid).
 */
public final class DeviceUdid {
  public static volatile String udid;

  /** The device id: prefix and a UUID of id (a random one when id is empty), saved and cached. */
  public static String saveUdid(String prefix, String id) {
    UUID uuid = id.isEmpty() ? UUID.randomUUID()
        : UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8));
    udid = prefix + uuid.toString().replace("-", "");
    SPUtils.getInstance("Utils").put("KEY_UDID", udid);
    return udid;
  }
}
