/*
 * Holds integer constants for resources of three kinds, grouped into the nested classes attr, bool
 * and color, so callers can write R2.attr.alpha or R2.color.white instead of a bare number. Each
 * field is a public static final int set from a literal, so it is a compile-time constant. javac
 * copies the number into every class that reads it, and the field may appear in annotation
 * arguments and in switch case labels. Nothing here has state, methods or a call order. The only
 * rules are that values stay unique across the three groups and that each group's values rise by
 * one in the order its names sort.
 */
package com.renmevex.partner;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * R2 declares no members of its own beyond the three nested groups, and none of them declares a
 * constructor, so each gets Java's default no-argument one. An instance would hold nothing, so all
 * use goes through the static fields. Because the constants are inlined at compile time, changing
 * a number here does not reach classes already compiled against the old value until those classes
 * are rebuilt as well.
 */
public final class R2 {

    /**
     * Attribute constants run from 67 through 333, which gives 333 - 67 + 1 = 267 fields, one for
     * each value with no gaps. Names are in ascending character-code order, not dictionary order.
     * Uppercase letters and digits therefore sort before the underscore, and the underscore sorts
     * before lowercase letters. Each next name gets the previous value plus one.
     */
    public static final class attr {

        @AttrRes
        public static final int actionBarDivider = 67;

        @AttrRes
        public static final int actionBarItemBackground = 68;

        @AttrRes
        public static final int actionBarPopupTheme = 69;

        @AttrRes
        public static final int actionBarSize = 70;

        @AttrRes
        public static final int actionBarSplitStyle = 71;

        @AttrRes
        public static final int actionBarStyle = 72;

        @AttrRes
        public static final int actionBarTabBarStyle = 73;

        @AttrRes
        public static final int actionBarTabStyle = 74;

        @AttrRes
        public static final int actionBarTabTextStyle = 75;

        @AttrRes
        public static final int actionBarTheme = 76;

        @AttrRes
        public static final int actionBarWidgetTheme = 77;

        @AttrRes
        public static final int actionButtonStyle = 78;

        @AttrRes
        public static final int actionDropDownStyle = 79;

        @AttrRes
        public static final int actionLayout = 80;

        @AttrRes
        public static final int actionMenuTextAppearance = 81;

        @AttrRes
        public static final int actionMenuTextColor = 82;

        @AttrRes
        public static final int actionModeBackground = 83;

        @AttrRes
        public static final int actionModeCloseButtonStyle = 84;

        @AttrRes
        public static final int actionModeCloseDrawable = 85;

        @AttrRes
        public static final int actionModeCopyDrawable = 86;

        @AttrRes
        public static final int actionModeCutDrawable = 87;

        @AttrRes
        public static final int actionModeFindDrawable = 88;

        @AttrRes
        public static final int actionModePasteDrawable = 89;

        @AttrRes
        public static final int actionModePopupWindowStyle = 90;

        @AttrRes
        public static final int actionModeSelectAllDrawable = 91;

        @AttrRes
        public static final int actionModeShareDrawable = 92;

        @AttrRes
        public static final int actionModeSplitBackground = 93;

        @AttrRes
        public static final int actionModeStyle = 94;

        @AttrRes
        public static final int actionModeWebSearchDrawable = 95;

        @AttrRes
        public static final int actionOverflowButtonStyle = 96;

        @AttrRes
        public static final int actionOverflowMenuStyle = 97;

        @AttrRes
        public static final int actionProviderClass = 98;

        @AttrRes
        public static final int actionViewClass = 99;

        @AttrRes
        public static final int activityChooserViewStyle = 100;

        @AttrRes
        public static final int alertDialogButtonGroupStyle = 101;

        @AttrRes
        public static final int alertDialogCenterButtons = 102;

        @AttrRes
        public static final int alertDialogStyle = 103;

        @AttrRes
        public static final int alertDialogTheme = 104;

        @AttrRes
        public static final int allowStacking = 105;

