// Stand-in for the Baidu ads SDK's RequestParameters: an ad service, not rebuilt.
package com.baidu.mobads.sdk.api;

public class RequestParameters {

    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
