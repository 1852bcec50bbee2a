/*
 * Builds random strings of a given length from upper-case letters, lower-case letters and digits,
 * using SecureRandom.
 */
package jp.pelvivio.gesu.common.billing.util;

import java.security.SecureRandom;
import java.util.Random;

public class RandomStringFactory {

    // 生成する文字列に含める文字セット
    private static final String CHAR_SET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    // ランダム文字列を生成する
    public static String randomString(int sLength) {

        // ランダムな文字列を格納する変数を生成する。
        StringBuilder result = new StringBuilder();
        Random random = new SecureRandom();

        // パラメータ分の文字数を生成する。
        for (int i = 0; i < sLength; ++i) {

            // CHAR_SET の範囲内からランダムな位置の文字を抽出する。
            int index = random.nextInt(CHAR_SET.length());
            result.append(CHAR_SET.charAt(index));
        }
        return result.toString();
    }

}
