/*
 * Declares the Scripts table, with an autoincrementing id key plus episode, chat_count,
 * character_id and word fields.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class Scripts {
    @PrimaryKey(autoincrement = true)
    public int id;
    public int episode;
    public int chat_count;
    public int character_id;
    public String word;
}
