package androidx.legacy.coreutils;

public final class R
{
    private R()
    {
    }

    public static final class attr
    {
        public static final int alpha = 2130968627;
        public static final int font = 2130969113;
        public static final int fontProviderAuthority = 2130969115;
        public static final int fontProviderCerts = 2130969116;
        public static final int fontProviderFetchStrategy = 2130969118;
        public static final int fontProviderFetchTimeout = 2130969119;
        public static final int fontProviderPackage = 2130969120;
        public static final int fontProviderQuery = 2130969121;
        public static final int fontStyle = 2130969123;
        public static final int fontVariationSettings = 2130969124;
        public static final int fontWeight = 2130969125;
        public static final int ttcIndex = 2130969910;

        private attr()
        {
        }
    }

    public static final class color
    {
        public static final int notification_action_color_filter = 2131100448;
        public static final int notification_icon_bg_color = 2131100449;
        public static final int ripple_material_light = 2131100472;
        public static final int secondary_text_default_material_light = 2131100479;

        private color()
        {
        }
    }

    public static final class dimen
    {
        public static final int compat_button_inset_horizontal_material = 2131166036;
        public static final int compat_button_inset_vertical_material = 2131166037;
        public static final int compat_button_padding_horizontal_material = 2131166038;
        public static final int compat_button_padding_vertical_material = 2131166039;
        public static final int compat_control_corner_material = 2131166040;
        public static final int compat_notification_large_icon_max_height = 2131166041;
        public static final int compat_notification_large_icon_max_width = 2131166042;
        public static final int notification_action_icon_size = 2131166731;
        public static final int notification_action_text_size = 2131166732;
        public static final int notification_big_circle_margin = 2131166733;
        public static final int notification_content_margin_start = 2131166734;
        public static final int notification_large_icon_height = 2131166735;
        public static final int notification_large_icon_width = 2131166736;
        public static final int notification_main_column_padding_top = 2131166737;
        public static final int notification_media_narrow_margin = 2131166738;
        public static final int notification_right_icon_size = 2131166739;
        public static final int notification_right_side_padding_top = 2131166740;
        public static final int notification_small_icon_background_padding = 2131166741;
        public static final int notification_small_icon_size_as_large = 2131166742;
        public static final int notification_subtext_size = 2131166743;
        public static final int notification_top_pad = 2131166744;
        public static final int notification_top_pad_large_text = 2131166745;

        private dimen()
        {
        }
    }

    public static final class drawable
    {
        public static final int notification_action_background = 2131231005;
        public static final int notification_bg = 2131231006;
        public static final int notification_bg_low = 2131231007;
        public static final int notification_bg_low_normal = 2131231008;
        public static final int notification_bg_low_pressed = 2131231009;
        public static final int notification_bg_normal = 2131231010;
        public static final int notification_bg_normal_pressed = 2131231011;
        public static final int notification_icon_background = 2131231012;
        public static final int notification_template_icon_bg = 2131231014;
        public static final int notification_template_icon_low_bg = 2131231015;
        public static final int notification_tile_bg = 2131231016;
        public static final int notify_panel_notification_icon_bg = 2131231017;

        private drawable()
        {
        }
    }

    public static final class id
    {
        public static final int action_container = 2131361851;
        public static final int action_divider = 2131361853;
        public static final int action_image = 2131361854;
        public static final int action_text = 2131361860;
        public static final int actions = 2131361861;
        public static final int async = 2131361882;
        public static final int blocking = 2131361895;
        public static final int chronometer = 2131361943;
        public static final int forever = 2131362046;
        public static final int icon = 2131362122;
        public static final int icon_group = 2131362124;
        public static final int info = 2131362141;
        public static final int italic = 2131362144;
        public static final int line1 = 2131362164;
        public static final int line3 = 2131362165;
        public static final int normal = 2131362251;
        public static final int notification_background = 2131362253;
        public static final int notification_main_column = 2131362254;
        public static final int notification_main_column_container = 2131362255;
        public static final int right_icon = 2131362301;
        public static final int right_side = 2131362302;
        public static final int tag_transition_group = 2131362422;
        public static final int tag_unhandled_key_event_manager = 2131362423;
        public static final int tag_unhandled_key_listeners = 2131362424;
        public static final int text = 2131362427;
        public static final int text2 = 2131362428;
        public static final int time = 2131362449;
        public static final int title = 2131362450;

        private id()
        {
        }
    }

    public static final class integer
    {
        public static final int status_bar_notification_info_maxnum = 2131427397;

        private integer()
        {
        }
    }

    public static final class layout
    {
        public static final int notification_action = 2131558544;
        public static final int notification_action_tombstone = 2131558545;
        public static final int notification_template_custom_big = 2131558552;
        public static final int notification_template_icon_group = 2131558553;
        public static final int notification_template_part_chronometer = 2131558557;
        public static final int notification_template_part_time = 2131558558;

        private layout()
        {
        }
    }

    public static final class string
    {
        public static final int status_bar_notification_info_overflow = 2131952016;

        private string()
        {
        }
    }

    public static final class style
    {
        public static final int TextAppearance_Compat_Notification = 2132017654;
        public static final int TextAppearance_Compat_Notification_Info = 2132017655;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017657;
        public static final int TextAppearance_Compat_Notification_Time = 2132017660;
        public static final int TextAppearance_Compat_Notification_Title = 2132017662;
        public static final int Widget_Compat_NotificationActionContainer = 2132018019;
        public static final int Widget_Compat_NotificationActionText = 2132018020;

        private style()
        {
        }
    }

    public static final class styleable
    {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968627, 2130969267};
        public static final int[] FontFamily = {2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122};
        public static final int[] FontFamilyFont = new int[0];
        public static final int[] GradientColor = new int[0];
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable()
        {
        }
    }

}
