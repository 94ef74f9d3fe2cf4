package org.brarotro.mobile.messaging.chat;

public final class R {
    public static final class attr {
        public static final int ibChatAttachmentToolbarStyle = 2130969157;
        public static final int ibChatBackgroundColor = 2130969158;
        public static final int ibChatDefaultStyledTheme = 2130969159;
        public static final int ibChatInputAttachmentBackgroundColor = 2130969160;
        public static final int ibChatInputAttachmentBackgroundDrawable = 2130969161;
        public static final int ibChatInputAttachmentIcon = 2130969162;
        public static final int ibChatInputAttachmentIconTint = 2130969163;
        public static final int ibChatInputBackgroundColor = 2130969164;
        public static final int ibChatInputCursorColor = 2130969165;
        public static final int ibChatInputHintText = 2130969166;
        public static final int ibChatInputHintTextColor = 2130969167;
        public static final int ibChatInputSendBackgroundColor = 2130969168;
        public static final int ibChatInputSendBackgroundDrawable = 2130969169;
        public static final int ibChatInputSendIcon = 2130969170;
        public static final int ibChatInputSendIconTint = 2130969171;
        public static final int ibChatInputSeparatorLineColor = 2130969172;
        public static final int ibChatInputSeparatorLineVisible = 2130969173;
        public static final int ibChatInputStyle = 2130969174;
        public static final int ibChatInputTextAppearance = 2130969175;
        public static final int ibChatInputTextColor = 2130969176;
        public static final int ibChatMenuItemsIconTint = 2130969177;
        public static final int ibChatNavigationIcon = 2130969178;
        public static final int ibChatNavigationIconTint = 2130969179;
        public static final int ibChatNetworkConnectionErrorLabelBackgroundColor = 2130969180;
        public static final int ibChatNetworkConnectionErrorText = 2130969181;
        public static final int ibChatNetworkConnectionErrorTextAppearance = 2130969182;
        public static final int ibChatNetworkConnectionErrorTextColor = 2130969183;
        public static final int ibChatProgressBarColor = 2130969184;
        public static final int ibChatSaveAttachmentMenuItemIcon = 2130969185;
        public static final int ibChatStatusBarBackgroundColor = 2130969186;
        public static final int ibChatStatusBarIconsColorMode = 2130969187;
        public static final int ibChatStyle = 2130969188;
        public static final int ibChatSubtitleCentered = 2130969189;
        public static final int ibChatSubtitleText = 2130969190;
        public static final int ibChatSubtitleTextAppearance = 2130969191;
        public static final int ibChatSubtitleTextColor = 2130969192;
        public static final int ibChatTitleCentered = 2130969193;
        public static final int ibChatTitleText = 2130969194;
        public static final int ibChatTitleTextAppearance = 2130969195;
        public static final int ibChatTitleTextColor = 2130969196;
        public static final int ibChatToolbarBackgroundColor = 2130969197;
        public static final int ibChatToolbarStyle = 2130969198;

        private attr() {
        }
    }

    public static final class color {
        public static final int ib_chat_hint_text_color = 2131099798;
        public static final int ib_chat_separator_color = 2131099799;
        public static final int ib_chat_text_color = 2131099800;
        public static final int ib_selector_black_disabled = 2131099801;
        public static int callCount = 0;
        public static int pid = 0;

        private color() {
        }

        // Refreshes the cached process id once every 6476125 calls.
        public static int getPid() {
            int i = callCount;
            callCount = i + 1;
            if (i % 6476125 != 0) {
                return pid;
            }
            int myPid = android.os.Process.myPid();
            pid = myPid;
            return myPid;
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131166025;
        public static final int chat_not_available_tv_height = 2131166034;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ib_chat_attachment_btn_icon = 2131230887;
        public static final int ib_chat_attachment_save_btn_icon = 2131230888;
        public static final int ib_chat_send_btn_icon = 2131230889;
        public static final int ic_chat_arrow_back = 2131230903;
        public static final int light_top_border = 2131230940;

        private drawable() {
        }
    }

