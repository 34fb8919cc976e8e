/*
 * Contract for a long accumulator: add amounts, increment, read the total.
 */
package unnamed;

public interface LongCounter {
    void add(long x);

    long sum();

    void increment();
}
