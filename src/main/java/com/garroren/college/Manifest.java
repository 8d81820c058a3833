/*
 * Holds permission name strings as constants so code can refer to them without retyping the
 * literal text.
 */
package com.garroren.college;

public final class Manifest {
  public final static class permission {
    public final static String WRITE_MEDIA_STORAGE = "android.permission.WRITE_MEDIA_STORAGE";

    public final static String JPUSH_MESSAGE = "com.garroren.college.permission.JPUSH_MESSAGE";
  }
}
