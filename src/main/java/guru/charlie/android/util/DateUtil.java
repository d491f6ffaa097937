/*
 * Formats a timestamp for display: the localized "today" word plus the time when it falls on the
 * current day, and the full date and time otherwise.
 */
package guru.charlie.android.util;

import android.content.Context;

import guru.charlie.android.R;

import org.joda.time.DateTime;
import org.joda.time.Instant;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtil {

    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern("d MMMM yyyy, HH:mm");
    private static final DateTimeFormatter TIME_ONLY_FORMAT = DateTimeFormat.forPattern("HH:mm");

    public static String formatTimestamp(Context context, long timestamp) {
        final DateTime dateOfTimestamp = new DateTime(timestamp);
        final DateTime now = new DateTime(Instant.now());
        // Both sides are cut to midnight in the default time zone, so 09:05 today prints as the
        // today string plus ", 09:05", while 09:05 yesterday gets the full date form.
        return dateOfTimestamp.withTimeAtStartOfDay().isEqual(now.withTimeAtStartOfDay()) ?
                String.format("%s, %s", context.getString(R.string.today), TIME_ONLY_FORMAT.print(dateOfTimestamp)) :
                DATE_TIME_FORMATTER.print(dateOfTimestamp);
    }
}
