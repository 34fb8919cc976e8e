/*
 * Receives the ApiError of a failed call.
 */
package unnamed;

public interface ErrorCallback {
    void onError(ApiError error);
}
