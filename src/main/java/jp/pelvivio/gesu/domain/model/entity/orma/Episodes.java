package jp.pelvivio.gesu.domain.model.entity.orma;

/**
 * Represents a record in the {@code Episodes} table.
 */
public class Episodes  {

    public int id;

    public int character_id;

    public int episode;

    public String sns_string;

    public int total_score;

    public double clear_percent;

    /**
     * Leaves every int field and clear_percent at zero and sns_string null.
     */
    public Episodes() {}
}