        @AttrRes
        public static final int alpha = 106;

        @AttrRes
        public static final int alphaBarPosition = 107;

        @AttrRes
        public static final int alphabeticModifiers = 108;

        @AttrRes
        public static final int arrowHeadLength = 109;

        @AttrRes
        public static final int arrowShaftLength = 110;

        @AttrRes
        public static final int assetName = 111;

        @AttrRes
        public static final int autoCompleteTextViewStyle = 112;

        @AttrRes
        public static final int autoSizeMaxTextSize = 113;

        @AttrRes
        public static final int autoSizeMinTextSize = 114;

        @AttrRes
        public static final int autoSizePresetSizes = 115;

        @AttrRes
        public static final int autoSizeStepGranularity = 116;

        @AttrRes
        public static final int autoSizeTextType = 117;

        /**
         * background (118) is the bare name that backgroundSplit, backgroundStacked,
         * backgroundTint and backgroundTintMode extend. A name that is a prefix of another always
         * sorts first under character-code order, which is why this run rises 118, 119, 120, 121,
         * 122 in exactly that order.
         */
        @AttrRes
        public static final int background = 118;

        @AttrRes
        public static final int backgroundSplit = 119;

        @AttrRes
        public static final int backgroundStacked = 120;

        @AttrRes
        public static final int backgroundTint = 121;

        @AttrRes
        public static final int backgroundTintMode = 122;

        /**
         * Underscore names sit among camel-case ones by plain character comparison.
         * banner_default_image (123) follows backgroundTintMode (122) because 'n' comes after 'c'
         * at the third letter, so the underscore is never reached in that comparison.
         */
        @AttrRes
        public static final int banner_default_image = 123;

        @AttrRes
        public static final int banner_layout = 124;

        @AttrRes
        public static final int barHeight = 125;

        @AttrRes
        public static final int barLength = 126;

        @AttrRes
        public static final int barMargin = 127;

        @AttrRes
        public static final int barrierAllowsGoneWidgets = 128;

        @AttrRes
        public static final int barrierDirection = 129;

        @AttrRes
        public static final int behavior_autoHide = 130;

        @AttrRes
        public static final int behavior_fitToContents = 131;

        @AttrRes
        public static final int behavior_hideable = 132;

        @AttrRes
        public static final int behavior_overlapTop = 133;

        @AttrRes
        public static final int behavior_peekHeight = 134;

        @AttrRes
        public static final int behavior_skipCollapsed = 135;

        @AttrRes
        public static final int bgColor = 136;

        /**
         * borderWidth (137) comes before borderlessButtonStyle (138) because 'W' is 87 and 'l' is
         * 108. A case-blind order would reverse the two, since 'l' comes before 'w'. Anyone
         * reasoning about neighbouring values must use exact character codes.
         */
        @AttrRes
        public static final int borderWidth = 137;

        @AttrRes
        public static final int borderlessButtonStyle = 138;

        @AttrRes
        public static final int bottomAppBarStyle = 139;

        @AttrRes
        public static final int bottomNavigationStyle = 140;

        @AttrRes
        public static final int bottomSheetDialogTheme = 141;

        @AttrRes
        public static final int bottomSheetStyle = 142;

        @AttrRes
        public static final int bottomText = 143;

        @AttrRes
        public static final int boxBackgroundColor = 144;

        @AttrRes
        public static final int boxBackgroundMode = 145;

        @AttrRes
        public static final int boxCollapsedPaddingTop = 146;

        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 147;

        @AttrRes
        public static final int boxCornerRadiusBottomStart = 148;

        @AttrRes
        public static final int boxCornerRadiusTopEnd = 149;

        @AttrRes
        public static final int boxCornerRadiusTopStart = 150;

        @AttrRes
        public static final int boxStrokeColor = 151;

        @AttrRes
        public static final int boxStrokeWidth = 152;

        @AttrRes
        public static final int buttonBarButtonStyle = 153;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 154;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 155;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 156;

