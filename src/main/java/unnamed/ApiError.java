package unnamed;

import com.android.volley.VolleyError;

/** A failed call: the server's or network's code and message. */
public class ApiError {
    public final int code;
    public final String msg;

    public ApiError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /** The HTTP status if the server answered, else -1; the error's message, or its kind. */
    public static ApiError from(VolleyError error) {
        int code = error.networkResponse != null ? error.networkResponse.statusCode : -1;
        String msg = error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
        return new ApiError(code, msg);
    }

    @Override
    public String toString() {
        return "ApiError(" + code + ", " + msg + ")";
    }
}
