/*
 * Empty generic marker interface over a result type T, with no methods of its own.
 */
package unnamed;

public interface Fetcher<T> {
}
