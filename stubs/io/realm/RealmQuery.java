/*
 * Stand-in for Realm (io.realm), whose engine is a native library that cannot load on this JVM.
 * Filters the objects of one class in RealmStore by field name; conditions are joined by AND.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Unlike Realm, whose queries run in its native engine, each find or count here scans every object
 * of the class in RealmStore and tests the conditions in Java. A field name is therefore only
 * looked up when the query runs, not when a condition is added.
 */
public class RealmQuery<E> {

    final RealmStore store;
    final Class<?> table;
    private final boolean dynamic;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<?> table, boolean dynamic) {
        this.store = store;
        this.table = table;
        this.dynamic = dynamic;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(final String fieldName, final String value, final Case casing) {
        conditions.add(row -> {
            Object stored = store.get(row, fieldName);
            if (value == null || stored == null) {
                return value == stored;
            }
            return casing == Case.INSENSITIVE ? value.equalsIgnoreCase((String) stored) : value.equals(stored);
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalTo(fieldName, value == null ? null : value.longValue());
    }

    public RealmQuery<E> equalTo(final String fieldName, final Long value) {
        conditions.add(row -> {
            Object stored = store.get(row, fieldName);
            return value == null ? stored == null : stored != null && ((Number) stored).longValue() == value;
        });
        return this;
    }

    public RealmQuery<E> greaterThanOrEqualTo(final String fieldName, final long value) {
        conditions.add(row -> ((Number) store.get(row, fieldName)).longValue() >= value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<>(this, fieldName, sortOrder);
    }

    /** Runs at once: the results are loaded when they are returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /**
     * Like findAllAsync, this sorts and loads at once on the calling thread, where Realm would
     * load the results later in the background.
     */
    public RealmResults<E> findAllSortedAsync(String fieldName, Sort sortOrder) {
        return findAllSorted(fieldName, sortOrder);
    }

    public E findFirst() {
        List<E> rows = run(null, Sort.ASCENDING);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return run(null, Sort.ASCENDING).size();
    }

    @SuppressWarnings("unchecked")
    List<E> run(final String sortField, Sort sortOrder) {
        List<RealmObject> rows = new ArrayList<>();
        for (RealmObject row : store.rows(table)) {
            boolean matches = true;
            for (Predicate<Object> condition : conditions) {
                matches = matches && condition.test(row);
            }
            if (matches) {
                rows.add(row);
            }
        }
        if (sortField != null) {
            Comparator<RealmObject> byField = (first, second) -> {
                Comparable<Object> a = (Comparable<Object>) store.get(first, sortField);
                Object b = store.get(second, sortField);
                return a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
            };
            rows.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        }
        List<E> results = new ArrayList<>();
        for (RealmObject row : rows) {
            results.add(dynamic ? (E) new DynamicRealmObject(store, row) : (E) row);
        }
        return Collections.unmodifiableList(results);
    }
}
