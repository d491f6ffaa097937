package guru.charlie.android.util;

public class MathUtil {

    private MathUtil() { }

    /**
     * Clamps value into [min, max]: constrain(0, 11, 15) is 11, constrain(0, 11, -3) is 0.
     */
    public static int constrain(int min, int max, int value) {
        return Math.max(min, Math.min(max, value));
    }
}
