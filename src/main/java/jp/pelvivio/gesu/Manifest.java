/*
 * Holds the app's custom permission name as a string constant in a nested class.
 */
package jp.pelvivio.gesu;

public final class Manifest {
  public static final class permission {
    /**
     * 値: "jp.pelvivio.gesu.permission.C2D_MESSAGE"
     */
    public static final java.lang.String C2D_MESSAGE = "jp.pelvivio.gesu.permission.C2D_MESSAGE";
  }
}
