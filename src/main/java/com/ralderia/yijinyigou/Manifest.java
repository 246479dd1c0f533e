/*
 * Holds one custom permission name as a string constant for code.
 */
package com.ralderia.yijinyigou;

public final class Manifest {
  public static final class permission {
    public static final String yijinyigou = "getui.permission.GetuiService.com.ralderia.yijinyigou";
  }
}
