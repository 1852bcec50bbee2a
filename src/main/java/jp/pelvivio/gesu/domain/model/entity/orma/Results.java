/*
 * Plain data holder for one Results row: three public int fields and four String fields, with no
 * methods.
 */
package jp.pelvivio.gesu.domain.model.entity.orma;

/**
 * A model class for `Results` table.
 */
public class Results {

    public int character_id;

    public int episode;

    public String good_end_word;

    public String bad_end_word;

    public String good_end_title;

    public String bad_end_title;

    public int id;
}
