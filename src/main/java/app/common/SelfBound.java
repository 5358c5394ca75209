/*
 * Empty marker interface whose type parameter must be its own implementing type.
 */
package app.common;

public interface SelfBound<T extends SelfBound<T>> {
}