        @AttrRes
        public static final int buttonBarStyle = 157;

        @AttrRes
        public static final int buttonCompat = 158;

        @AttrRes
        public static final int buttonGravity = 159;

        @AttrRes
        public static final int buttonIconDimen = 160;

        @AttrRes
        public static final int buttonPanelSideLayout = 161;

        @AttrRes
        public static final int buttonStyle = 162;

        @AttrRes
        public static final int buttonStyleSmall = 163;

        @AttrRes
        public static final int buttonTint = 164;

        @AttrRes
        public static final int buttonTintMode = 165;

        @AttrRes
        public static final int canLoop = 166;

        @AttrRes
        public static final int cardBackgroundColor = 167;

        @AttrRes
        public static final int cardCornerRadius = 168;

        @AttrRes
        public static final int cardElevation = 169;

        @AttrRes
        public static final int cardMaxElevation = 170;

        @AttrRes
        public static final int cardPreventCornerOverlap = 171;

        @AttrRes
        public static final int cardUseCompatPadding = 172;

        @AttrRes
        public static final int cardViewStyle = 173;

        @AttrRes
        public static final int chainUseRtl = 174;

        @AttrRes
        public static final int checkboxStyle = 175;

        @AttrRes
        public static final int checkedChip = 176;

        @AttrRes
        public static final int checkedIcon = 177;

        @AttrRes
        public static final int checkedIconEnabled = 178;

        @AttrRes
        public static final int checkedIconVisible = 179;

        @AttrRes
        public static final int checkedTextViewStyle = 180;

        @AttrRes
        public static final int chipBackgroundColor = 181;

        @AttrRes
        public static final int chipCornerRadius = 182;

        @AttrRes
        public static final int chipEndPadding = 183;

        @AttrRes
        public static final int chipGroupStyle = 184;

        @AttrRes
        public static final int chipIcon = 185;

        @AttrRes
        public static final int chipIconEnabled = 186;

        @AttrRes
        public static final int chipIconSize = 187;

        @AttrRes
        public static final int chipIconTint = 188;

        @AttrRes
        public static final int chipIconVisible = 189;

        @AttrRes
        public static final int chipMinHeight = 190;

        @AttrRes
        public static final int chipSpacing = 191;

        @AttrRes
        public static final int chipSpacingHorizontal = 192;

        @AttrRes
        public static final int chipSpacingVertical = 193;

        @AttrRes
        public static final int chipStandaloneStyle = 194;

        @AttrRes
        public static final int chipStartPadding = 195;

        @AttrRes
        public static final int chipStrokeColor = 196;

        @AttrRes
        public static final int chipStrokeWidth = 197;

        @AttrRes
        public static final int chipStyle = 198;

        /**
         * The five civ_ attributes take 199 through 203 as one block only because they share a
         * prefix. clip_background (204) follows them because 'l' sorts after 'i' at the second
         * letter.
         */
        @AttrRes
        public static final int civ_append_radius = 199;

        @AttrRes
        public static final int civ_border_color = 200;

        @AttrRes
        public static final int civ_border_overlay = 201;

        @AttrRes
        public static final int civ_border_width = 202;

        @AttrRes
        public static final int civ_circle_background_color = 203;

        @AttrRes
        public static final int clip_background = 204;

        @AttrRes
        public static final int closeIcon = 205;

        @AttrRes
        public static final int closeIconEnabled = 206;

        @AttrRes
        public static final int closeIconEndPadding = 207;

        @AttrRes
        public static final int closeIconSize = 208;

        @AttrRes
        public static final int closeIconStartPadding = 209;

        @AttrRes
        public static final int closeIconTint = 210;

        @AttrRes
        public static final int closeIconVisible = 211;

        @AttrRes
        public static final int closeItemLayout = 212;

        @AttrRes
        public static final int collapseContentDescription = 213;

        @AttrRes
        public static final int collapseIcon = 214;

        @AttrRes
        public static final int collapsedTitleGravity = 215;

