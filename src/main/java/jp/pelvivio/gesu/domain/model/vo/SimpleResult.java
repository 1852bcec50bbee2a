/*
 * Carries only a status code and result string from an API reply.
 */
package jp.pelvivio.gesu.domain.model.vo;

/**
 * APIのレスポンス結果
 */
public class SimpleResult {

    public int code;
    public String result;
}
