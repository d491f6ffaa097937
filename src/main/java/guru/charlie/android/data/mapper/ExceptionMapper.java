/*
 * Turns a Gracenote GnError into a Java Throwable. One specific error code becomes a
 * TimeoutException, and every other code becomes a plain Throwable whose message is the error
 * description.
 */
package guru.charlie.android.data.mapper;

import com.gracenote.gnsdk.GnError;

import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExceptionMapper {

    @Inject
    ExceptionMapper() {}

    public Throwable map(GnError gnError) {
        // Gracenote error code mapped to a timeout
        return gnError.errorCode() == 2416181390L
                ? new TimeoutException()
                : new Throwable(gnError.errorDescription());
    }
}
