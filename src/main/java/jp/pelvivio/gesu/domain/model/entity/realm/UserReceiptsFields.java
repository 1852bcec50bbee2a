/*
 * String constants matching the five stored field names of UserReceipts; they must follow any
 * field rename.
 */
package jp.pelvivio.gesu.domain.model.entity.realm;

public final class UserReceiptsFields {
    public static final String ID = "id";
    public static final String ORDER_ID = "order_id";
    public static final String SIGNED_DATA = "signed_data";
    public static final String SIGNATURE = "signature";
    public static final String UNIX_TIME = "unix_time";
}
