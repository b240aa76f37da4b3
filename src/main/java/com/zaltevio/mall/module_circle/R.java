package com.zaltevio.mall.module_circle;

public final class R {

    public static final class drawable {
        public static final int img_circle_bill = 2131165441;
        public static final int img_circle_copy = 2131165442;
        public static final int img_circle_save = 2131165443;
        public static final int img_circle_share = 2131165444;

        private drawable() {
        }
    }

    public static final class id {
        public static final int header = 2131231085;
        public static final int iv_icon = 2131231150;
        public static final int ll_bill = 2131231240;
        public static final int ll_bottom = 2131231241;
        public static final int ll_copy = 2131231255;
        public static final int ll_save_icon = 2131231296;
        public static final int ll_share = 2131231304;
        public static final int ll_top = 2131231317;
        public static final int nine_grid_test_layout = 2131231401;
        public static final int recycler = 2131231493;
        public static final int refresh = 2131231499;
        public static final int tab_circle = 2131231605;
        public static final int titleView = 2131231674;
        public static final int tv_name = 2131231823;
        public static final int tv_rich_text = 2131231881;
        public static final int tv_time = 2131231924;
        public static final int view_line = 2131231982;
        public static final int view_line_one = 2131231984;
        public static final int vp_circle = 2131231998;

        private id() {
        }
    }

    public static final class layout {
        public static final int adapter_circle_details = 2131427450;
        public static final int adapter_circle_material_details = 2131427451;
        public static final int fragment_circle = 2131427565;
        public static final int fragment_circle_child = 2131427566;
        public static final int fragment_circle_details = 2131427567;

        private layout() {
        }
    }

    private R() {
    }
}
