/*
 * Declares a public class whose body declares no members.
 */
package jp.pelvivio.gesu.common;

public class PartyTrackUtil {
}
