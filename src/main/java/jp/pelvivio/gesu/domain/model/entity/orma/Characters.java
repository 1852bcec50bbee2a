/*
 * Orma table entity holding one character's data as public columns: ordering and interval
 * integers, an int woman flag, profile strings and the img_ strings, all accessed directly with no
 * getters or validation.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

/**
 * Represents a record in the {@code Characters} table.
 */
@Table
public class Characters {

    /**
     * Orma assigns this on insert because autoincrement is on.
     */
    @PrimaryKey(autoincrement = true)
    public int id;

    public int chara_order;

    public int start_interval;

    public int is_woman;

    public String age;

    public String height;

    public String name;

    public String last_name1;

    public String last_name2;

    public String first_name1;

    public String first_name2;

    public String blood_type;

    public String occupation;

    public String introduction;

    public String img_icon;

    public String img_full;

    public String img_bg;

    public String img_share;

    public String img_still_icon;

    public String img_still_full;
}
