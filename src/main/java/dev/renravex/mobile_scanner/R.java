package dev.renravex.mobile_scanner;

public final class R {
  private R() {}

  public static final class attr {
    public static final int activityAction = 2130968614;
    public static final int activityName = 2130968616;
    public static final int alpha = 2130968627;
    public static final int alwaysExpand = 2130968630;
    public static final int buttonSize = 2130968730;
    public static final int circleCrop = 2130968798;
    public static final int clearTop = 2130968806;
    public static final int colorScheme = 2130968873;
    public static final int finishPrimaryWithSecondary = 2130969076;
    public static final int finishSecondaryWithPrimary = 2130969077;
    public static final int font = 2130969113;
    public static final int fontProviderAuthority = 2130969115;
    public static final int fontProviderCerts = 2130969116;
    public static final int fontProviderFetchStrategy = 2130969118;
    public static final int fontProviderFetchTimeout = 2130969119;
    public static final int fontProviderPackage = 2130969120;
    public static final int fontProviderQuery = 2130969121;
    public static final int fontProviderSystemFontFamily = 2130969122;
    public static final int fontStyle = 2130969123;
    public static final int fontVariationSettings = 2130969124;
    public static final int fontWeight = 2130969125;
    public static final int imageAspectRatio = 2130969211;
    public static final int imageAspectRatioAdjust = 2130969212;
    public static final int nestedScrollViewStyle = 2130969509;
    public static final int placeholderActivityName = 2130969550;
    public static final int primaryActivityName = 2130969576;
    public static final int queryPatterns = 2130969584;
    public static final int scopeUris = 2130969611;
    public static final int secondaryActivityAction = 2130969619;
    public static final int secondaryActivityName = 2130969620;
    public static final int shortcutMatchRequired = 2130969641;
    public static final int splitLayoutDirection = 2130969673;
    public static final int splitRatio = 2130969679;
    public static final int ttcIndex = 2130969910;

    private attr() {}
  }

  public static final class color {
    public static final int androidx_core_ripple_material_light = 2131099677;
    public static final int androidx_core_secondary_text_default_material_light = 2131099678;
    public static final int common_google_signin_btn_text_dark = 2131099723;
    public static final int common_google_signin_btn_text_dark_default = 2131099724;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099725;
    public static final int common_google_signin_btn_text_dark_focused = 2131099726;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099727;
    public static final int common_google_signin_btn_text_light = 2131099728;
    public static final int common_google_signin_btn_text_light_default = 2131099729;
    public static final int common_google_signin_btn_text_light_disabled = 2131099730;
    public static final int common_google_signin_btn_text_light_focused = 2131099731;
    public static final int common_google_signin_btn_text_light_pressed = 2131099732;
    public static final int common_google_signin_btn_tint = 2131099733;
    public static final int notification_action_color_filter = 2131100448;
    public static final int notification_icon_bg_color = 2131100449;
    public static final int ripple_material_light = 2131100472;
    public static final int secondary_text_default_material_light = 2131100479;

    private color() {}
  }

  public static final class dimen {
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

    private dimen() {}
  }

  public static final class drawable {
    public static final int common_full_open_on_phone = 2131230853;
    public static final int common_google_signin_btn_icon_dark = 2131230854;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230855;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230856;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230857;
    public static final int common_google_signin_btn_icon_disabled = 2131230858;
    public static final int common_google_signin_btn_icon_light = 2131230859;
    public static final int common_google_signin_btn_icon_light_focused = 2131230860;
    public static final int common_google_signin_btn_icon_light_normal = 2131230861;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230862;
    public static final int common_google_signin_btn_text_dark = 2131230863;
    public static final int common_google_signin_btn_text_dark_focused = 2131230864;
    public static final int common_google_signin_btn_text_dark_normal = 2131230865;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230866;
    public static final int common_google_signin_btn_text_disabled = 2131230867;
    public static final int common_google_signin_btn_text_light = 2131230868;
    public static final int common_google_signin_btn_text_light_focused = 2131230869;
    public static final int common_google_signin_btn_text_light_normal = 2131230870;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230871;
    public static final int googleg_disabled_color_18 = 2131230885;
    public static final int googleg_standard_color_18 = 2131230886;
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

    private drawable() {}
  }

