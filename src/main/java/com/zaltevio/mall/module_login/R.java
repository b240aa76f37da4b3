package com.zaltevio.mall.module_login;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_login_not_login = 2131165313;
        public static final int img_login_cross = 2131165570;
        public static final int img_login_down_arrows = 2131165571;
        public static final int img_login_fail = 2131165572;
        public static final int img_login_live = 2131165573;
        public static final int img_login_select = 2131165574;
        public static final int img_login_unselect = 2131165575;
        public static final int privacy_unselect_toast_bg = 2131165750;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_binding_phone = 2131427357;
        public static final int activity_invite_command = 2131427383;
        public static final int activity_login = 2131427385;
        public static final int activity_login_fail = 2131427386;
        public static final int activity_phone_login = 2131427436;
        public static final int activity_quick_login = 2131427438;
        public static final int activity_verification_code = 2131427443;

        private layout() {
        }
    }

    public static final class id {
        public static final int et_invite_command = 2131231012;
        public static final int et_phone = 2131231018;
        public static final int et_verify_code = 2131231022;
        public static final int iv_agree = 2131231119;
        public static final int iv_back = 2131231121;
        public static final int ll_agree = 2131231231;
        public static final int other_login = 2131231429;
        public static final int titleBar = 2131231672;
        public static final int tv_agreement = 2131231706;
        public static final int tv_auth_code = 2131231716;
        public static final int tv_login = 2131231804;
        public static final int tv_login_bind = 2131231805;
        public static final int tv_login_verification = 2131231806;
        public static final int tv_phone = 2131231851;
        public static final int tv_send_code = 2131231893;
        public static final int tv_wx = 2131231966;

        private id() {
        }
    }
}
