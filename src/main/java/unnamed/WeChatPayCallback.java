/*
 * Callback for a payment result: a failure with a code and a message, or a success.
 */
package unnamed;

public interface WeChatPayCallback {
    void onFailure(int code, String msg);

    void onSuccess();
}