  public static final class id {
    public static final int accessibility_action_clickable_span = 2131361807;
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    public static final int action_container = 2131361851;
    public static final int action_divider = 2131361853;
    public static final int action_image = 2131361854;
    public static final int action_text = 2131361860;
    public static final int actions = 2131361861;
    public static final int adjust_height = 2131361865;
    public static final int adjust_width = 2131361866;
    public static final int androidx_window_activity_scope = 2131361875;
    public static final int async = 2131361882;
    public static final int auto = 2131361884;
    public static final int blocking = 2131361895;
    public static final int chronometer = 2131361943;
    public static final int dark = 2131361974;
    public static final int dialog_button = 2131361991;
    public static final int forever = 2131362046;
    public static final int icon = 2131362122;
    public static final int icon_group = 2131362124;
    public static final int icon_only = 2131362125;
    public static final int info = 2131362141;
    public static final int italic = 2131362144;
    public static final int light = 2131362162;
    public static final int line1 = 2131362164;
    public static final int line3 = 2131362165;
    public static final int locale = 2131362170;
    public static final int ltr = 2131362172;
    public static final int none = 2131362250;
    public static final int normal = 2131362251;
    public static final int notification_background = 2131362253;
    public static final int notification_main_column = 2131362254;
    public static final int notification_main_column_container = 2131362255;
    public static final int right_icon = 2131362301;
    public static final int right_side = 2131362302;
    public static final int rtl = 2131362307;
    public static final int standard = 2131362382;
    public static final int tag_accessibility_actions = 2131362411;
    public static final int tag_accessibility_clickable_spans = 2131362412;
    public static final int tag_accessibility_heading = 2131362413;
    public static final int tag_accessibility_pane_title = 2131362414;
    public static final int tag_on_apply_window_listener = 2131362416;
    public static final int tag_on_receive_content_listener = 2131362417;
    public static final int tag_on_receive_content_mime_types = 2131362418;
    public static final int tag_screen_reader_focusable = 2131362419;
    public static final int tag_state_description = 2131362420;
    public static final int tag_transition_group = 2131362422;
    public static final int tag_unhandled_key_event_manager = 2131362423;
    public static final int tag_unhandled_key_listeners = 2131362424;
    public static final int tag_window_insets_animation_callback = 2131362425;
    public static final int text = 2131362427;
    public static final int text2 = 2131362428;
    public static final int time = 2131362449;
    public static final int title = 2131362450;
    public static final int wide = 2131362501;

    private id() {}
  }

  public static final class integer {
    public static final int google_play_services_version = 2131427336;
    public static final int status_bar_notification_info_maxnum = 2131427397;

    private integer() {}
  }

  public static final class layout {
    public static final int custom_dialog = 2131558437;
    public static final int notification_action = 2131558544;
    public static final int notification_action_tombstone = 2131558545;
    public static final int notification_template_custom_big = 2131558552;
    public static final int notification_template_icon_group = 2131558553;
    public static final int notification_template_part_chronometer = 2131558557;
    public static final int notification_template_part_time = 2131558558;

    private layout() {}
  }

  public static final class string {
    public static final int common_google_play_services_enable_button = 2131951698;
    public static final int common_google_play_services_enable_text = 2131951699;
    public static final int common_google_play_services_enable_title = 2131951700;
    public static final int common_google_play_services_install_button = 2131951701;
    public static final int common_google_play_services_install_text = 2131951702;
    public static final int common_google_play_services_install_title = 2131951703;
    public static final int common_google_play_services_notification_channel_name = 2131951704;
    public static final int common_google_play_services_notification_ticker = 2131951705;
    public static final int common_google_play_services_unknown_issue = 2131951706;
    public static final int common_google_play_services_unsupported_text = 2131951707;
    public static final int common_google_play_services_update_button = 2131951708;
    public static final int common_google_play_services_update_text = 2131951709;
    public static final int common_google_play_services_update_title = 2131951710;
    public static final int common_google_play_services_updating_text = 2131951711;
    public static final int common_google_play_services_wear_update_text = 2131951712;
    public static final int common_open_on_phone = 2131951713;
    public static final int common_signin_button_text = 2131951714;
    public static final int common_signin_button_text_long = 2131951715;
    public static final int status_bar_notification_info_overflow = 2131952016;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2132017654;
    public static final int TextAppearance_Compat_Notification_Info = 2132017655;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017657;
    public static final int TextAppearance_Compat_Notification_Time = 2132017660;
    public static final int TextAppearance_Compat_Notification_Title = 2132017662;
    public static final int Widget_Compat_NotificationActionContainer = 2132018019;
    public static final int Widget_Compat_NotificationActionText = 2132018020;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ActivityFilter = new int[] {
      2130968614,
      2130968616
    };

