package androidx.customview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968627; // androidx.customview:attr/alpha
        public static final int font = 2130969113; // androidx.customview:attr/font
        public static final int fontProviderAuthority = 2130969115; // androidx.customview:attr/fontProviderAuthority
        public static final int fontProviderCerts = 2130969116; // androidx.customview:attr/fontProviderCerts
        public static final int fontProviderFetchStrategy = 2130969118; // androidx.customview:attr/fontProviderFetchStrategy
        public static final int fontProviderFetchTimeout = 2130969119; // androidx.customview:attr/fontProviderFetchTimeout
        public static final int fontProviderPackage = 2130969120; // androidx.customview:attr/fontProviderPackage
        public static final int fontProviderQuery = 2130969121; // androidx.customview:attr/fontProviderQuery
        public static final int fontStyle = 2130969123; // androidx.customview:attr/fontStyle
        public static final int fontVariationSettings = 2130969124; // androidx.customview:attr/fontVariationSettings
        public static final int fontWeight = 2130969125; // androidx.customview:attr/fontWeight
        public static final int ttcIndex = 2130969910; // androidx.customview:attr/ttcIndex

        private attr() {
        }
    }

    public static final class color {
        public static final int androidx_core_ripple_material_light = 2131099677; // androidx.customview:color/androidx_core_ripple_material_light
        public static final int androidx_core_secondary_text_default_material_light = 2131099678; // androidx.customview:color/androidx_core_secondary_text_default_material_light
        public static final int notification_action_color_filter = 2131100448; // androidx.customview:color/notification_action_color_filter
        public static final int notification_icon_bg_color = 2131100449; // androidx.customview:color/notification_icon_bg_color

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131166036; // androidx.customview:dimen/compat_button_inset_horizontal_material
        public static final int compat_button_inset_vertical_material = 2131166037; // androidx.customview:dimen/compat_button_inset_vertical_material
        public static final int compat_button_padding_horizontal_material = 2131166038; // androidx.customview:dimen/compat_button_padding_horizontal_material
        public static final int compat_button_padding_vertical_material = 2131166039; // androidx.customview:dimen/compat_button_padding_vertical_material
        public static final int compat_control_corner_material = 2131166040; // androidx.customview:dimen/compat_control_corner_material
        public static final int compat_notification_large_icon_max_height = 2131166041; // androidx.customview:dimen/compat_notification_large_icon_max_height
        public static final int compat_notification_large_icon_max_width = 2131166042; // androidx.customview:dimen/compat_notification_large_icon_max_width
        public static final int notification_action_icon_size = 2131166731; // androidx.customview:dimen/notification_action_icon_size
        public static final int notification_action_text_size = 2131166732; // androidx.customview:dimen/notification_action_text_size
        public static final int notification_big_circle_margin = 2131166733; // androidx.customview:dimen/notification_big_circle_margin
        public static final int notification_content_margin_start = 2131166734; // androidx.customview:dimen/notification_content_margin_start
        public static final int notification_large_icon_height = 2131166735; // androidx.customview:dimen/notification_large_icon_height
        public static final int notification_large_icon_width = 2131166736; // androidx.customview:dimen/notification_large_icon_width
        public static final int notification_main_column_padding_top = 2131166737; // androidx.customview:dimen/notification_main_column_padding_top
        public static final int notification_media_narrow_margin = 2131166738; // androidx.customview:dimen/notification_media_narrow_margin
        public static final int notification_right_icon_size = 2131166739; // androidx.customview:dimen/notification_right_icon_size
        public static final int notification_right_side_padding_top = 2131166740; // androidx.customview:dimen/notification_right_side_padding_top
        public static final int notification_small_icon_background_padding = 2131166741; // androidx.customview:dimen/notification_small_icon_background_padding
        public static final int notification_small_icon_size_as_large = 2131166742; // androidx.customview:dimen/notification_small_icon_size_as_large
        public static final int notification_subtext_size = 2131166743; // androidx.customview:dimen/notification_subtext_size
        public static final int notification_top_pad = 2131166744; // androidx.customview:dimen/notification_top_pad
        public static final int notification_top_pad_large_text = 2131166745; // androidx.customview:dimen/notification_top_pad_large_text

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231005; // androidx.customview:drawable/notification_action_background
        public static final int notification_bg = 2131231006; // androidx.customview:drawable/notification_bg
        public static final int notification_bg_low = 2131231007; // androidx.customview:drawable/notification_bg_low
        public static final int notification_bg_low_normal = 2131231008; // androidx.customview:drawable/notification_bg_low_normal
        public static final int notification_bg_low_pressed = 2131231009; // androidx.customview:drawable/notification_bg_low_pressed
        public static final int notification_bg_normal = 2131231010; // androidx.customview:drawable/notification_bg_normal
        public static final int notification_bg_normal_pressed = 2131231011; // androidx.customview:drawable/notification_bg_normal_pressed
        public static final int notification_icon_background = 2131231012; // androidx.customview:drawable/notification_icon_background
        public static final int notification_template_icon_bg = 2131231014; // androidx.customview:drawable/notification_template_icon_bg
        public static final int notification_template_icon_low_bg = 2131231015; // androidx.customview:drawable/notification_template_icon_low_bg
        public static final int notification_tile_bg = 2131231016; // androidx.customview:drawable/notification_tile_bg
        public static final int notify_panel_notification_icon_bg = 2131231017; // androidx.customview:drawable/notify_panel_notification_icon_bg

        private drawable() {
        }
    }

    public static final class id {
        public static final int accessibility_action_clickable_span = 2131361807; // androidx.customview:id/accessibility_action_clickable_span
        public static final int accessibility_custom_action_0 = 2131361808; // androidx.customview:id/accessibility_custom_action_0
        public static final int accessibility_custom_action_1 = 2131361809; // androidx.customview:id/accessibility_custom_action_1
        public static final int accessibility_custom_action_10 = 2131361810; // androidx.customview:id/accessibility_custom_action_10
        public static final int accessibility_custom_action_11 = 2131361811; // androidx.customview:id/accessibility_custom_action_11
        public static final int accessibility_custom_action_12 = 2131361812; // androidx.customview:id/accessibility_custom_action_12
        public static final int accessibility_custom_action_13 = 2131361813; // androidx.customview:id/accessibility_custom_action_13
        public static final int accessibility_custom_action_14 = 2131361814; // androidx.customview:id/accessibility_custom_action_14
        public static final int accessibility_custom_action_15 = 2131361815; // androidx.customview:id/accessibility_custom_action_15
        public static final int accessibility_custom_action_16 = 2131361816; // androidx.customview:id/accessibility_custom_action_16
        public static final int accessibility_custom_action_17 = 2131361817; // androidx.customview:id/accessibility_custom_action_17
        public static final int accessibility_custom_action_18 = 2131361818; // androidx.customview:id/accessibility_custom_action_18
        public static final int accessibility_custom_action_19 = 2131361819; // androidx.customview:id/accessibility_custom_action_19
        public static final int accessibility_custom_action_2 = 2131361820; // androidx.customview:id/accessibility_custom_action_2
        public static final int accessibility_custom_action_20 = 2131361821; // androidx.customview:id/accessibility_custom_action_20
        public static final int accessibility_custom_action_21 = 2131361822; // androidx.customview:id/accessibility_custom_action_21
        public static final int accessibility_custom_action_22 = 2131361823; // androidx.customview:id/accessibility_custom_action_22
        public static final int accessibility_custom_action_23 = 2131361824; // androidx.customview:id/accessibility_custom_action_23
        public static final int accessibility_custom_action_24 = 2131361825; // androidx.customview:id/accessibility_custom_action_24
        public static final int accessibility_custom_action_25 = 2131361826; // androidx.customview:id/accessibility_custom_action_25
        public static final int accessibility_custom_action_26 = 2131361827; // androidx.customview:id/accessibility_custom_action_26
        public static final int accessibility_custom_action_27 = 2131361828; // androidx.customview:id/accessibility_custom_action_27
        public static final int accessibility_custom_action_28 = 2131361829; // androidx.customview:id/accessibility_custom_action_28
        public static final int accessibility_custom_action_29 = 2131361830; // androidx.customview:id/accessibility_custom_action_29
        public static final int accessibility_custom_action_3 = 2131361831; // androidx.customview:id/accessibility_custom_action_3
        public static final int accessibility_custom_action_30 = 2131361832; // androidx.customview:id/accessibility_custom_action_30
        public static final int accessibility_custom_action_31 = 2131361833; // androidx.customview:id/accessibility_custom_action_31
        public static final int accessibility_custom_action_4 = 2131361834; // androidx.customview:id/accessibility_custom_action_4
        public static final int accessibility_custom_action_5 = 2131361835; // androidx.customview:id/accessibility_custom_action_5
        public static final int accessibility_custom_action_6 = 2131361836; // androidx.customview:id/accessibility_custom_action_6
        public static final int accessibility_custom_action_7 = 2131361837; // androidx.customview:id/accessibility_custom_action_7
        public static final int accessibility_custom_action_8 = 2131361838; // androidx.customview:id/accessibility_custom_action_8
        public static final int accessibility_custom_action_9 = 2131361839; // androidx.customview:id/accessibility_custom_action_9
        public static final int action_container = 2131361851; // androidx.customview:id/action_container
        public static final int action_divider = 2131361853; // androidx.customview:id/action_divider
        public static final int action_image = 2131361854; // androidx.customview:id/action_image
        public static final int action_text = 2131361860; // androidx.customview:id/action_text
        public static final int actions = 2131361861; // androidx.customview:id/actions
        public static final int async = 2131361882; // androidx.customview:id/async
        public static final int blocking = 2131361895; // androidx.customview:id/blocking
        public static final int chronometer = 2131361943; // androidx.customview:id/chronometer
        public static final int dialog_button = 2131361991; // androidx.customview:id/dialog_button
        public static final int forever = 2131362046; // androidx.customview:id/forever
        public static final int icon = 2131362122; // androidx.customview:id/icon
        public static final int icon_group = 2131362124; // androidx.customview:id/icon_group
        public static final int info = 2131362141; // androidx.customview:id/info
        public static final int italic = 2131362144; // androidx.customview:id/italic
        public static final int line1 = 2131362164; // androidx.customview:id/line1
        public static final int line3 = 2131362165; // androidx.customview:id/line3
        public static final int normal = 2131362251; // androidx.customview:id/normal
        public static final int notification_background = 2131362253; // androidx.customview:id/notification_background
        public static final int notification_main_column = 2131362254; // androidx.customview:id/notification_main_column
        public static final int notification_main_column_container = 2131362255; // androidx.customview:id/notification_main_column_container
        public static final int right_icon = 2131362301; // androidx.customview:id/right_icon
        public static final int right_side = 2131362302; // androidx.customview:id/right_side
        public static final int tag_accessibility_actions = 2131362411; // androidx.customview:id/tag_accessibility_actions
        public static final int tag_accessibility_clickable_spans = 2131362412; // androidx.customview:id/tag_accessibility_clickable_spans
        public static final int tag_accessibility_heading = 2131362413; // androidx.customview:id/tag_accessibility_heading
        public static final int tag_accessibility_pane_title = 2131362414; // androidx.customview:id/tag_accessibility_pane_title
        public static final int tag_screen_reader_focusable = 2131362419; // androidx.customview:id/tag_screen_reader_focusable
        public static final int tag_transition_group = 2131362422; // androidx.customview:id/tag_transition_group
        public static final int tag_unhandled_key_event_manager = 2131362423; // androidx.customview:id/tag_unhandled_key_event_manager
        public static final int tag_unhandled_key_listeners = 2131362424; // androidx.customview:id/tag_unhandled_key_listeners
        public static final int text = 2131362427; // androidx.customview:id/text
        public static final int text2 = 2131362428; // androidx.customview:id/text2
        public static final int time = 2131362449; // androidx.customview:id/time
        public static final int title = 2131362450; // androidx.customview:id/title

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427397; // androidx.customview:integer/status_bar_notification_info_maxnum

        private integer() {
        }
    }

    public static final class layout {
        public static final int custom_dialog = 2131558437; // androidx.customview:layout/custom_dialog
        public static final int notification_action = 2131558544; // androidx.customview:layout/notification_action
        public static final int notification_action_tombstone = 2131558545; // androidx.customview:layout/notification_action_tombstone
        public static final int notification_template_custom_big = 2131558552; // androidx.customview:layout/notification_template_custom_big
        public static final int notification_template_icon_group = 2131558553; // androidx.customview:layout/notification_template_icon_group
        public static final int notification_template_part_chronometer = 2131558557; // androidx.customview:layout/notification_template_part_chronometer
        public static final int notification_template_part_time = 2131558558; // androidx.customview:layout/notification_template_part_time

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131952016; // androidx.customview:string/status_bar_notification_info_overflow

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017654; // androidx.customview:style/TextAppearance.Compat.Notification
        public static final int TextAppearance_Compat_Notification_Info = 2132017655; // androidx.customview:style/TextAppearance.Compat.Notification.Info
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017657; // androidx.customview:style/TextAppearance.Compat.Notification.Line2
        public static final int TextAppearance_Compat_Notification_Time = 2132017660; // androidx.customview:style/TextAppearance.Compat.Notification.Time
        public static final int TextAppearance_Compat_Notification_Title = 2132017662; // androidx.customview:style/TextAppearance.Compat.Notification.Title
        public static final int Widget_Compat_NotificationActionContainer = 2132018019; // androidx.customview:style/Widget.Compat.NotificationActionContainer
        public static final int Widget_Compat_NotificationActionText = 2132018020; // androidx.customview:style/Widget.Compat.NotificationActionText

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968627, 2130969267};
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
        public static final int[] FontFamilyFont = new int[0];
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] FontFamily = {2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int[] GradientColorItem = {16843173, 16844052};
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
        public static final int[] GradientColor = new int[0];

        private styleable() {
        }
    }
}
