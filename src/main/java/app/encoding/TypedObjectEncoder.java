/*
 * Encoder whose output target is a ValueEncoderContext.
 */
package app.encoding;

public interface TypedObjectEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