    public static final int ActivityFilter_activityAction = 0;

    public static final int ActivityFilter_activityName = 1;

    public static final int[] ActivityRule = new int[] {
      2130968630,
      2130969766
    };

    public static final int ActivityRule_alwaysExpand = 0;

    public static final int[] Capability = new int[] {
      2130969584,
      2130969641
    };

    public static final int Capability_queryPatterns = 0;

    public static final int Capability_shortcutMatchRequired = 1;

    public static final int[] CholeskyDecomposition = new int[] {
      
    };

    public static final int[] ColorStateListItem = new int[] {
      16843173,
      16843551,
      16844359,
      2130968627,
      2130969267
    };

    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_color = 0;

    /**
     * Alpha multiplier to apply to the base color.
     */
    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int[] EigenvalueDecomposition = new int[] {
      16843015,
      2130968723,
      2130968733,
      2130968734
    };

    public static final int[] FontFamily = new int[] {
      2130969115,
      2130969116,
      2130969117,
      2130969118,
      2130969119,
      2130969120,
      2130969121,
      2130969122
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int[] FontFamilyFont = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969113,
      2130969123,
      2130969124,
      2130969125,
      2130969910
    };

    /**
     * The argument to specify the opentype variation settings. When this attribute is overridden
     * by the "fontVariationSettings" attribute, the "fontWeight" and "fontStyle" are no longer
     * effective.
     */
    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontStyle = 2;

    /**
     * Required argument to specify the resource containing the font.
     */
    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    /**
     * The index of font within the TTC font file. This is required for using TTC fonts.
     * See {@link android.R.attr#ttcIndex}.
     */
    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int[] GradientColor = new int[] {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };

    public static final int[] GradientColorItem = new int[] {
      16843173,
      16844052
    };

    /**
     * A color value for a fixed color such as <code>"#ffff0000"</code> (opaque red), that will
     * be used without modification in the range of this item. The <code>startColor</code> and
     *  <code>endColor</code> attributes must not be specified if this attribute is specified.
     *
     *
     * Must be a color value, in the form of "<code>#<i>rgb</i></code>",
     * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
     * "<code>#<i>aarrggbb</i></code>".
     */
    public static final int GradientColorItem_android_color = 0;

    /**
     * Fractional position in the gradient line from 0 to 1 at which this color occurs.
     * 0 corresponds to the start of the gradient and 1 the end.
     */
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

    /**
     * Specifies how a gradient should tile is area outside the initial gradient bounds.
     */
    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    public static final int[] JalteZoSDKSecureFileStorageHelper = new int[] {
      2130968653,
      2130968660,
      2130968820,
      2130969138,
      2130969721,
      2130969875
    };

    public static final int[] LUDecomposition = new int[] {
      16842926,
      16843052,
      16843053,
      16843054,
      16843055,
      16843056,
      16843057,
      2130969574,
      2130969711
    };

    public static final int[] LoadingImageView = new int[] {
      2130968798,
      2130969211,
      2130969212
    };

    public static final int LoadingImageView_circleCrop = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    public static final int[] Matrix = new int[] {
      2130969525,
      2130969531
    };

    public static final int[] SignInButton = new int[] {
      2130968730,
      2130968873,
      2130969611
    };

    public static final int SignInButton_buttonSize = 0;

    public static final int SignInButton_colorScheme = 1;

    public static final int SignInButton_scopeUris = 2;

    public static final int[] SplitPairFilter = new int[] {
      2130969576,
      2130969619,
      2130969620
    };

    public static final int SplitPairFilter_primaryActivityName = 0;

    public static final int SplitPairFilter_secondaryActivityAction = 1;

    public static final int SplitPairFilter_secondaryActivityName = 2;

    public static final int[] SplitPairRule = new int[] {
      2130968636,
      2130968806,
      2130969076,
      2130969077,
      2130969673,
      2130969674,
      2130969675,
      2130969676,
      2130969677,
      2130969678,
      2130969679,
      2130969766
    };

    public static final int SplitPairRule_clearTop = 1;

    public static final int SplitPairRule_finishPrimaryWithSecondary = 2;

    public static final int SplitPairRule_finishSecondaryWithPrimary = 3;

    public static final int SplitPairRule_splitLayoutDirection = 4;

    public static final int SplitPairRule_splitRatio = 10;

