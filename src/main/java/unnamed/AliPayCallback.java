/*
 * Reports an Alipay payment's end: failure with a code and message, or success.
 */
package unnamed;

public interface AliPayCallback {
    void onFailure(int code, String msg);

    void onSuccess();
}
