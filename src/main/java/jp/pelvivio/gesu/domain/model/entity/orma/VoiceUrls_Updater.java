package jp.pelvivio.gesu.domain.model.entity.orma;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE on VoiceUrls. Setters collect new column values, and the where methods choose
 * which rows receive them.
 */
public class VoiceUrls_Updater extends RxUpdater<VoiceUrls, VoiceUrls_Updater> {
    /**
     * Conditions take their columns from this schema. Setters instead name their columns as
     * backtick-quoted strings, which must match the schema's column names.
     */
    final VoiceUrls_Schema schema;

    @Override
    public VoiceUrls_Updater clone() {
        // Goes through the copy constructor, keeping the VoiceUrls_Updater type for further
        // chaining.
        return new VoiceUrls_Updater(this);
    }

    public VoiceUrls_Updater(RxOrmaConnection conn, VoiceUrls_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public VoiceUrls_Updater(VoiceUrls_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    public VoiceUrls_Updater(VoiceUrls_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public VoiceUrls_Schema getSchema() {
        return schema;
    }

    /** SET `character_id` = value */
    public VoiceUrls_Updater character_id(int value) {
        // Setters change this updater itself and return it. Each call uses the same quoted key, so
        // calling a setter twice replaces the earlier value.
        contents.put("`character_id`", value);
        return this;
    }

    /** SET `episode` = value */
    public VoiceUrls_Updater episode(int value) {
        contents.put("`episode`", value);
        return this;
    }

    /** SET `tel_stage` = value */
    public VoiceUrls_Updater tel_stage(int value) {
        contents.put("`tel_stage`", value);
        return this;
    }

    /** SET `next_interval` = value */
    public VoiceUrls_Updater next_interval(int value) {
        contents.put("`next_interval`", value);
        return this;
    }

    /** SET `version_code` = value */
    public VoiceUrls_Updater version_code(int value) {
        contents.put("`version_code`", value);
        return this;
    }

    /** SET `is_riajuvoice` = value */
    public VoiceUrls_Updater is_riajuvoice(int value) {
        contents.put("`is_riajuvoice`", value);
        return this;
    }

    /** SET `url` = value */
    public VoiceUrls_Updater url(String value) {
        // url is the only setter that takes an object instead of an int.
        contents.put("`url`", value);
        return this;
    }

    /** where `character_id` = value */
    public VoiceUrls_Updater character_idEq(int value) {
        // Conditions narrow the rows the update touches.
        return where(schema.character_id, "=", value);
    }

    /** where `character_id` <> value */
    public VoiceUrls_Updater character_idNotEq(int value) {
        return where(schema.character_id, "<>", value);
    }

    /** where `character_id` IN (...) */
    public VoiceUrls_Updater character_idIn(Collection<Integer> values) {
        // The boolean picks the form: false gives IN and true gives NOT IN.
        return in(false, schema.character_id, values);
    }

    /** where `character_id` NOT IN (...) */
    public VoiceUrls_Updater character_idNotIn(Collection<Integer> values) {
        return in(true, schema.character_id, values);
    }

    /** where `character_id` IN (...) */
    public final VoiceUrls_Updater character_idIn(Integer... values) {
        // Arrays.asList wraps the varargs array, and a null array throws NullPointerException.
        return character_idIn(Arrays.asList(values));
    }

    /** where `character_id` NOT IN (...) */
    public final VoiceUrls_Updater character_idNotIn(Integer... values) {
        return character_idNotIn(Arrays.asList(values));
    }

    /** where `character_id` < value */
    public VoiceUrls_Updater character_idLt(int value) {
        return where(schema.character_id, "<", value);
    }

    /** where `character_id` <= value */
    public VoiceUrls_Updater character_idLe(int value) {
        return where(schema.character_id, "<=", value);
    }

    /** where `character_id` > value */
    public VoiceUrls_Updater character_idGt(int value) {
        return where(schema.character_id, ">", value);
    }

    /** where `character_id` >= value */
    public VoiceUrls_Updater character_idGe(int value) {
        return where(schema.character_id, ">=", value);
    }

    /** where `character_id` BETWEEN a AND b */
    public VoiceUrls_Updater character_idBetween(int a, int b) {
        // BETWEEN is inclusive: character_idBetween(2, 4) updates rows with 2, 3 or 4.
        return whereBetween(schema.character_id, a, b);
    }

    /** where `episode` = value */
    public VoiceUrls_Updater episodeEq(int value) {
        return where(schema.episode, "=", value);
    }

    /** where `episode` <> value */
    public VoiceUrls_Updater episodeNotEq(int value) {
        return where(schema.episode, "<>", value);
    }

    /** where `episode` IN (...) */
    public VoiceUrls_Updater episodeIn(Collection<Integer> values) {
        return in(false, schema.episode, values);
    }

    /** where `episode` NOT IN (...) */
    public VoiceUrls_Updater episodeNotIn(Collection<Integer> values) {
        return in(true, schema.episode, values);
    }

    /** where `episode` IN (...) */
    public final VoiceUrls_Updater episodeIn(Integer... values) {
        return episodeIn(Arrays.asList(values));
    }

    /** where `episode` NOT IN (...) */
    public final VoiceUrls_Updater episodeNotIn(Integer... values) {
        return episodeNotIn(Arrays.asList(values));
    }

    /** where `episode` < value */
    public VoiceUrls_Updater episodeLt(int value) {
        return where(schema.episode, "<", value);
    }

    /** where `episode` <= value */
    public VoiceUrls_Updater episodeLe(int value) {
        return where(schema.episode, "<=", value);
    }

    /** where `episode` > value */
    public VoiceUrls_Updater episodeGt(int value) {
        return where(schema.episode, ">", value);
    }

    /** where `episode` >= value */
    public VoiceUrls_Updater episodeGe(int value) {
        return where(schema.episode, ">=", value);
    }

    /** where `episode` BETWEEN a AND b */
    public VoiceUrls_Updater episodeBetween(int a, int b) {
        return whereBetween(schema.episode, a, b);
    }

    /** where `tel_stage` = value */
    public VoiceUrls_Updater tel_stageEq(int value) {
        return where(schema.tel_stage, "=", value);
    }

    /** where `tel_stage` <> value */
    public VoiceUrls_Updater tel_stageNotEq(int value) {
        return where(schema.tel_stage, "<>", value);
    }

    /** where `tel_stage` IN (...) */
    public VoiceUrls_Updater tel_stageIn(Collection<Integer> values) {
        return in(false, schema.tel_stage, values);
    }

    /** where `tel_stage` NOT IN (...) */
    public VoiceUrls_Updater tel_stageNotIn(Collection<Integer> values) {
        return in(true, schema.tel_stage, values);
    }

    /** where `tel_stage` IN (...) */
    public final VoiceUrls_Updater tel_stageIn(Integer... values) {
        return tel_stageIn(Arrays.asList(values));
    }

    /** where `tel_stage` NOT IN (...) */
    public final VoiceUrls_Updater tel_stageNotIn(Integer... values) {
        return tel_stageNotIn(Arrays.asList(values));
    }

    /** where `tel_stage` < value */
    public VoiceUrls_Updater tel_stageLt(int value) {
        return where(schema.tel_stage, "<", value);
    }

    /** where `tel_stage` <= value */
    public VoiceUrls_Updater tel_stageLe(int value) {
        return where(schema.tel_stage, "<=", value);
    }

    /** where `tel_stage` > value */
    public VoiceUrls_Updater tel_stageGt(int value) {
        return where(schema.tel_stage, ">", value);
    }

    /** where `tel_stage` >= value */
    public VoiceUrls_Updater tel_stageGe(int value) {
        return where(schema.tel_stage, ">=", value);
    }

    /** where `tel_stage` BETWEEN a AND b */
    public VoiceUrls_Updater tel_stageBetween(int a, int b) {
        return whereBetween(schema.tel_stage, a, b);
    }

    /** where `id` = value */
    public VoiceUrls_Updater idEq(int value) {
        // There is no setter for id, so an update built here cannot change a row's id. id appears
        // only in conditions.
        return where(schema.id, "=", value);
    }

    /** where `id` <> value */
    public VoiceUrls_Updater idNotEq(int value) {
        return where(schema.id, "<>", value);
    }

    /** where `id` IN (...) */
    public VoiceUrls_Updater idIn(Collection<Integer> values) {
        return in(false, schema.id, values);
    }

    /** where `id` NOT IN (...) */
    public VoiceUrls_Updater idNotIn(Collection<Integer> values) {
        return in(true, schema.id, values);
    }

    /** where `id` IN (...) */
    public final VoiceUrls_Updater idIn(Integer... values) {
        return idIn(Arrays.asList(values));
    }

    /** where `id` NOT IN (...) */
    public final VoiceUrls_Updater idNotIn(Integer... values) {
        return idNotIn(Arrays.asList(values));
    }

    /** where `id` < value */
    public VoiceUrls_Updater idLt(int value) {
        return where(schema.id, "<", value);
    }

    /** where `id` <= value */
    public VoiceUrls_Updater idLe(int value) {
        return where(schema.id, "<=", value);
    }

    /** where `id` > value */
    public VoiceUrls_Updater idGt(int value) {
        return where(schema.id, ">", value);
    }

    /** where `id` >= value */
    public VoiceUrls_Updater idGe(int value) {
        return where(schema.id, ">=", value);
    }

    /** where `id` BETWEEN a AND b */
    public VoiceUrls_Updater idBetween(int a, int b) {
        return whereBetween(schema.id, a, b);
    }
}