        @AttrRes
        public static final int collapsedTitleTextAppearance = 216;

        /**
         * Inside class attr, this field obscures the sibling class R2.color, because Java prefers
         * a variable over a type when a simple name could mean either. Code placed in attr would
         * have to write R2.color.white, since color.white there would be read as a member access
         * on this int and would not compile.
         */
        @AttrRes
        public static final int color = 217;

        @AttrRes
        public static final int colorAccent = 218;

        @AttrRes
        public static final int colorBackgroundFloating = 219;

        @AttrRes
        public static final int colorBarPosition = 220;

        @AttrRes
        public static final int colorButtonNormal = 221;

        @AttrRes
        public static final int colorControlActivated = 222;

        @AttrRes
        public static final int colorControlHighlight = 223;

        @AttrRes
        public static final int colorControlNormal = 224;

        @AttrRes
        public static final int colorError = 225;

        @AttrRes
        public static final int colorPrimary = 226;

        @AttrRes
        public static final int colorPrimaryDark = 227;

        @AttrRes
        public static final int colorSecondary = 228;

        @AttrRes
        public static final int colorSeeds = 229;

        @AttrRes
        public static final int colorSwitchThumbNormal = 230;

        @AttrRes
        public static final int commitIcon = 231;

        @AttrRes
        public static final int constraintSet = 232;

        /**
         * constraintSet (232) comes before constraint_referenced_ids (233) because 'S' is 83 and
         * '_' is 95. Lowercasing the names would flip the pair, since 's' is 115.
         */
        @AttrRes
        public static final int constraint_referenced_ids = 233;

        @AttrRes
        public static final int content = 234;

        @AttrRes
        public static final int contentDescription = 235;

        @AttrRes
        public static final int contentInsetEnd = 236;

        @AttrRes
        public static final int contentInsetEndWithActions = 237;

        @AttrRes
        public static final int contentInsetLeft = 238;

        @AttrRes
        public static final int contentInsetRight = 239;

        @AttrRes
        public static final int contentInsetStart = 240;

        @AttrRes
        public static final int contentInsetStartWithNavigation = 241;

        @AttrRes
        public static final int contentLayout = 242;

        @AttrRes
        public static final int contentPadding = 243;

        @AttrRes
        public static final int contentPaddingBottom = 244;

        @AttrRes
        public static final int contentPaddingLeft = 245;

        @AttrRes
        public static final int contentPaddingRight = 246;

        @AttrRes
        public static final int contentPaddingTop = 247;

        @AttrRes
        public static final int contentScrim = 248;

        @AttrRes
        public static final int contentViewId = 249;

        @AttrRes
        public static final int controlBackground = 250;

        @AttrRes
        public static final int coordinatorLayoutStyle = 251;

        @AttrRes
        public static final int cornerRadius = 252;

        @AttrRes
        public static final int counterEnabled = 253;

        @AttrRes
        public static final int counterMaxLength = 254;

        @AttrRes
        public static final int counterOverflowTextAppearance = 255;

        @AttrRes
        public static final int counterTextAppearance = 256;

        @AttrRes
        public static final int customNavigationLayout = 257;

        @AttrRes
        public static final int defaultQueryHint = 258;

        @AttrRes
        public static final int delay_time = 259;

        /**
         * dhDrawable1 to dhDrawable3 are 260, 261 and 262. Their trailing digits match their order
         * only because each is a single digit. Under character-code order, a name ending in 10
         * would sort between the names ending in 1 and 2.
         */
        @AttrRes
        public static final int dhDrawable1 = 260;

        @AttrRes
        public static final int dhDrawable2 = 261;

        @AttrRes
        public static final int dhDrawable3 = 262;

        @AttrRes
        public static final int dialogCornerRadius = 263;

        @AttrRes
        public static final int dialogPreferredPadding = 264;

        @AttrRes
        public static final int dialogTheme = 265;

        @AttrRes
        public static final int displayOptions = 266;

        @AttrRes
        public static final int divider = 267;

