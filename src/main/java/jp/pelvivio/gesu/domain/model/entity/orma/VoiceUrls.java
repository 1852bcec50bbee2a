/*
 * Holds one row of voice data as public fields, and getUrl returns the stored url with ".ogg"
 * appended.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

public class VoiceUrls {
    public int id;
    public int character_id;
    public int version_code;
    public int episode;
    public int tel_stage;
    public int is_riajuvoice;
    public String url;
    public int next_interval;

    /**
     * A null url gives "null.ogg", because Java string concatenation writes null as text.
     */
    public String getUrl() {
        return url + ".ogg";
    }
}
