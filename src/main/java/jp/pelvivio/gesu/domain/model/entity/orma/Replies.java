/*
 * Maps one row of the replies table to public int and String fields, with id as an auto primary
 * key.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

@Table("replies")
public class Replies {

    @PrimaryKey(auto = true)
    public int id;

    public int score;

    public int episode;

    public int character_id;

    public String reply_word;

    public int read_interval;

    public int chat_count;

    public int next_interval;

}