        @AttrRes
        public static final int dividerHorizontal = 268;

        @AttrRes
        public static final int dividerPadding = 269;

        @AttrRes
        public static final int dividerVertical = 270;

        @AttrRes
        public static final int drawableBottomCompat = 271;

        @AttrRes
        public static final int drawableEndCompat = 272;

        @AttrRes
        public static final int drawableLeftCompat = 273;

        @AttrRes
        public static final int drawableRightCompat = 274;

        @AttrRes
        public static final int drawableSize = 275;

        @AttrRes
        public static final int drawableStartCompat = 276;

        @AttrRes
        public static final int drawableTint = 277;

        @AttrRes
        public static final int drawableTintMode = 278;

        @AttrRes
        public static final int drawableTopCompat = 279;

        /**
         * drawableTopCompat (279) comes before drawable_height (280) because 'T' (84) is below '_'
         * (95). The four drawable_ names then take 280 to 283, and drawerArrowStyle (284) follows
         * because 'e' comes after 'a' in "draw".
         */
        @AttrRes
        public static final int drawable_height = 280;

        @AttrRes
        public static final int drawable_location = 281;

        @AttrRes
        public static final int drawable_src = 282;

        @AttrRes
        public static final int drawable_width = 283;

        @AttrRes
        public static final int drawerArrowStyle = 284;

        @AttrRes
        public static final int dropDownListViewStyle = 285;

        /**
         * dropDownListViewStyle (285) comes before dropdownListPreferredItemHeight (286) because
         * 'D' sorts before 'd'. A case-blind comparison would instead decide on 'V' against 'P'
         * and swap them.
         */
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 286;

        @AttrRes
        public static final int editTextBackground = 287;

        @AttrRes
        public static final int editTextColor = 288;

        @AttrRes
        public static final int editTextStyle = 289;

        @AttrRes
        public static final int elevation = 290;

        @AttrRes
        public static final int emptyVisibility = 291;

        @AttrRes
        public static final int enforceMaterialTheme = 292;

        @AttrRes
        public static final int enforceTextAppearance = 293;

        @AttrRes
        public static final int errorEnabled = 294;

        @AttrRes
        public static final int errorTextAppearance = 295;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 296;

        /**
         * expandActivityOverflowButtonDrawable (296) comes before expanded (297) because uppercase
         * 'A' (65) is below lowercase 'e' (101) at the seventh character. The expandedTitle names
         * that follow are all longer than expanded, so they come after it.
         */
        @AttrRes
        public static final int expanded = 297;

        @AttrRes
        public static final int expandedTitleGravity = 298;

        @AttrRes
        public static final int expandedTitleMargin = 299;

        @AttrRes
        public static final int expandedTitleMarginBottom = 300;

        @AttrRes
        public static final int expandedTitleMarginEnd = 301;

        @AttrRes
        public static final int expandedTitleMarginStart = 302;

        @AttrRes
        public static final int expandedTitleMarginTop = 303;

        @AttrRes
        public static final int expandedTitleTextAppearance = 304;

        @AttrRes
        public static final int fabAlignmentMode = 305;

        @AttrRes
        public static final int fabCradleMargin = 306;

        @AttrRes
        public static final int fabCradleRoundedCornerRadius = 307;

        @AttrRes
        public static final int fabCradleVerticalOffset = 308;

        @AttrRes
        public static final int fabCustomSize = 309;

        @AttrRes
        public static final int fabSize = 310;

        @AttrRes
        public static final int fastScrollEnabled = 311;

        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 312;

        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 313;

        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 314;

        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 315;

        /**
         * The sixteen fgh attributes fill 316 through 331 without a break. Only their shared
         * prefix keeps them together, with no separate grouping in the code.
         */
        @AttrRes
        public static final int fghBackColor = 316;

        @AttrRes
        public static final int fghBallSpeed = 317;

        @AttrRes
        public static final int fghBlockHorizontalNum = 318;

        @AttrRes
        public static final int fghLeftColor = 319;

