/*
 * Declares an unchecked exception with no fields, message or constructors of its own.
 */
package guru.charlie.android.exception;

public class NoRecognizedAlbumsException extends RuntimeException {
}
