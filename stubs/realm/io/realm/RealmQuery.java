// Replacement of Realm for this build: a query over the in-memory rows of one model class. Conditions
// compare a named field with a value (numbers by value); results come back as the stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.IntPredicate;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm.Store store;
    private final Class<?> type;
    private final boolean dynamic;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm.Store store, Class<?> type, boolean dynamic) {
        this.store = store;
        this.type = type;
        this.dynamic = dynamic;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        return condition(field, c -> c == 0, value);
    }

    public RealmQuery<E> notEqualTo(String field, Object value) {
        return condition(field, c -> c != 0, value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, Object value) {
        return condition(field, c -> c <= 0, value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Object value) {
        return condition(field, c -> c >= 0, value);
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    /** Replaces any earlier order. */
    public RealmQuery<E> sort(String field, Sort sort) {
        Comparator<Object> byField = (a, b) -> Realm.compare(Realm.get(a, field), Realm.get(b, field));
        order = sort == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    /** Live: the results run this query again each time they are read. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(copy());
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return rows().size();
    }

    /** The largest value of the field, or null when no row matches. */
    public Number max(String field) {
        Number max = null;
        for (Object row : rows()) {
            Number value = (Number) Realm.get(row, field);
            if (max == null || Realm.compare(value, max) > 0) max = value;
        }
        return max;
    }

    RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(store, type, dynamic);
        copy.conditions.addAll(conditions);
        copy.order = order;
        return copy;
    }

    /** The matching rows now, in order (a fresh list). */
    @SuppressWarnings("unchecked")
    List<E> rows() {
        List<Object> rows = new ArrayList<>();
        for (Object row : store.table(type)) {
            if (conditions.stream().allMatch(c -> c.test(row))) rows.add(row);
        }
        if (order != null) rows.sort(order);
        if (dynamic) rows.replaceAll(DynamicRealmObject::new);
        return (List<E>) rows;
    }

    private RealmQuery<E> condition(String field, IntPredicate test, Object value) {
        conditions.add(row -> test.test(Realm.compare(Realm.get(row, field), value)));
        return this;
    }
}
