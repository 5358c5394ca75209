package app.encoding;

/** An encoder of values of type T that writes to a context of type C. */
public interface Encoder<T, C> {
}