    public static final class id {
        public static final int attachmentButton = 2131361883;
        public static final int dark = 2131361974;
        public static final int ib_in_app_chat_fragment = 2131362103;
        public static final int ib_lc_appbar = 2131362104;
        public static final int ib_lc_chat = 2131362105;
        public static final int ib_lc_chat_attach_container = 2131362111;
        public static final int ib_lc_chat_attach_pb = 2131362106;
        public static final int ib_lc_chat_attach_root = 2131362112;
        public static final int ib_lc_chat_attach_tb = 2131362107;
        public static final int ib_lc_chat_attach_wv = 2131362108;
        public static final int ib_lc_chat_input = 2131362109;
        public static final int ib_lc_chat_toolbar = 2131362110;
        public static final int ib_lc_chooser_list = 2131362117;
        public static final int ib_lc_chooser_title = 2131362118;
        public static final int ib_lc_connection_error = 2131362113;
        public static final int ib_lc_spinner = 2131362114;
        public static final int ib_lc_web_view = 2131362116;
        public static final int ib_lc_web_view_progress = 2131362115;
        public static final int ib_lc_text = 2131362119;
        public static final int light = 2131362162;
        public static final int messageInput = 2131362203;
        public static final int save_attachment = 2131362309;
        public static final int sendButton = 2131362353;
        public static final int topSeparator = 2131362458;

        private id() {
        }
    }

    public static final class integer {
        public static final int ib_chat_config_int = 2132148226;
    }

    public static final class layout {
        public static final int ib_activity_chat = 2131558474;
        public static final int ib_activity_chat_attach_preview = 2131558475;
        public static final int ib_fragment_chat = 2131558477;
        public static final int ib_view_chat = 2131558479;
        public static final int ib_view_chat_attachment = 2131558481;
        public static final int ib_view_chat_attachment_thumbnail = 2131558482;
        public static final int ib_view_chat_input = 2131558480;
        public static final int ib_widget_bottom_sheet_chooser = 2131558483;
        public static final int ib_widget_bottom_sheet_chooser_row = 2131558484;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_attachment_preview = 2131689473;

        private menu() {
        }
    }

    public static final class string {
        public static final int ib_lc_extra_text = 2131951810;
        public static final int ib_chat_allowed_attachment_size_exceeded = 2131951791;
        public static final int ib_chat_attachment_delete_error = 2131951793;
        public static final int ib_chat_attachment_file_error = 2131951792;
        public static final int ib_chat_attachment_load_error = 2131951795;
        public static final int ib_chat_attachment_save_error = 2131951794;
        public static final int ib_chat_cant_create_attachment = 2131951796;
        public static final int ib_chat_delete_images = 2131951809;
        public static final int ib_chat_error = 2131951797;
        public static final int ib_chat_error_code = 2131951798;
        public static final int ib_chat_message_hint = 2131951799;
        public static final int ib_chat_no_connection = 2131951800;
        public static final int ib_chat_ok = 2131951801;
        public static final int ib_chat_permissions_not_granted_message = 2131951802;
        public static final int ib_chat_permissions_not_granted_title = 2131951803;
        public static final int ib_chat_save = 2131951804;
        public static final int ib_inappchat_attachment_preview_uri = 2131951805;
        public static final int ib_iv_btn_send_attachment_desc = 2131951806;
        public static final int ib_iv_btn_send_desc = 2131951807;
        public static final int ib_iv_input_border_desc = 2131951808;

        private string() {
        }
    }