        @AttrRes
        public static final int fghMaskTextBottom = 320;

        @AttrRes
        public static final int fghMaskTextSizeBottom = 321;

        @AttrRes
        public static final int fghMaskTextSizeTop = 322;

        @AttrRes
        public static final int fghMaskTextTop = 323;

        @AttrRes
        public static final int fghMaskTextTopPull = 324;

        @AttrRes
        public static final int fghMaskTextTopRelease = 325;

        @AttrRes
        public static final int fghMiddleColor = 326;

        @AttrRes
        public static final int fghRightColor = 327;

        @AttrRes
        public static final int fghTextGameOver = 328;

        @AttrRes
        public static final int fghTextLoading = 329;

        @AttrRes
        public static final int fghTextLoadingFailed = 330;

        @AttrRes
        public static final int fghTextLoadingFinished = 331;

        @AttrRes
        public static final int firstBaselineToTopHeight = 332;

        /**
         * This is the last and highest attribute value. It lies 333 - 67 = 266 steps from
         * actionBarDivider, which confirms that the 267 entries run without gaps.
         */
        @AttrRes
        public static final int floatingActionButtonStyle = 333;
    }

    /**
     * Boolean-resource constants run from 917 through 922, six values. The block starts above the
     * attribute maximum of 333 and ends below the color minimum of 1256, so no number here
     * collides with one in attr or color. Ids of different kinds can therefore share one switch
     * statement without a duplicate-label compile error, for example case R2.attr.color (217)
     * beside case R2.bool.isTablet (921).
     */
    public static final class bool {

        @BoolRes
        public static final int abc_action_bar_embed_tabs = 917;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 918;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 919;

        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 920;

        /**
         * isTablet (921) sits between the abc_ names and the mtrl_ name because 'i' falls between
         * 'a' and 'm'. The mixed naming styles have no effect on the numbering.
         */
        @BoolRes
        public static final int isTablet = 921;

        /**
         * This is the highest bool value, 922 = 917 + 5, the sixth entry.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 922;
    }

    /**
     * Color-resource constants run from 1256 through 1311, which is 1311 - 1256 + 1 = 56 in all.
     * This class shares the name color with the field R2.attr.color, but Java keeps types and
     * variables in separate namespaces. From outside, R2.color.white (1289) and R2.attr.color
     * (217) both resolve without a clash.
     */
    public static final class color {

        @ColorRes
        public static final int switch_thumb_material_dark = 1256;

        @ColorRes
        public static final int switch_thumb_material_light = 1257;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1258;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 1259;

        /**
         * text_33, text_66 and text_99 get 1260, 1261 and 1262 from their spelling order alone.
         * The digits in the names play no part in the values.
         */
        @ColorRes
        public static final int text_33 = 1260;

        @ColorRes
        public static final int text_66 = 1261;

        @ColorRes
        public static final int text_99 = 1262;

        @ColorRes
        public static final int theme_color_black = 1263;

        @ColorRes
        public static final int theme_color_blue = 1264;

        @ColorRes
        public static final int theme_color_orange = 1265;

        @ColorRes
        public static final int theme_color_red = 1266;

        @ColorRes
        public static final int tooltip_background_dark = 1267;

        @ColorRes
        public static final int tooltip_background_light = 1268;

        @ColorRes
        public static final int translucent_background = 1269;

        @ColorRes
        public static final int transparent = 1270;

        /**
         * transparent (1270) comes before transparent_6f (1271) because a name that is a prefix of
         * another sorts first. ucrop_color_toolbar (1282) and ucrop_color_toolbar_widget (1283)
         * follow the same rule.
         */
        @ColorRes
        public static final int transparent_6f = 1271;

        /**
         * The seventeen ucrop_ entries run from 1272 through 1288. ucrop_scale_text_view_selector
         * closes the run because 's' sorts after the 'c' that begins every ucrop_color_ name.
         */
        @ColorRes
        public static final int ucrop_color_ba3 = 1272;

