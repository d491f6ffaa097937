/*
 * Marker type for items a list can diff by comparing them against other Listables.
 */
package guru.charlie.android.data.model;

public interface Listable extends ChangeDetectable<Listable> {
}
