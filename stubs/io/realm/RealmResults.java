/*
 * Stand-in for Realm (io.realm), whose engine is a native library that cannot load on this JVM.
 * The results of a query, read like a List. They are loaded when made, and asObservable() emits
 * them at once and again, run anew, after each committed write that touched their class.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private volatile List<E> rows;

    RealmResults(RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        rows = query.run(sortField, sortOrder);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean isLoaded() {
        return true;
    }

    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public Observable<RealmResults<E>> asObservable() {
        return Observable.create(new Observable.OnSubscribe<RealmResults<E>>() {
            @Override
            public void call(final Subscriber<? super RealmResults<E>> subscriber) {
                final Runnable onChange = () -> {
                    rows = query.run(sortField, sortOrder);
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(RealmResults.this);
                    }
                };
                query.store.addListener(query.table, onChange);
                subscriber.add(Subscriptions.create(() -> query.store.removeListener(onChange)));
                subscriber.onNext(RealmResults.this);
            }
        });
    }
}