        @ColorRes
        public static final int ucrop_color_crop_background = 1273;

        @ColorRes
        public static final int ucrop_color_default_crop_frame = 1274;

        @ColorRes
        public static final int ucrop_color_default_crop_grid = 1275;

        @ColorRes
        public static final int ucrop_color_default_dimmed = 1276;

        @ColorRes
        public static final int ucrop_color_default_logo = 1277;

        @ColorRes
        public static final int ucrop_color_ec = 1278;

        @ColorRes
        public static final int ucrop_color_grey = 1279;

        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 1280;

        @ColorRes
        public static final int ucrop_color_statusbar = 1281;

        @ColorRes
        public static final int ucrop_color_toolbar = 1282;

        @ColorRes
        public static final int ucrop_color_toolbar_widget = 1283;

        @ColorRes
        public static final int ucrop_color_widget = 1284;

        @ColorRes
        public static final int ucrop_color_widget_active = 1285;

        @ColorRes
        public static final int ucrop_color_widget_background = 1286;

        @ColorRes
        public static final int ucrop_color_widget_text = 1287;

        @ColorRes
        public static final int ucrop_scale_text_view_selector = 1288;

        @ColorRes
        public static final int white = 1289;

        /**
         * The white_ values follow the spelling of the number word, not its size.
         * white_fifty_percent is 1290, while white_ten_percent is 1295 and white_twenty_percent is
         * 1297. Comparing these ids therefore tells nothing about the percentages their names
         * mention.
         */
        @ColorRes
        public static final int white_fifty_percent = 1290;

        @ColorRes
        public static final int white_forty_percent = 1291;

        @ColorRes
        public static final int white_ninety_percent = 1292;

        @ColorRes
        public static final int white_seventy_percent = 1293;

        /**
         * white_seventy_percent (1293) comes before white_sixty_percent (1294) because 'e' sorts
         * before 'i' at the second letter after "white_s".
         */
        @ColorRes
        public static final int white_sixty_percent = 1294;

        @ColorRes
        public static final int white_ten_percent = 1295;

        @ColorRes
        public static final int white_thirty_percent = 1296;

        @ColorRes
        public static final int white_twenty_percent = 1297;

        /**
         * The four x_recycler_ constants take 1298 to 1301. The three loading_color entries come
         * first and text_gray comes last, because 'l' sorts before 't'.
         */
        @ColorRes
        public static final int x_recycler_color_loading_color1 = 1298;

        @ColorRes
        public static final int x_recycler_color_loading_color2 = 1299;

        @ColorRes
        public static final int x_recycler_color_loading_color3 = 1300;

        @ColorRes
        public static final int x_recycler_color_text_gray = 1301;

        /**
         * The zxing_custom_ names (1302 to 1305) come before the other zxing_ names because 'c'
         * sorts before the 'p', 'r', 's', 't' and 'v' that begin the rest.
         */
        @ColorRes
        public static final int zxing_custom_possible_result_points = 1302;

        @ColorRes
        public static final int zxing_custom_result_view = 1303;

        @ColorRes
        public static final int zxing_custom_viewfinder_laser = 1304;

        @ColorRes
        public static final int zxing_custom_viewfinder_mask = 1305;

        @ColorRes
        public static final int zxing_possible_result_points = 1306;

        @ColorRes
        public static final int zxing_result_view = 1307;

        @ColorRes
        public static final int zxing_status_text = 1308;

        /**
         * zxing_transparent (1309) and transparent (1270) are separate constants despite the
         * shared ending. Each name maps to its own number, and nothing in this class links the
         * two.
         */
        @ColorRes
        public static final int zxing_transparent = 1309;

        @ColorRes
        public static final int zxing_viewfinder_laser = 1310;

        /**
         * This is the final and highest value in the file, 1311. Counting down to 1256 gives the
         * 56 color entries, and no other group reaches this range.
         */
        @ColorRes
        public static final int zxing_viewfinder_mask = 1311;
    }
}
