/*
 * Holds the app's custom permission name as a string constant.
 */
package guru.charlie.android;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "guru.charlie.android.permission.C2D_MESSAGE";
    }
}