    public static final int[] SplitPlaceholderRule = new int[] {
      2130968636,
      2130969075,
      2130969550,
      2130969673,
      2130969674,
      2130969675,
      2130969676,
      2130969677,
      2130969678,
      2130969679,
      2130969708,
      2130969766
    };

    public static final int SplitPlaceholderRule_placeholderActivityName = 2;

    public static final int SplitPlaceholderRule_splitLayoutDirection = 3;

    public static final int SplitPlaceholderRule_splitRatio = 9;

    public static final int[] arrayRightDivideEquals = new int[] {
      16842960,
      16842994,
      16842995
    };

    public static final int[] bitmapToByteArray = new int[] {
      
    };

    public static final int[] byteArrayToBitmap = new int[] {
      2130968653,
      2130968660,
      2130968661,
      2130968905,
      2130968906,
      2130968907,
      2130968908,
      2130968909,
      2130968910,
      2130968949,
      2130968976,
      2130968977,
      2130969011,
      2130969138,
      2130969146,
      2130969152,
      2130969153,
      2130969199,
      2130969219,
      2130969244,
      2130969373,
      2130969504,
      2130969558,
      2130969577,
      2130969578,
      2130969717,
      2130969721,
      2130969861,
      2130969875
    };

    public static final int[] cdiv = new int[] {
      2130968641,
      2130968642,
      2130968679,
      2130968832,
      2130968993,
      2130969131,
      2130969670,
      2130969837
    };

    public static final int[] checkMatrixDimensions = new int[] {
      16842752,
      16842970,
      2130969527,
      2130969530,
      2130969836
    };

    public static final int[] constructWithCopy = new int[] {
      16842927,
      16843072,
      2130968724,
      2130968821,
      2130968822,
      2130968905,
      2130968906,
      2130968907,
      2130968908,
      2130968909,
      2130968910,
      2130969373,
      2130969375,
      2130969430,
      2130969438,
      2130969501,
      2130969502,
      2130969558,
      2130969717,
      2130969719,
      2130969720,
      2130969861,
      2130969865,
      2130969866,
      2130969867,
      2130969868,
      2130969869,
      2130969870,
      2130969872,
      2130969873
    };

    public static final int[] deleteDirectoryFromInternalStorage = new int[] {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
    };

    public static final int[] deleteDirectoryFromInternalStoragedefault = new int[] {
      16842931
    };

    public static final int[] deleteImagesFromInternalStorage = new int[] {
      16842804,
      16843117,
      16843118,
      16843119,
      16843120,
      16843666,
      16843667
    };

    public static final int[] deleteImagesFromInternalStoragedefault = new int[] {
      16843071
    };

    public static final int[] deriveKey = new int[] {
      2130969042,
      2130969226
    };

    public static final int[] det = new int[] {
      16843126,
      16843465,
      2130969523
    };

    public static final int[] generateSalt = new int[] {
      16843161,
      16843849,
      16843850,
      16843851
    };

    public static final int[] getD = new int[] {
      16842755,
      16842960,
      16842961
    };

    public static final int[] getDoublePivot = new int[] {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
    };

    public static final int[] getImagEigenvalues = new int[] {
      16842754,
      16842766,
      16842960,
      16843014,
      16843156,
      16843230,
      16843231,
      16843233,
      16843234,
      16843235,
      16843236,
      16843237,
      16843375,
      2130968591,
      2130968611,
      2130968613,
      2130968628,
      2130968904,
      2130969206,
      2130969207,
      2130969512,
      2130969645,
      2130969884
    };

    public static final int[] getImageFromInternalStorage = new int[] {
      16843074,
      2130969852,
      2130969853,
      2130969854
    };

    public static final int[] getImageFromInternalStoragedefault = new int[] {
      16842960,
      16843161
    };

    public static final int[] getL = new int[] {
      2130968626
    };

    public static final int[] getPivot = new int[] {
      16842930,
      16843126,
      16843131,
      16843362,
      2130969558
    };

    public static final int[] getRealEigenvalues = new int[] {
      16842766,
      16842960,
      16843156,
      16843230,
      16843231,
      16843232
    };

    public static final int[] getU = new int[] {
      16843161
    };

    public static final int[] getV = new int[] {
      2130969696
    };

    public static final int[] hqr2 = new int[] {
      16842755,
      16842961
    };

    public static final int[] identity = new int[] {
      16842901,
      16842902,
      16842903,
      16842904,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16844165,
      2130969114,
      2130969124,
      2130969771,
      2130969826
    };

