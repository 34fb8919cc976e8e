/*
 * Takes an int value through update and returns nothing.
 */
package unnamed;

public interface Display {
    void update(int value);
}
