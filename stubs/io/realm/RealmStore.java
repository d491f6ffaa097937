/*
 * Stand-in for Realm (io.realm), whose engine is a native library that cannot load on this JVM.
 * The in-memory object store behind Realm: one per configured path, living as long as the process.
 * Objects of each class are kept in insertion order, keyed by their @PrimaryKey field when they have
 * one. Stored objects are copies of what was given; queries hand out the stored objects, so changes
 * made to them inside a write transaction stay. A transaction that throws is undone, and a committed
 * one tells the listeners of every class it touched (written, deleted, or read for change): on the
 * looper of the thread that registered them, once for all the commits made before they run.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps each configured path's objects in plain Java lists, guarded by this object's monitor and a
 * write lock, and each committed write fans out to change listeners. Unlike Realm, which keeps its
 * data in a file on disk, nothing here is ever written to disk.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private long schemaVersion;

    /** State of the running write transaction; touched by the thread that holds writeLock only. */
    private List<Runnable> undo;
    private Set<Class<?>> touched;
    private Map<RealmObject, Boolean> saved;

    private static final class Listener {
        final Class<?> table;
        final Runnable onChange;
        final Handler handler;
        final AtomicBoolean pending = new AtomicBoolean();

        Listener(Class<?> table, Runnable onChange) {
            this.table = table;
            this.onChange = onChange;
            // On a thread with no looper the listener is still accepted, and it later runs
            // directly on the committing thread; Realm instead refuses change listeners on a
            // thread without a Looper and throws IllegalStateException.
            handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;
        }

        void changed() {
            if (handler == null) {
                onChange.run();
            } else if (pending.compareAndSet(false, true)) {
                handler.post(() -> {
                    pending.set(false);
                    onChange.run();
                });
            }
        }
    }

    /** The store of this configuration's path: created and seeded the first time, migrated when older. */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.path);
        if (store == null) {
            store = new RealmStore();
            store.schemaVersion = configuration.schemaVersion;
            STORES.put(configuration.path, store);
            if (configuration.initialData != null) {
                store.write(new Realm(store), configuration.initialData);
            }
        } else if (store.schemaVersion < configuration.schemaVersion && configuration.migration != null) {
            final long oldVersion = store.schemaVersion;
            final RealmStore migrated = store;
            store.write(new Realm(store), realm ->
                    configuration.migration.migrate(new DynamicRealm(migrated), oldVersion, configuration.schemaVersion));
            store.schemaVersion = configuration.schemaVersion;
        }
        return store;
    }

    void write(Realm realm, Realm.Transaction transaction) {
        Set<Class<?>> changed;
        writeLock.lock();
        try {
            undo = new ArrayList<>();
            touched = new HashSet<>();
            saved = new IdentityHashMap<>();
            try {
                transaction.execute(realm);
            } catch (RuntimeException | Error e) {
                for (int i = undo.size() - 1; i >= 0; i--) {
                    undo.get(i).run();
                }
                throw e;
            }
            changed = touched;
        } finally {
            undo = null;
            touched = null;
            saved = null;
            writeLock.unlock();
        }
        for (Listener listener : listeners) {
            if (changed.contains(listener.table)) {
                listener.changed();
            }
        }
    }

    void addListener(Class<?> table, Runnable onChange) {
        listeners.add(new Listener(table, onChange));
    }

    void removeListener(Runnable onChange) {
        for (Listener listener : listeners) {
            if (listener.onChange == onChange) {
                listeners.remove(listener);
            }
        }
    }

    /** The objects of a class; inside a write transaction they may be changed, so they are saved for undo. */
    List<RealmObject> rows(Class<?> table) {
        List<RealmObject> rows;
        synchronized (this) {
            List<RealmObject> stored = tables.get(table);
            rows = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
        }
        if (inWrite()) {
            touched.add(table);
            for (RealmObject row : rows) {
                saveForUndo(row);
            }
        }
        return rows;
    }

    /**
     * Only classes that have had an object inserted are found, so a model class never written to
     * yet throws here, whereas Realm's schema lists every model class from the start.
     */
    Class<?> tableClass(String simpleName) {
        synchronized (this) {
            for (Class<?> table : tables.keySet()) {
                if (table.getSimpleName().equals(simpleName)) {
                    return table;
                }
            }
        }
        throw new IllegalArgumentException("Class does not exist in schema: " + simpleName);
    }

    /** Stores a copy of the object, replacing the one with the same primary key when update is set. */
    <E extends RealmObject> E put(E object, boolean update) {
        checkInWrite();
        if (update && primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no @PrimaryKey to update by.");
        }
        E copy = copy(object);
        insert(copy, update);
        return copy;
    }

    /** A new empty object of the class, stored as it is. */
    RealmObject create(Class<?> table) {
        checkInWrite();
        RealmObject row = newInstance(table);
        insert(row, false);
        return row;
    }

    void remove(final RealmObject row) {
        checkInWrite();
        final List<RealmObject> table;
        final int index;
        synchronized (this) {
            table = tables.get(row.getClass());
            index = table == null ? -1 : indexOf(table, row);
            if (index < 0) {
                return;
            }
            table.remove(index);
        }
        row.store = null;
        touched.add(row.getClass());
        undo.add(() -> {
            synchronized (RealmStore.this) {
                table.add(Math.min(index, table.size()), row);
            }
            row.store = RealmStore.this;
        });
    }

    Object get(Object row, String fieldName) {
        try {
            return field(row.getClass(), fieldName).get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void set(RealmObject row, String fieldName, Object value) {
        checkInWrite();
        saveForUndo(row);
        touched.add(row.getClass());
        try {
            Field field = field(row.getClass(), fieldName);
            if (field.getType() == int.class && value instanceof Long) {
                value = ((Long) value).intValue();
            }
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void insert(final RealmObject row, boolean update) {
        final Class<?> type = row.getClass();
        final Field key = primaryKey(type);
        final RealmObject replaced;
        synchronized (this) {
            List<RealmObject> table = tables.get(type);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(type, table);
            }
            int index = -1;
            if (key != null) {
                Object value = get(row, key.getName());
                for (int i = 0; i < table.size() && index < 0; i++) {
                    if (Objects.equals(get(table.get(i), key.getName()), value)) {
                        index = i;
                    }
                }
                if (index >= 0 && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + value);
                }
            }
            replaced = index >= 0 ? table.set(index, row) : null;
            if (index < 0) {
                table.add(row);
            }
        }
        row.store = this;
        touched.add(type);
        undo.add(() -> {
            synchronized (RealmStore.this) {
                List<RealmObject> table = tables.get(type);
                int index = indexOf(table, row);
                if (replaced != null) {
                    table.set(index, replaced);
                } else {
                    table.remove(index);
                }
            }
            if (replaced != null) {
                replaced.store = RealmStore.this;
            }
        });
    }

    /** A deep copy: linked objects are copied too, and those with a primary key are stored in their own class. */
    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copy(E source) {
        E target = (E) newInstance(source.getClass());
        for (Field field : fields(source.getClass())) {
            try {
                Object value = field.get(source);
                if (value instanceof RealmObject) {
                    value = copyLinked((RealmObject) value);
                } else if (value instanceof RealmList) {
                    RealmList<RealmObject> list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(copyLinked((RealmObject) element));
                    }
                    value = list;
                }
                field.set(target, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return target;
    }

    private RealmObject copyLinked(RealmObject linked) {
        RealmObject copy = copy(linked);
        // A linked object without a primary key is not added to its own class, so queries on that
        // class never see it; in Realm every linked object is stored in its class.
        if (primaryKey(copy.getClass()) != null) {
            insert(copy, true);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private void saveForUndo(final RealmObject row) {
        if (saved.put(row, Boolean.TRUE) != null) {
            return;
        }
        final Map<Field, Object> values = new HashMap<>();
        for (Field field : fields(row.getClass())) {
            try {
                Object value = field.get(row);
                values.put(field, value instanceof RealmList ? new RealmList<>((RealmList<RealmObject>) value) : value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        undo.add(() -> {
            for (Map.Entry<Field, Object> value : values.entrySet()) {
                try {
                    value.getKey().set(row, value.getValue());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    private boolean inWrite() {
        return writeLock.isHeldByCurrentThread();
    }

    private void checkInWrite() {
        if (!inWrite()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static int indexOf(List<RealmObject> table, RealmObject row) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == row) {
                return i;
            }
        }
        return -1;
    }

    private static RealmObject newInstance(Class<?> type) {
        try {
            return (RealmObject) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + type.getName(), e);
        }
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + type.getSimpleName());
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return Collections.unmodifiableList(fields);
    }
}