    public static final int[] initStorage = new int[] {
      16842804,
      2130968647,
      2130968648,
      2130968649,
      2130968650,
      2130968651,
      2130968989,
      2130968990,
      2130968991,
      2130968992,
      2130968994,
      2130968995,
      2130968996,
      2130968997,
      2130969015,
      2130969078,
      2130969114,
      2130969124,
      2130969271,
      2130969354,
      2130969771,
      2130969826
    };

    public static final int[] isNonsingular = new int[] {
      16842804,
      16842970,
      16843039,
      16843087,
      16843088,
      16843296,
      16843364,
      2130968633,
      2130968634,
      2130968646,
      2130968813,
      2130968894,
      2130968959,
      2130969133,
      2130969137,
      2130969145,
      2130969208,
      2130969277,
      2130969582,
      2130969583,
      2130969615,
      2130969616,
      2130969617,
      2130969716,
      2130969725,
      2130969922,
      2130969935
    };

    public static final int[] isSPD = new int[] {
      16843016,
      2130968763,
      2130968764,
      2130968765
    };

    public static final int[] orthes = new int[] {
      16842931,
      16842996,
      16842997,
      16843137
    };

    public static final int[] random = new int[] {
      16842964,
      2130968662,
      2130968663
    };

    public static final int[] read = new int[] {
      16843044,
      16843045,
      16843074,
      2130969651,
      2130969680,
      2130969729,
      2130969730,
      2130969734,
      2130969846,
      2130969847,
      2130969848,
      2130969889,
      2130969899,
      2130969900
    };

    public static final int[] saveImageToInternalStorage = new int[] {
      16843033,
      2130969686,
      2130969858,
      2130969859
    };

    public static final int[] saveImageToInternalStoragedefault = new int[] {
      16842994,
      2130968726,
      2130968729,
      2130969361,
      2130969362,
      2130969500,
      2130969652,
      2130969660
    };

    public static final int[] solve = new int[] {
      16842839,
      16842926,
      2130968578,
      2130968579,
      2130968580,
      2130968581,
      2130968582,
      2130968583,
      2130968584,
      2130968585,
      2130968586,
      2130968587,
      2130968588,
      2130968589,
      2130968590,
      2130968592,
      2130968593,
      2130968594,
      2130968595,
      2130968596,
      2130968597,
      2130968598,
      2130968599,
      2130968600,
      2130968601,
      2130968602,
      2130968603,
      2130968604,
      2130968605,
      2130968606,
      2130968607,
      2130968608,
      2130968609,
      2130968610,
      2130968615,
      2130968619,
      2130968620,
      2130968621,
      2130968622,
      2130968645,
      2130968699,
      2130968718,
      2130968719,
      2130968720,
      2130968721,
      2130968722,
      2130968731,
      2130968732,
      2130968766,
      2130968777,
      2130968833,
      2130968834,
      2130968835,
      2130968837,
      2130968838,
      2130968839,
      2130968840,
      2130968865,
      2130968867,
      2130968889,
      2130968920,
      2130968967,
      2130968972,
      2130968973,
      2130968979,
      2130968984,
      2130969001,
      2130969003,
      2130969007,
      2130969008,
      2130969010,
      2130969152,
      2130969213,
      2130969357,
      2130969358,
      2130969359,
      2130969360,
      2130969363,
      2130969364,
      2130969365,
      2130969366,
      2130969367,
      2130969368,
      2130969369,
      2130969370,
      2130969371,
      2130969533,
      2130969534,
      2130969535,
      2130969557,
      2130969559,
      2130969585,
      2130969587,
      2130969588,
      2130969589,
      2130969618,
      2130969623,
      2130969625,
      2130969626,
      2130969671,
      2130969672,
      2130969733,
      2130969794,
      2130969796,
      2130969797,
      2130969798,
      2130969800,
      2130969801,
      2130969802,
      2130969803,
      2130969814,
      2130969815,
      2130969878,
      2130969879,
      2130969881,
      2130969882,
      2130969929,
      2130969944,
      2130969945,
      2130969946,
      2130969947,
      2130969948,
      2130969949,
      2130969950,
      2130969951,
      2130969952,
      2130969953
    };

    public static final int[] tql2 = new int[] {
      16842927,
      16842948,
      16843046,
      16843047,
      16843048,
      2130968977,
      2130968982,
      2130969437,
      2130969647
    };

    public static final int[] tred2 = new int[] {
      16843436,
      16843437
    };

    private styleable() {}
  }
}
