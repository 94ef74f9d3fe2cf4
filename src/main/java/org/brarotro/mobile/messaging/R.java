package org.brarotro.mobile.messaging;

public final class R {
    private R() {}

    public static final class anim {
        public static final int bottom_banner_slide_down = 0x7f01000c;
        public static final int bottom_banner_slide_up = 0x7f01000d;
        public static final int top_banner_slide_down = 0x7f01002f;
        public static final int top_banner_slide_up = 0x7f010030;

        private anim() {}
    }

    public static final class color {
        public static final int buttonTextColor = 0x7f06003a;

        private color() {}
    }

    public static final class dimen {
        public static final int dialog_banner_max_height = 0x7f07038c;
        public static final int dialog_banner_min_height = 0x7f07038d;
        public static final int dialog_popup_min_height = 0x7f07038e;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ib_webview_background = 0x7f0800aa;

        private drawable() {}
    }

    public static final class id {
        public static final int ib_menu_cancel = 0x7f0a0145;
        public static final int ib_pb_webview = 0x7f0a0146;
        public static final int ib_toolbar_webview = 0x7f0a0147;
        public static final int ib_tv_webview_toolbar_title = 0x7f0a0148;
        public static final int ib_webview = 0x7f0a0149;
        public static final int iv_dialog = 0x7f0a0166;
        public static final int rl_dialog_image = 0x7f0a01ff;
        public static final int tv_msg_text = 0x7f0a02ad;
        public static final int tv_msg_title = 0x7f0a02ae;
        public static final int webview_dialog_card = 0x7f0a02c3;

        private id() {}
    }

    public static final class layout {
        public static final int ib_activity_webview = 0x7f0d004c;
        public static final int ib_inapp_webview = 0x7f0d004e;
        public static final int in_app_dialog_image = 0x7f0d0057;

        private layout() {}
    }

    public static final class menu {
        public static final int ib_menu_webview = 0x7f0f0000;

        private menu() {}
    }

    public static final class style {
        public static final int BannerAnimationBottom = 0x7f14000d;
        public static final int BannerAnimationTop = 0x7f14000e;
        public static final int DialogButtonStyle = 0x7f140123;
        public static final int IB_AppTheme = 0x7f14012c;
        public static final int IB_AppTheme_AppBarOverlay = 0x7f14012d;
        public static final int IB_AppTheme_PopupOverlay = 0x7f14012e;
        public static final int IB_WebViewTheme = 0x7f140133;
        public static final int IB_WebViewTheme_PopupOverlay = 0x7f140134;
        public static final int InAppDialog = 0x7f140136;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f160000;
        public static final int data_backup_rules = 0x7f160001;

        private xml() {}
    }
}
