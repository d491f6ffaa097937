package guru.charlie.android.exception;

import android.support.annotation.NonNull;

/**
 * The user refused a permission; the permission's name says which.
 */
public class PermissionDeniedException extends RuntimeException {

    private final String permission;

    public PermissionDeniedException(@NonNull String permission) {
        super("Permission denied: " + permission);
        this.permission = permission;
    }

    @NonNull
    public String getPermission() {
        return permission;
    }
}