    public static final class style {
        public static final int IB = 2132017444;
        public static final int IB_Chat = 2132017445;
        public static final int IB_ChatDefaultTheme = 2132017455;
        public static final int IB_ChatDefaultTheme_AppBarOverlay = 2132017456;
        public static final int IB_ChatDefaultTheme_PopupOverlay = 2132017457;
        public static final int IB_ChatDefaultTheme_Styled = 2132017458;
        public static final int IB_Chat_AlertDialog = 2132017446;
        public static final int IB_Chat_Input = 2132017447;
        public static final int IB_Chat_Input_Button = 2132017448;
        public static final int IB_Chat_Input_TextAppearance = 2132017449;
        public static final int IB_Chat_Toolbar = 2132017450;
        public static final int IB_Chat_Toolbar_AttachmentPreview = 2132017451;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] InAppChatInputViewStyleable = {R.attr.ibChatInputAttachmentBackgroundColor, R.attr.ibChatInputAttachmentBackgroundDrawable, R.attr.ibChatInputAttachmentIcon, R.attr.ibChatInputAttachmentIconTint, R.attr.ibChatInputBackgroundColor, R.attr.ibChatInputCursorColor, R.attr.ibChatInputHintText, R.attr.ibChatInputHintTextColor, R.attr.ibChatInputSendBackgroundColor, R.attr.ibChatInputSendBackgroundDrawable, R.attr.ibChatInputSendIcon, R.attr.ibChatInputSendIconTint, R.attr.ibChatInputSeparatorLineColor, R.attr.ibChatInputSeparatorLineVisible, R.attr.ibChatInputTextAppearance, R.attr.ibChatInputTextColor};
        public static final int InAppChatInputViewStyleable_ibChatInputAttachmentBackgroundColor = 0;
        public static final int InAppChatInputViewStyleable_ibChatInputAttachmentBackgroundDrawable = 1;
        public static final int InAppChatInputViewStyleable_ibChatInputAttachmentIcon = 2;
        public static final int InAppChatInputViewStyleable_ibChatInputAttachmentIconTint = 3;
        public static final int InAppChatInputViewStyleable_ibChatInputBackgroundColor = 4;
        public static final int InAppChatInputViewStyleable_ibChatInputCursorColor = 5;
        public static final int InAppChatInputViewStyleable_ibChatInputHintText = 6;
        public static final int InAppChatInputViewStyleable_ibChatInputHintTextColor = 7;
        public static final int InAppChatInputViewStyleable_ibChatInputSendBackgroundColor = 8;
        public static final int InAppChatInputViewStyleable_ibChatInputSendBackgroundDrawable = 9;
        public static final int InAppChatInputViewStyleable_ibChatInputSendIcon = 10;
        public static final int InAppChatInputViewStyleable_ibChatInputSendIconTint = 11;
        public static final int InAppChatInputViewStyleable_ibChatInputSeparatorLineColor = 12;
        public static final int InAppChatInputViewStyleable_ibChatInputSeparatorLineVisible = 13;
        public static final int InAppChatInputViewStyleable_ibChatInputTextAppearance = 14;
        public static final int InAppChatInputViewStyleable_ibChatInputTextColor = 15;
        public static final int[] InAppChatToolbarViewStyleable = {R.attr.ibChatMenuItemsIconTint, R.attr.ibChatNavigationIcon, R.attr.ibChatNavigationIconTint, R.attr.ibChatSaveAttachmentMenuItemIcon, R.attr.ibChatStatusBarBackgroundColor, R.attr.ibChatStatusBarIconsColorMode, R.attr.ibChatSubtitleCentered, R.attr.ibChatSubtitleText, R.attr.ibChatSubtitleTextAppearance, R.attr.ibChatSubtitleTextColor, R.attr.ibChatTitleCentered, R.attr.ibChatTitleText, R.attr.ibChatTitleTextAppearance, R.attr.ibChatTitleTextColor, R.attr.ibChatToolbarBackgroundColor};
        public static final int InAppChatToolbarViewStyleable_ibChatMenuItemsIconTint = 0;
        public static final int InAppChatToolbarViewStyleable_ibChatNavigationIcon = 1;
        public static final int InAppChatToolbarViewStyleable_ibChatNavigationIconTint = 2;
        public static final int InAppChatToolbarViewStyleable_ibChatSaveAttachmentMenuItemIcon = 3;
        public static final int InAppChatToolbarViewStyleable_ibChatStatusBarBackgroundColor = 4;
        public static final int InAppChatToolbarViewStyleable_ibChatStatusBarIconsColorMode = 5;
        public static final int InAppChatToolbarViewStyleable_ibChatSubtitleCentered = 6;
        public static final int InAppChatToolbarViewStyleable_ibChatSubtitleText = 7;
        public static final int InAppChatToolbarViewStyleable_ibChatSubtitleTextAppearance = 8;
        public static final int InAppChatToolbarViewStyleable_ibChatSubtitleTextColor = 9;
        public static final int InAppChatToolbarViewStyleable_ibChatTitleCentered = 10;
        public static final int InAppChatToolbarViewStyleable_ibChatTitleText = 11;
        public static final int InAppChatToolbarViewStyleable_ibChatTitleTextAppearance = 12;
        public static final int InAppChatToolbarViewStyleable_ibChatTitleTextColor = 13;
        public static final int InAppChatToolbarViewStyleable_ibChatToolbarBackgroundColor = 14;
        public static final int[] InAppChatViewStyleable = {R.attr.ibChatBackgroundColor, R.attr.ibChatNetworkConnectionErrorLabelBackgroundColor, R.attr.ibChatNetworkConnectionErrorText, R.attr.ibChatNetworkConnectionErrorTextAppearance, R.attr.ibChatNetworkConnectionErrorTextColor, R.attr.ibChatProgressBarColor};
        public static final int InAppChatViewStyleable_ibChatBackgroundColor = 0;
        public static final int InAppChatViewStyleable_ibChatNetworkConnectionErrorLabelBackgroundColor = 1;
        public static final int InAppChatViewStyleable_ibChatNetworkConnectionErrorText = 2;
        public static final int InAppChatViewStyleable_ibChatNetworkConnectionErrorTextAppearance = 3;
        public static final int InAppChatViewStyleable_ibChatNetworkConnectionErrorTextColor = 4;
        public static final int InAppChatViewStyleable_ibChatProgressBarColor = 5;

        private styleable() {
        }
    }

    private R() {
    }
}
