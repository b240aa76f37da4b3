/*
 * Stand-in for the one-click (carrier) login SDK (not served by Maven Central): no carrier sign-in
 * is available here, so every token request answers "not available".
 */
package com.geetest.onelogin;

import android.content.Context;

public final class OneLoginHelper {

    public interface TokenListener {
        void onToken(String token);

        void onUnavailable(String msg);
    }

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper init(Context context) {
        return this;
    }

    public void requestToken(TokenListener listener) {
        // Never asks a carrier, unlike the SDK.
        listener.onUnavailable("一键登录不可用");
    }
}
