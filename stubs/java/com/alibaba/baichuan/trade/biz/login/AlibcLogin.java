/*
 * Stand-in for the Taobao (Alibaba Baichuan) trade SDK's login (not served by Maven Central): there
 * is no Taobao sign-in here, so nobody is signed in and every sign-in attempt fails.
 */
package com.alibaba.baichuan.trade.biz.login;

public final class AlibcLogin {

    public interface LoginCallback {
        void onSuccess(String userId, String nick);

        void onFailure(int code, String msg);
    }

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(LoginCallback callback) {
        callback.onFailure(-1, "淘宝登录不可用");
    }
}
