/*
 * Holds one row's columns; getUrl returns the stored url with ".ogg" appended.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

public class AlarmUrls {
    public int character_id;
    public int id;
    public int number;
    public String url;
    public int version_code;

    public String getUrl() {
        return this.url + ".ogg";
    }
}
