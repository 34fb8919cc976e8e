/*
 * A marker type with no methods, for an ad's result.
 */
package unnamed;

public interface AdResult {
}
