/*
 * The resource numbers of the partner module, as ButterKnife annotations name them (R2.id.x where
 * R.id.x is not a constant). Every field is a static final int set from a literal, so javac copies
 * its value into each class that reads it. The committed _ViewBinding classes use R, not these.
 */
package com.renmevex.partner;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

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
     * Color resource ids run without gaps from 923 to 940, which makes 18 entries. None repeats,
     * so two ids in this class never compare equal. Each value is a resource reference, not a
     * packed ARGB color. To draw with it, the caller must first resolve it through the platform's
     * resource lookup.
     */
    public static final class color {
        /**
         * The field name reads like a hex literal, but the field holds only the id 923. Nothing in
         * this file ties the name's digits to the color the id resolves to.
         */
        @ColorRes
        public static final int F3F3F3F3=923;

        /**
         * Each entry is exactly one more than the entry above it in listed order. This one is 924
         * because it follows 923.
         */
        @ColorRes
        public static final int FF1A1A1A=924;

        @ColorRes
        public static final int FF313030=925;

        @ColorRes
        public static final int FF474245=926;

        @ColorRes
        public static final int FF4A4A4A=927;

        @ColorRes
        public static final int FF4C4C4C=928;

        /**
         * Worked check of the sequential rule: this is the seventh color, so its value is 923 + 6
         * = 929, which matches the literal.
         */
        @ColorRes
        public static final int FF59A902=929;

        @ColorRes
        public static final int FF6AB217=930;

        @ColorRes
        public static final int FF6CBB15=931;

        @ColorRes
        public static final int FF75C819=932;

        /**
         * In listed order these names compare ascending as plain strings. FF888888 comes before
         * FF96C71A because at the third character '8' sorts below '9'.
         */
        @ColorRes
        public static final int FF888888=933;

        @ColorRes
        public static final int FF96C71A=934;

        @ColorRes
        public static final int FF98C618=935;

        @ColorRes
        public static final int FF999999=936;

        @ColorRes
        public static final int FF9B9B9B=937;

        @ColorRes
        public static final int FF9E9E9E=938;

        /**
         * Digits have lower code points than capital letters, so FF9E9E9E precedes FFAADD44. The
         * order of the fields follows that comparison, not any numeric reading of the names.
         */
        @ColorRes
        public static final int FFAADD44=939;

        /**
         * The last color id is 940. The dimen ids start at 1483, so the two ranges never overlap.
         * A single int therefore cannot be a valid id in both classes here.
         */
        @ColorRes
        public static final int FFB3B0B0=940;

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

    public static final class dimen {
        /**
         * This is the first dimen id, 1483. Like the color ids, it is a reference to a resource,
         * not a size in pixels. The number inside the name is not the field's value.
         */
        @DimenRes
        public static final int common30dp=1483;

        /**
         * This field sits between common30dp and common31dp because the names are compared
         * character by character. At the ninth character, '1' in "common315dp" sorts below 'd' in
         * "common31dp", so 315 comes before 31.
         */
        @DimenRes
        public static final int common315dp=1484;

        /**
         * The value is 1485: two steps after 1483, matching its third place in the list.
         */
        @DimenRes
        public static final int common31dp=1485;

        @DimenRes
        public static final int common320dp=1486;

        @DimenRes
        public static final int common322dp=1487;

        @DimenRes
        public static final int common328dp=1488;

        @DimenRes
        public static final int common329dp=1489;

        /**
         * The same string-order rule puts common32dp after common329dp, since at the ninth
         * character '9' sorts below 'd'. That gives common328dp 1488, common329dp 1489 and this
         * field 1490.
         */
        @DimenRes
        public static final int common32dp=1490;

        @DimenRes
        public static final int common330dp=1491;

        @DimenRes
        public static final int common331dp=1492;

        @DimenRes
        public static final int common333dp=1493;

        @DimenRes
        public static final int common33dp=1494;

        @DimenRes
        public static final int common345dp=1495;

        @DimenRes
        public static final int common34dp=1496;

        @DimenRes
        public static final int common350dp=1497;

        @DimenRes
        public static final int common35dp=1498;

        @DimenRes
        public static final int common360dp=1499;

        @DimenRes
        public static final int common36dp=1500;

        @DimenRes
        public static final int common37dp=1501;

        @DimenRes
        public static final int common380dp=1502;

        @DimenRes
        public static final int common38dp=1503;

        @DimenRes
        public static final int common39dp=1504;

        /**
         * common3dp comes only after every common3Xdp name, because 'd' sorts above every digit.
         * So it lands at 1505, after common39dp at 1504, rather than at the start of the list.
         */
        @DimenRes
        public static final int common3dp=1505;

        @DimenRes
        public static final int common400dp=1506;

        @DimenRes
        public static final int common401dp=1507;

        @DimenRes
        public static final int common40dp=1508;

        @DimenRes
        public static final int common41dp=1509;

        @DimenRes
        public static final int common42dp=1510;

        @DimenRes
        public static final int common43dp=1511;

        @DimenRes
        public static final int common44dp=1512;

        @DimenRes
        public static final int common45dp=1513;

        @DimenRes
        public static final int common46dp=1514;

        @DimenRes
        public static final int common47dp=1515;

        /**
         * common488dp precedes common48dp for the same reason: '8' below 'd' at the ninth
         * character. The values are 1516 and 1517.
         */
        @DimenRes
        public static final int common488dp=1516;

        @DimenRes
        public static final int common48dp=1517;

        @DimenRes
        public static final int common49dp=1518;

        /**
         * common4dp closes the run of names that start with common4, just as common3dp closed the
         * common3 run.
         */
        @DimenRes
        public static final int common4dp=1519;

        @DimenRes
        public static final int common50dp=1520;

        @DimenRes
        public static final int common51dp=1521;

        @DimenRes
        public static final int common52dp=1522;

        @DimenRes
        public static final int common53dp=1523;

        @DimenRes
        public static final int common54dp=1524;

        @DimenRes
        public static final int common55dp=1525;

        @DimenRes
        public static final int common56dp=1526;

        @DimenRes
        public static final int common57dp=1527;

        @DimenRes
        public static final int common58dp=1528;

        @DimenRes
        public static final int common59dp=1529;

        /**
         * common5dp at 1530 follows common59dp at 1529. The pattern that ends each digit group
         * with its single-digit name holds throughout.
         */
        @DimenRes
        public static final int common5dp=1530;

        @DimenRes
        public static final int common60dp=1531;

        @DimenRes
        public static final int common61dp=1532;

        @DimenRes
        public static final int common62dp=1533;

        @DimenRes
        public static final int common63dp=1534;

        @DimenRes
        public static final int common64dp=1535;

        @DimenRes
        public static final int common65dp=1536;

        @DimenRes
        public static final int common66dp=1537;

        @DimenRes
        public static final int common67dp=1538;

        /**
         * After common6dp at 1539 the next name is common70dp at 1540. The ids stay consecutive
         * even when a name that might be expected between them is absent from the list.
         */
        @DimenRes
        public static final int common6dp=1539;

        @DimenRes
        public static final int common70dp=1540;

        @DimenRes
        public static final int common72dp=1541;

        @DimenRes
        public static final int common73dp=1542;

        @DimenRes
        public static final int common74dp=1543;

        @DimenRes
        public static final int common75dp=1544;

        @DimenRes
        public static final int common76dp=1545;

        @DimenRes
        public static final int common78dp=1546;

        @DimenRes
        public static final int common79dp=1547;

        @DimenRes
        public static final int common7dp=1548;

        @DimenRes
        public static final int common80dp=1549;

        @DimenRes
        public static final int common82dp=1550;

        @DimenRes
        public static final int common84dp=1551;

        @DimenRes
        public static final int common85dp=1552;

        @DimenRes
        public static final int common87dp=1553;

        @DimenRes
        public static final int common88dp=1554;

        @DimenRes
        public static final int common8dp=1555;

        @DimenRes
        public static final int common90dp=1556;

        @DimenRes
        public static final int common91dp=1557;

        @DimenRes
        public static final int common92dp=1558;

        @DimenRes
        public static final int common94dp=1559;

        @DimenRes
        public static final int common95dp=1560;

        @DimenRes
        public static final int common96dp=1561;

        @DimenRes
        public static final int common99dp=1562;

        /**
         * common9dp at 1563 is the last name starting with "common". The next prefix, "compat",
         * sorts after it because 'p' in "compat" is above 'm' in "common" at the fourth character.
         */
        @DimenRes
        public static final int common9dp=1563;

        /**
         * The move to the compat_ group continues the id sequence with 1564 and no gap. A single
         * counter is shared across all name groups in this class.
         */
        @DimenRes
        public static final int compat_button_inset_horizontal_material=1564;

        @DimenRes
        public static final int compat_button_inset_vertical_material=1565;

        @DimenRes
        public static final int compat_button_padding_horizontal_material=1566;

        @DimenRes
        public static final int compat_button_padding_vertical_material=1567;

        @DimenRes
        public static final int compat_control_corner_material=1568;

        @DimenRes
        public static final int compat_notification_large_icon_max_height=1569;

        @DimenRes
        public static final int compat_notification_large_icon_max_width=1570;

        /**
         * def_height, at 1571, sorts between the compat_ and design_ groups. 'e' at the second
         * character places it after "co" and before "des".
         */
        @DimenRes
        public static final int def_height=1571;

        /**
         * The design_ entries run from 1572 to 1615. Within them, longer names that share a prefix
         * with a shorter one sort after it. For example, design_bottom_navigation_item_max_width
         * follows design_bottom_navigation_icon_size because at the comparison point 'c' sorts
         * below 't'.
         */
        @DimenRes
        public static final int design_appbar_elevation=1572;

        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width=1573;

        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width=1574;

        @DimenRes
        public static final int design_bottom_navigation_active_text_size=1575;

        @DimenRes
        public static final int design_bottom_navigation_elevation=1576;

        @DimenRes
        public static final int design_bottom_navigation_height=1577;

        @DimenRes
        public static final int design_bottom_navigation_icon_size=1578;

        @DimenRes
        public static final int design_bottom_navigation_item_max_width=1579;

        @DimenRes
        public static final int design_bottom_navigation_item_min_width=1580;

        @DimenRes
        public static final int design_bottom_navigation_margin=1581;

        @DimenRes
        public static final int design_bottom_navigation_shadow_height=1582;

        @DimenRes
        public static final int design_bottom_navigation_text_size=1583;

        @DimenRes
        public static final int design_bottom_sheet_modal_elevation=1584;

        @DimenRes
        public static final int design_bottom_sheet_peek_height_min=1585;

        @DimenRes
        public static final int design_fab_border_width=1586;

        @DimenRes
        public static final int design_fab_elevation=1587;

        @DimenRes
        public static final int design_fab_image_size=1588;

        @DimenRes
        public static final int design_fab_size_mini=1589;

        @DimenRes
        public static final int design_fab_size_normal=1590;

        @DimenRes
        public static final int design_fab_translation_z_hovered_focused=1591;

        @DimenRes
        public static final int design_fab_translation_z_pressed=1592;

        @DimenRes
        public static final int design_navigation_elevation=1593;

        @DimenRes
        public static final int design_navigation_icon_padding=1594;

        @DimenRes
        public static final int design_navigation_icon_size=1595;

        @DimenRes
        public static final int design_navigation_item_horizontal_padding=1596;

        @DimenRes
        public static final int design_navigation_item_icon_padding=1597;

        @DimenRes
        public static final int design_navigation_max_width=1598;

        @DimenRes
        public static final int design_navigation_padding_bottom=1599;

        @DimenRes
        public static final int design_navigation_separator_vertical_padding=1600;

        @DimenRes
        public static final int design_snackbar_action_inline_max_width=1601;

        @DimenRes
        public static final int design_snackbar_background_corner_radius=1602;

        @DimenRes
        public static final int design_snackbar_elevation=1603;

        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=1604;

        @DimenRes
        public static final int design_snackbar_max_width=1605;

        @DimenRes
        public static final int design_snackbar_min_width=1606;

        @DimenRes
        public static final int design_snackbar_padding_horizontal=1607;

        @DimenRes
        public static final int design_snackbar_padding_vertical=1608;

        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines=1609;

        @DimenRes
        public static final int design_snackbar_text_size=1610;

        @DimenRes
        public static final int design_tab_max_width=1611;

        @DimenRes
        public static final int design_tab_scrollable_min_width=1612;

        @DimenRes
        public static final int design_tab_text_size=1613;

        @DimenRes
        public static final int design_tab_text_size_2line=1614;

        @DimenRes
        public static final int design_textinput_caption_translate_y=1615;

        @DimenRes
        public static final int disabled_alpha_material_dark=1616;

        @DimenRes
        public static final int disabled_alpha_material_light=1617;

        /**
         * dp_10 sorts before dp_4 because '1' is below '4'. dp_40 follows dp_4 because a name that
         * is a prefix of another sorts first. That gives 1618, 1619 and 1620.
         */
        @DimenRes
        public static final int dp_10=1618;

        @DimenRes
        public static final int dp_4=1619;

        @DimenRes
        public static final int dp_40=1620;

        @DimenRes
        public static final int fastscroll_default_thickness=1621;

        @DimenRes
        public static final int fastscroll_margin=1622;

        @DimenRes
        public static final int fastscroll_minimum_range=1623;

        @DimenRes
        public static final int highlight_alpha_material_colored=1624;

        @DimenRes
        public static final int highlight_alpha_material_dark=1625;

        @DimenRes
        public static final int highlight_alpha_material_light=1626;

        @DimenRes
        public static final int hint_alpha_material_dark=1627;

        @DimenRes
        public static final int hint_alpha_material_light=1628;

        @DimenRes
        public static final int hint_pressed_alpha_material_dark=1629;

        @DimenRes
        public static final int hint_pressed_alpha_material_light=1630;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame=1631;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity=1632;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity=1633;

        /**
         * This mixed-case name comes before mtrl_bottomappbar_fab_cradle_margin because uppercase
         * 'O' has a lower code point than '_'. The ordering is case-sensitive code-point order,
         * not alphabetical order ignoring case.
         */
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode=1634;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin=1635;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=1636;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=1637;

        @DimenRes
        public static final int mtrl_bottomappbar_height=1638;

        @DimenRes
        public static final int mtrl_btn_corner_radius=1639;

        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width=1640;

        @DimenRes
        public static final int mtrl_btn_disabled_elevation=1641;

        @DimenRes
        public static final int mtrl_btn_disabled_z=1642;

        @DimenRes
        public static final int mtrl_btn_elevation=1643;

        @DimenRes
        public static final int mtrl_btn_focused_z=1644;

        @DimenRes
        public static final int mtrl_btn_hovered_z=1645;

        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left=1646;

        @DimenRes
        public static final int mtrl_btn_icon_padding=1647;

        @DimenRes
        public static final int mtrl_btn_inset=1648;

        /**
         * A name is kept as it stands even when it does not sound like a length. The only promise
         * in this file is that the id refers to a dimen resource.
         */
        @DimenRes
        public static final int mtrl_btn_letter_spacing=1649;

        @DimenRes
        public static final int mtrl_btn_padding_bottom=1650;

        @DimenRes
        public static final int mtrl_btn_padding_left=1651;

        @DimenRes
        public static final int mtrl_btn_padding_right=1652;

        @DimenRes
        public static final int mtrl_btn_padding_top=1653;

        @DimenRes
        public static final int mtrl_btn_pressed_z=1654;

        @DimenRes
        public static final int mtrl_btn_stroke_size=1655;

        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding=1656;

        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left=1657;

        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right=1658;

        @DimenRes
        public static final int mtrl_btn_text_size=1659;

        @DimenRes
        public static final int mtrl_btn_z=1660;

        @DimenRes
        public static final int mtrl_card_elevation=1661;

        @DimenRes
        public static final int mtrl_card_spacing=1662;

        @DimenRes
        public static final int mtrl_chip_pressed_translation_z=1663;

        @DimenRes
        public static final int mtrl_chip_text_size=1664;

        @DimenRes
        public static final int mtrl_fab_elevation=1665;

        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused=1666;

        @DimenRes
        public static final int mtrl_fab_translation_z_pressed=1667;

        @DimenRes
        public static final int mtrl_navigation_elevation=1668;

        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding=1669;

        @DimenRes
        public static final int mtrl_navigation_item_icon_padding=1670;

        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius=1671;

        @DimenRes
        public static final int mtrl_snackbar_margin=1672;

        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset=1673;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium=1674;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small=1675;

        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding=1676;

        @DimenRes
        public static final int mtrl_textinput_box_padding_end=1677;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default=1678;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused=1679;

        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding=1680;

        @DimenRes
        public static final int mtrl_toolbar_default_height=1681;

        /**
         * The notification_ entries run from 1682 to 1696. notification_top_pad_large_text follows
         * notification_top_pad because the shorter name is its prefix.
         */
        @DimenRes
        public static final int notification_action_icon_size=1682;

        @DimenRes
        public static final int notification_action_text_size=1683;

        @DimenRes
        public static final int notification_big_circle_margin=1684;

        @DimenRes
        public static final int notification_content_margin_start=1685;

        @DimenRes
        public static final int notification_large_icon_height=1686;

        @DimenRes
        public static final int notification_large_icon_width=1687;

        @DimenRes
        public static final int notification_main_column_padding_top=1688;

        @DimenRes
        public static final int notification_media_narrow_margin=1689;

        @DimenRes
        public static final int notification_right_icon_size=1690;

        @DimenRes
        public static final int notification_right_side_padding_top=1691;

        @DimenRes
        public static final int notification_small_icon_background_padding=1692;

        @DimenRes
        public static final int notification_small_icon_size_as_large=1693;

        @DimenRes
        public static final int notification_subtext_size=1694;

        @DimenRes
        public static final int notification_top_pad=1695;

        @DimenRes
        public static final int notification_top_pad_large_text=1696;

        /**
         * phoenix_dimen_107 sorts before phoenix_dimen_16 because the digits compare as
         * characters: after the shared '1', '0' is below '6'. So 107 takes 1697 and 16 takes 1698.
         */
        @DimenRes
        public static final int phoenix_dimen_107=1697;

        @DimenRes
        public static final int phoenix_dimen_16=1698;

        @DimenRes
        public static final int phoenix_dimen_20=1699;

        @DimenRes
        public static final int phoenix_dimen_22=1700;

        @DimenRes
        public static final int phoenix_dimen_30=1701;

        @DimenRes
        public static final int phoenix_dimen_5=1702;

        @DimenRes
        public static final int phoenix_dimen_6=1703;

        @DimenRes
        public static final int phoenix_dimen_60=1704;

        @DimenRes
        public static final int phoenix_dimen_75=1705;

        @DimenRes
        public static final int phoenix_dimen_8=1706;

        @DimenRes
        public static final int phoenix_text_14=1707;

        @DimenRes
        public static final int phoenix_text_16=1708;

        /**
         * phoenix_text_4 comes after phoenix_text_16 and before phoenix_text_8, again by character
         * order of the first differing digit. The values are 1708, 1709 and 1710.
         */
        @DimenRes
        public static final int phoenix_text_4=1709;

        @DimenRes
        public static final int phoenix_text_8=1710;

        /**
         * The pickerview_ group takes 1711 to 1715. pickerview_topbar_btn_textsize precedes
         * pickerview_topbar_height because 'b' is below 'h'.
         */
        @DimenRes
        public static final int pickerview_textsize=1711;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize=1712;

        @DimenRes
        public static final int pickerview_topbar_height=1713;

        @DimenRes
        public static final int pickerview_topbar_padding=1714;

        @DimenRes
        public static final int pickerview_topbar_title_textsize=1715;

        /**
         * sp_14 sits alone between the pickerview_ and subtitle_ groups, at 1716, because 'p' is
         * above 'i' and below 'u' at the second character.
         */
        @DimenRes
        public static final int sp_14=1716;

        @DimenRes
        public static final int subtitle_corner_radius=1717;

        @DimenRes
        public static final int subtitle_outline_width=1718;

        @DimenRes
        public static final int subtitle_shadow_offset=1719;

        @DimenRes
        public static final int subtitle_shadow_radius=1720;

        /**
         * The text_size_ entries span 1721 to 1746. text_size_8sp and text_size_9sp come last
         * because '8' and '9' are above '5' in text_size_55sp. They are not placed by their
         * numeric size.
         */
        @DimenRes
        public static final int text_size_10sp=1721;

        @DimenRes
        public static final int text_size_11sp=1722;

        @DimenRes
        public static final int text_size_12sp=1723;

        @DimenRes
        public static final int text_size_13sp=1724;

        @DimenRes
        public static final int text_size_14sp=1725;

        @DimenRes
        public static final int text_size_15sp=1726;

        @DimenRes
        public static final int text_size_16sp=1727;

        @DimenRes
        public static final int text_size_17sp=1728;

        @DimenRes
        public static final int text_size_18sp=1729;

        @DimenRes
        public static final int text_size_19sp=1730;

        @DimenRes
        public static final int text_size_20sp=1731;

        @DimenRes
        public static final int text_size_21sp=1732;

        @DimenRes
        public static final int text_size_22sp=1733;

        @DimenRes
        public static final int text_size_23sp=1734;

        @DimenRes
        public static final int text_size_24sp=1735;

        @DimenRes
        public static final int text_size_26sp=1736;

        @DimenRes
        public static final int text_size_28sp=1737;

        @DimenRes
        public static final int text_size_30sp=1738;

        @DimenRes
        public static final int text_size_31sp=1739;

        @DimenRes
        public static final int text_size_34sp=1740;

        @DimenRes
        public static final int text_size_36sp=1741;

        @DimenRes
        public static final int text_size_40sp=1742;

        @DimenRes
        public static final int text_size_44sp=1743;

        @DimenRes
        public static final int text_size_55sp=1744;

        @DimenRes
        public static final int text_size_8sp=1745;

        @DimenRes
        public static final int text_size_9sp=1746;

        /**
         * The tooltip_ group runs from 1747 to 1754. tooltip_y_offset_non_touch precedes
         * tooltip_y_offset_touch because 'n' sorts below 't'.
         */
        @DimenRes
        public static final int tooltip_corner_radius=1747;

        @DimenRes
        public static final int tooltip_horizontal_padding=1748;

        @DimenRes
        public static final int tooltip_margin=1749;

        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset=1750;

        @DimenRes
        public static final int tooltip_precise_anchor_threshold=1751;

        @DimenRes
        public static final int tooltip_vertical_padding=1752;

        @DimenRes
        public static final int tooltip_y_offset_non_touch=1753;

        @DimenRes
        public static final int tooltip_y_offset_touch=1754;

        /**
         * The name is used exactly as spelled. Any reference must match this identifier character
         * for character, or compilation fails.
         */
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width=1755;

        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width=1756;

        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=1757;

        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold=1758;

        @DimenRes
        public static final int ucrop_default_crop_rect_min_size=1759;

        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text=1760;

        @DimenRes
        public static final int ucrop_height_divider_shadow=1761;

        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line=1762;

        @DimenRes
        public static final int ucrop_height_wrapper_controls=1763;

        @DimenRes
        public static final int ucrop_height_wrapper_states=1764;

        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line=1765;

        /**
         * This spelling is likewise part of the field's identity. Renaming it would break every
         * class that refers to it by name.
         */
        @DimenRes
        public static final int ucrop_margit_top_widget_text=1766;

        @DimenRes
        public static final int ucrop_padding_crop_frame=1767;

        @DimenRes
        public static final int ucrop_progress_size=1768;

        @DimenRes
        public static final int ucrop_size_dot_scale_text_view=1769;

        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button=1770;

        @DimenRes
        public static final int ucrop_text_size_widget_text=1771;

        /**
         * This is the final dimen id, 1772, the 290th entry counted from 1483. Adding a name
         * anywhere but at the end of this ordering would need every later id shifted to keep the
         * sequence gapless and in order.
         */
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line=1772;
    }

    public static final class drawable {
        /**
          * This is the lowest drawable value because its name sorts first in the group. Each later
          * field is the previous value plus one, so a field's number follows only from its position in
          * name order.
          */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 1773;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 1774;

        @DrawableRes
        public static final int abc_btn_borderless_material = 1775;

        @DrawableRes
        public static final int abc_btn_check_material = 1776;

        @DrawableRes
        public static final int abc_btn_check_material_anim = 1777;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 1778;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 1779;

        @DrawableRes
        public static final int abc_btn_colored_material = 1780;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 1781;

        @DrawableRes
        public static final int abc_btn_radio_material = 1782;

        @DrawableRes
        public static final int abc_btn_radio_material_anim = 1783;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 1784;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 1785;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1786;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1787;

        @DrawableRes
        public static final int abc_cab_background_internal_bg = 1788;

        @DrawableRes
        public static final int abc_cab_background_top_material = 1789;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 1790;

        @DrawableRes
        public static final int abc_control_background_material = 1791;

        @DrawableRes
        public static final int abc_dialog_material_background = 1792;

        @DrawableRes
        public static final int abc_edit_text_material = 1793;

        @DrawableRes
        public static final int abc_ic_ab_back_material = 1794;

        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 1795;

        @DrawableRes
        public static final int abc_ic_clear_material = 1796;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1797;

        @DrawableRes
        public static final int abc_ic_go_search_api_material = 1798;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1799;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 1800;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 1801;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1802;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1803;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 1804;

        @DrawableRes
        public static final int abc_ic_search_api_material = 1805;

        @DrawableRes
        public static final int abc_ic_star_black_16dp = 1806;

        @DrawableRes
        public static final int abc_ic_star_black_36dp = 1807;

        @DrawableRes
        public static final int abc_ic_star_black_48dp = 1808;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 1809;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 1810;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 1811;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 1812;

        @DrawableRes
        public static final int abc_item_background_holo_dark = 1813;

        @DrawableRes
        public static final int abc_item_background_holo_light = 1814;

        /**
          * Two names that share a prefix are ordered by their first differing character. Here
          * "material" comes before "mtrl_alpha" because 'a' sorts before 't', which gives 1815 and then
          * 1816.
          */
        @DrawableRes
        public static final int abc_list_divider_material = 1815;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 1816;

        @DrawableRes
        public static final int abc_list_focused_holo = 1817;

        @DrawableRes
        public static final int abc_list_longpressed_holo = 1818;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 1819;

        @DrawableRes
        public static final int abc_list_pressed_holo_light = 1820;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 1821;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 1822;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 1823;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 1824;

        @DrawableRes
        public static final int abc_list_selector_holo_dark = 1825;

        @DrawableRes
        public static final int abc_list_selector_holo_light = 1826;

        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1827;

        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 1828;

        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 1829;

        @DrawableRes
        public static final int abc_ratingbar_material = 1830;

        @DrawableRes
        public static final int abc_ratingbar_small_material = 1831;

        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 1832;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1833;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1834;

        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 1835;

        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 1836;

        @DrawableRes
        public static final int abc_seekbar_thumb_material = 1837;

        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 1838;

        @DrawableRes
        public static final int abc_seekbar_track_material = 1839;

        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 1840;

        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 1841;

        @DrawableRes
        public static final int abc_switch_thumb_material = 1842;

        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 1843;

        @DrawableRes
        public static final int abc_tab_indicator_material = 1844;

        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 1845;

        @DrawableRes
        public static final int abc_text_cursor_material = 1846;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 1847;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 1848;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 1849;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 1850;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 1851;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 1852;

        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 1853;

        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 1854;

        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 1855;

        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 1856;

        @DrawableRes
        public static final int abc_textfield_search_material = 1857;

        @DrawableRes
        public static final int abc_vector_test = 1858;

        /**
          * After the last abc_ entry at 1858, numbering continues at 1859 with no break. "af" sorts
          * after every "ab" name, so the prefix change leaves no hole.
          */
        @DrawableRes
        public static final int after_sale_image_add = 1859;

        @DrawableRes
        public static final int after_sale_input_logistics_notice = 1860;

        @DrawableRes
        public static final int arrival_notice_bottem_copy_bg_green_shape = 1861;

        @DrawableRes
        public static final int arrival_notice_bottom_gray_shape = 1862;

        @DrawableRes
        public static final int arrival_notice_gray_bg_shape = 1863;

        @DrawableRes
        public static final int arrival_notice_pro_gray_bg_shape = 1864;

        @DrawableRes
        public static final int arrival_notice_search_gray_bg_shape = 1865;

        @DrawableRes
        public static final int arrival_notice_send_gradient_green_shape = 1866;

        @DrawableRes
        public static final int arrival_send_completed = 1867;

        @DrawableRes
        public static final int arrival_sending = 1868;

        @DrawableRes
        public static final int arrow_down_icon = 1869;

        @DrawableRes
        public static final int avd_hide_password = 1870;

        @DrawableRes
        public static final int avd_show_password = 1871;

        @DrawableRes
        public static final int bank_card_bank_icon = 1872;

        @DrawableRes
        public static final int bank_card_change = 1873;

        @DrawableRes
        public static final int bank_card_icon = 1874;

        @DrawableRes
        public static final int bank_card_id_icon = 1875;

        @DrawableRes
        public static final int bg_gradient = 1876;

        @DrawableRes
        public static final int bg_receiver = 1877;

        @DrawableRes
        public static final int bg_replay = 1878;

        @DrawableRes
        public static final int bg_see_logistics = 1879;

        @DrawableRes
        public static final int bg_shape_green_stroke_round_12 = 1880;

        @DrawableRes
        public static final int bg_shape_round_22 = 1881;

        @DrawableRes
        public static final int bg_shape_white_round_4 = 1882;

        @DrawableRes
        public static final int bg_top_gradient = 1883;

        @DrawableRes
        public static final int black_background = 1884;

        @DrawableRes
        public static final int brvah_sample_footer_loading = 1885;

        @DrawableRes
        public static final int brvah_sample_footer_loading_progress = 1886;

        @DrawableRes
        public static final int btn_checkbox_checked_mtrl = 1887;

        @DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1888;

        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl = 1889;

        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1890;

        @DrawableRes
        public static final int btn_radio_off_mtrl = 1891;

        @DrawableRes
        public static final int btn_radio_off_to_on_mtrl_animation = 1892;

        @DrawableRes
        public static final int btn_radio_on_mtrl = 1893;

        @DrawableRes
        public static final int btn_radio_on_to_off_mtrl_animation = 1894;

        @DrawableRes
        public static final int classify_search_icon = 1895;

        @DrawableRes
        public static final int common_gray_bg = 1896;

        @DrawableRes
        public static final int common_greencorner_bg = 1897;

        @DrawableRes
        public static final int confirm_pick_up_background = 1898;

        @DrawableRes
        public static final int countdown_gray_bg = 1899;

        @DrawableRes
        public static final int countdown_red_bg = 1900;

        @DrawableRes
        public static final int deputy_icon = 1901;

        @DrawableRes
        public static final int deputy_partner_manager_delete = 1902;

        @DrawableRes
        public static final int deputy_partner_manager_top_bg = 1903;

        @DrawableRes
        public static final int deputy_partner_search_clear = 1904;

        @DrawableRes
        public static final int deputy_partner_search_icon = 1905;

        @DrawableRes
        public static final int deputy_partner_search_select = 1906;

        @DrawableRes
        public static final int design_bottom_navigation_item_background = 1907;

        @DrawableRes
        public static final int design_fab_background = 1908;

        @DrawableRes
        public static final int design_ic_visibility = 1909;

        @DrawableRes
        public static final int design_ic_visibility_off = 1910;

        @DrawableRes
        public static final int design_password_eye = 1911;

        @DrawableRes
        public static final int design_snackbar_background = 1912;

        @DrawableRes
        public static final int dialog_confirm_bg = 1913;

        @DrawableRes
        public static final int dialog_confirm_bottom = 1914;

        @DrawableRes
        public static final int dialog_confirm_leftbg = 1915;

        @DrawableRes
        public static final int dialog_confirm_rightbg = 1916;

        @DrawableRes
        public static final int dialog_confirm_white_left_bg = 1917;

        @DrawableRes
        public static final int dialog_confirm_white_right_bg = 1918;

        @DrawableRes
        public static final int dialog_confirm_yun_bao_shape = 1919;

        @DrawableRes
        public static final int dialog_other_green_shape = 1920;

        @DrawableRes
        public static final int dotted_line_gray_shape = 1921;

        /**
          * A name that is an ordinary word is still just an int constant here. It has no special
          * meaning in this class and is numbered by position like its neighbours.
          */
        @DrawableRes
        public static final int empty = 1922;

        @DrawableRes
        public static final int eye_close = 1923;

        @DrawableRes
        public static final int eye_open = 1924;

        /**
          * The f-prefixed names are ordered as strings, not as numbers. f101 gets 1925 and the run
          * continues f104, f105 and onward, with values rising by one regardless of which digits appear
          * in each name.
          */
        @DrawableRes
        public static final int f101 = 1925;

        @DrawableRes
        public static final int f104 = 1926;

        @DrawableRes
        public static final int f105 = 1927;

        @DrawableRes
        public static final int f106 = 1928;

        @DrawableRes
        public static final int f108 = 1929;

        @DrawableRes
        public static final int f109 = 1930;

        /**
          * f11 is 1931 and lands after f109 (1930), not before f101. Comparing "f109" with "f11", the
          * third characters are '0' and '1', and '0' sorts lower, so f109 comes first. f11 then
          * precedes f110 (1932) because a name that is a prefix of another sorts first.
          */
        @DrawableRes
        public static final int f11 = 1931;

        @DrawableRes
        public static final int f110 = 1932;

        @DrawableRes
        public static final int f111 = 1933;

        @DrawableRes
        public static final int f112 = 1934;

        @DrawableRes
        public static final int f113 = 1935;

        @DrawableRes
        public static final int f114 = 1936;

        @DrawableRes
        public static final int f115 = 1937;

        @DrawableRes
        public static final int f116 = 1938;

        @DrawableRes
        public static final int f117 = 1939;

        @DrawableRes
        public static final int f118 = 1940;

        @DrawableRes
        public static final int f119 = 1941;

        @DrawableRes
        public static final int f12 = 1942;

        @DrawableRes
        public static final int f120 = 1943;

        @DrawableRes
        public static final int f121 = 1944;

        @DrawableRes
        public static final int f122 = 1945;

        @DrawableRes
        public static final int f123 = 1946;

        @DrawableRes
        public static final int f124 = 1947;

        @DrawableRes
        public static final int f125 = 1948;

        @DrawableRes
        public static final int f126 = 1949;

        @DrawableRes
        public static final int f127 = 1950;

        @DrawableRes
        public static final int f128 = 1951;

        @DrawableRes
        public static final int f129 = 1952;

        @DrawableRes
        public static final int f13 = 1953;

        @DrawableRes
        public static final int f130 = 1954;

        @DrawableRes
        public static final int f131 = 1955;

        @DrawableRes
        public static final int f132 = 1956;

        @DrawableRes
        public static final int f133 = 1957;

        @DrawableRes
        public static final int f134 = 1958;

        /**
          * f136 is 1959, directly after f134 at 1958. The value tracks the field's position, not the
          * number in its name, so a name with no field, such as f135, leaves no hole in the values.
          */
        @DrawableRes
        public static final int f136 = 1959;

        @DrawableRes
        public static final int f137 = 1960;

        @DrawableRes
        public static final int f138 = 1961;

        @DrawableRes
        public static final int f139 = 1962;

        @DrawableRes
        public static final int f14 = 1963;

        @DrawableRes
        public static final int f140 = 1964;

        @DrawableRes
        public static final int f141 = 1965;

        @DrawableRes
        public static final int f142 = 1966;

        @DrawableRes
        public static final int f143 = 1967;

        @DrawableRes
        public static final int f144 = 1968;

        @DrawableRes
        public static final int f145 = 1969;

        @DrawableRes
        public static final int f146 = 1970;

        @DrawableRes
        public static final int f147 = 1971;

        @DrawableRes
        public static final int f148 = 1972;

        @DrawableRes
        public static final int f149 = 1973;

        @DrawableRes
        public static final int f15 = 1974;

        @DrawableRes
        public static final int f150 = 1975;

        @DrawableRes
        public static final int f151 = 1976;

        @DrawableRes
        public static final int f152 = 1977;

        @DrawableRes
        public static final int f153 = 1978;

        @DrawableRes
        public static final int f154 = 1979;

        @DrawableRes
        public static final int f155 = 1980;

        /**
          * f156 at 1981 is the highest drawable value shown. The group ends here, well below the first
          * view id.
          */
        @DrawableRes
        public static final int f156 = 1981;
    }

    /**
      * View identifiers run without gaps from 3462 to 3561, 100 values, again ordered by the byte
      * order of the names. The drawable range 1773–1981 and this range do not overlap, so no shown
      * drawable constant equals any shown id constant.
      */
    public static final class id {
        @IdRes
        public static final int tv_right_action = 3462;

        @IdRes
        public static final int tv_routes = 3463;

        @IdRes
        public static final int tv_sales_amount = 3464;

        @IdRes
        public static final int tv_save = 3465;

        @IdRes
        public static final int tv_search = 3466;

        @IdRes
        public static final int tv_sec_decade = 3467;

        @IdRes
        public static final int tv_sec_unit = 3468;

        /**
          * The _head variants sort right after their base names, as in 3469 and then 3470. The base
          * name is a prefix of the variant, and a prefix always sorts first.
          */
        @IdRes
        public static final int tv_second_compensation_count = 3469;

        @IdRes
        public static final int tv_second_compensation_count_head = 3470;

        @IdRes
        public static final int tv_see_all_count = 3471;

        @IdRes
        public static final int tv_select_logistice_conpany = 3472;

        @IdRes
        public static final int tv_selected = 3473;

        @IdRes
        public static final int tv_share = 3474;

        @IdRes
        public static final int tv_sign = 3475;

        @IdRes
        public static final int tv_start_time = 3476;

        @IdRes
        public static final int tv_status = 3477;

        @IdRes
        public static final int tv_sum_count = 3478;

        @IdRes
        public static final int tv_sum_count_head = 3479;

        @IdRes
        public static final int tv_sum_quota = 3480;

        @IdRes
        public static final int tv_sum_quota_head = 3481;

        @IdRes
        public static final int tv_surplus_quota = 3482;

        @IdRes
        public static final int tv_surplus_quota_head = 3483;

        @IdRes
        public static final int tv_tab_state = 3484;

        @IdRes
        public static final int tv_tab_title = 3485;

        @IdRes
        public static final int tv_task_title = 3486;

        @IdRes
        public static final int tv_tel = 3487;

        @IdRes
        public static final int tv_text = 3488;

        @IdRes
        public static final int tv_time = 3489;

        @IdRes
        public static final int tv_time_over = 3490;

        @IdRes
        public static final int tv_time_status = 3491;

        @IdRes
        public static final int tv_title = 3492;

        @IdRes
        public static final int tv_title_camera = 3493;

        /**
          * tv_totalIncome (3494) and tv_totalProgress (3495) come before tv_total_arrive (3496).
          * Uppercase 'I' (0x49) and 'P' (0x50) sort below '_' (0x5F), so camel-case names land ahead of
          * their underscore siblings.
          */
        @IdRes
        public static final int tv_totalIncome = 3494;

        @IdRes
        public static final int tv_totalProgress = 3495;

        @IdRes
        public static final int tv_total_arrive = 3496;

        @IdRes
        public static final int tv_total_consume = 3497;

        @IdRes
        public static final int tv_total_count = 3498;

        @IdRes
        public static final int tv_total_money = 3499;

        @IdRes
        public static final int tv_total_order = 3500;

        @IdRes
        public static final int tv_total_return_money = 3501;

        @IdRes
        public static final int tv_two_refund_amount = 3502;

        @IdRes
        public static final int tv_type = 3503;

        @IdRes
        public static final int tv_un_arrive = 3504;

        @IdRes
        public static final int tv_use_quota = 3505;

        @IdRes
        public static final int tv_use_quota_head = 3506;

        @IdRes
        public static final int tv_user_id = 3507;

        @IdRes
        public static final int tv_user_name = 3508;

        @IdRes
        public static final int tv_work_order_discribe = 3509;

        @IdRes
        public static final int tv_work_order_discribe_head = 3510;

        @IdRes
        public static final int tv_work_order_num = 3511;

        @IdRes
        public static final int tv_work_order_num_head = 3512;

        @IdRes
        public static final int tv_work_order_type = 3513;

        /**
          * ucrop at 3514 comes before ucrop_frame at 3515 because it is a prefix of that name. The tv_
          * block ends at 3513 because "tv" sorts below "uc".
          */
        @IdRes
        public static final int ucrop = 3514;

        @IdRes
        public static final int ucrop_frame = 3515;

        @IdRes
        public static final int ucrop_mulit_photobox = 3516;

        @IdRes
        public static final int ucrop_photobox = 3517;

        @IdRes
        public static final int unchecked = 3518;

        @IdRes
        public static final int uniform = 3519;

        @IdRes
        public static final int unlabeled = 3520;

        /**
          * up (3521) comes before userContainer (3522) because 'p' sorts below 's' in the second
          * character. The uppercase C later in the name plays no part in this comparison.
          */
        @IdRes
        public static final int up = 3521;

        @IdRes
        public static final int userContainer = 3522;

        @IdRes
        public static final int video_line = 3523;

        @IdRes
        public static final int video_preview = 3524;

        @IdRes
        public static final int video_view = 3525;

        /**
          * viewBorder (3526) comes before every view_ name for the same reason as the tv_total names.
          * 'B' (0x42) sorts below '_' (0x5F) at the fifth character.
          */
        @IdRes
        public static final int viewBorder = 3526;

        @IdRes
        public static final int view_center_line = 3527;

        @IdRes
        public static final int view_header_search = 3528;

        @IdRes
        public static final int view_hor_line = 3529;

        /**
          * The numbered line ids view_line0 to view_line3 take 3530 to 3533 in digit order. Here single
          * digits make string order and numeric order agree, unlike the f-prefixed drawables.
          */
        @IdRes
        public static final int view_line0 = 3530;

        @IdRes
        public static final int view_line1 = 3531;

        @IdRes
        public static final int view_line2 = 3532;

        @IdRes
        public static final int view_line3 = 3533;

        @IdRes
        public static final int view_offset_helper = 3534;

        @IdRes
        public static final int view_overlay = 3535;

        @IdRes
        public static final int view_partner_task = 3536;

        @IdRes
        public static final int view_return_exchange_editview = 3537;

        @IdRes
        public static final int view_title = 3538;

        @IdRes
        public static final int visible = 3539;

        @IdRes
        public static final int webView = 3540;

        /**
          * wrap (3541) comes before wrap_content (3542) and the wrapper_ names (3543 to 3546). The
          * shortest name is a prefix of the others, so it sorts first.
          */
        @IdRes
        public static final int wrap = 3541;

        @IdRes
        public static final int wrap_content = 3542;

        @IdRes
        public static final int wrapper_controls = 3543;

        @IdRes
        public static final int wrapper_reset_rotate = 3544;

        @IdRes
        public static final int wrapper_rotate_by_angle = 3545;

        @IdRes
        public static final int wrapper_states = 3546;

        @IdRes
        public static final int year = 3547;

        @IdRes
        public static final int yesId = 3548;

        /**
          * All zxing_ ids take the last values, 3549 to 3561, because 'z' sorts after every other
          * leading letter in the group. They are consecutive in name order like the rest.
          */
        @IdRes
        public static final int zxing_back_button = 3549;

        @IdRes
        public static final int zxing_barcode_scanner = 3550;

        @IdRes
        public static final int zxing_barcode_surface = 3551;

        @IdRes
        public static final int zxing_camera_closed = 3552;

        @IdRes
        public static final int zxing_camera_error = 3553;

        @IdRes
        public static final int zxing_decode = 3554;

        @IdRes
        public static final int zxing_decode_failed = 3555;

        @IdRes
        public static final int zxing_decode_succeeded = 3556;

        @IdRes
        public static final int zxing_possible_result_points = 3557;

        @IdRes
        public static final int zxing_preview_failed = 3558;

        @IdRes
        public static final int zxing_prewiew_size_ready = 3559;

        @IdRes
        public static final int zxing_status_view = 3560;

        /**
          * 3561 is the highest view id shown and closes the group. Any name that sorts after this one
          * would take the next value in the same scheme.
          */
        @IdRes
        public static final int zxing_viewfinder_view = 3561;

        // The ids that the partner files bind and that the class lacked, numbered after the highest value above.
        @IdRes
        public static final int RCRelativeLayout = 5819;
        @IdRes
        public static final int ago_remove_commonErrorView = 5820;
        @IdRes
        public static final int ago_remove_headerTitle = 5821;
        @IdRes
        public static final int ago_remove_recyclerView = 5822;
        @IdRes
        public static final int ago_remove_searchView = 5823;
        @IdRes
        public static final int btn_add = 5824;
        @IdRes
        public static final int btn_cancle_retry_apply = 5825;
        @IdRes
        public static final int btn_captcha = 5826;
        @IdRes
        public static final int btn_check = 5827;
        @IdRes
        public static final int btn_save = 5828;
        @IdRes
        public static final int btn_submit = 5829;
        @IdRes
        public static final int civ_user_avatar = 5830;
        @IdRes
        public static final int cl_achievement_center = 5831;
        @IdRes
        public static final int cl_content = 5832;
        @IdRes
        public static final int cl_deputy_partner = 5833;
        @IdRes
        public static final int cl_totalIncome = 5834;
        @IdRes
        public static final int commonErrorView = 5835;
        @IdRes
        public static final int commonErrorViewPickUpOrder = 5836;
        @IdRes
        public static final int common_error_view = 5837;
        @IdRes
        public static final int common_headerView_has_pick_up = 5838;
        @IdRes
        public static final int common_header_title = 5839;
        @IdRes
        public static final int et_bank_card_name = 5840;
        @IdRes
        public static final int et_bank_card_num = 5841;
        @IdRes
        public static final int et_captcha = 5842;
        @IdRes
        public static final int et_id_num = 5843;
        @IdRes
        public static final int et_name = 5844;
        @IdRes
        public static final int et_phone_num = 5845;
        @IdRes
        public static final int history_order_pre_icon = 5846;
        @IdRes
        public static final int history_order_pre_info = 5847;
        @IdRes
        public static final int history_order_pre_price = 5848;
        @IdRes
        public static final int history_order_pre_recycleView = 5849;
        @IdRes
        public static final int history_order_pre_refreshLayout = 5850;
        @IdRes
        public static final int history_order_search_layout = 5851;
        @IdRes
        public static final int history_order_search_layout_edit = 5852;
        @IdRes
        public static final int history_order_search_layout_search = 5853;
        @IdRes
        public static final int history_order_search_viewPager = 5854;
        @IdRes
        public static final int history_order_search_xtab = 5855;
        @IdRes
        public static final int history_pre_header_address = 5856;
        @IdRes
        public static final int history_pre_header_nick = 5857;
        @IdRes
        public static final int invite_headerTitle = 5858;
        @IdRes
        public static final int invite_textView = 5859;
        @IdRes
        public static final int iv_achievement_center_eye = 5860;
        @IdRes
        public static final int iv_afterSale = 5861;
        @IdRes
        public static final int iv_afterSale_deputy = 5862;
        @IdRes
        public static final int iv_back = 5863;
        @IdRes
        public static final int iv_comeTip = 5864;
        @IdRes
        public static final int iv_comeTip_deputy = 5865;
        @IdRes
        public static final int iv_deliverToHome = 5866;
        @IdRes
        public static final int iv_delivery = 5867;
        @IdRes
        public static final int iv_delivery_deputy = 5868;
        @IdRes
        public static final int iv_goods = 5869;
        @IdRes
        public static final int iv_head = 5870;
        @IdRes
        public static final int iv_historyGroup = 5871;
        @IdRes
        public static final int iv_image = 5872;
        @IdRes
        public static final int iv_income_hide = 5873;
        @IdRes
        public static final int iv_invite_image_qr = 5874;
        @IdRes
        public static final int iv_manageAssistant = 5875;
        @IdRes
        public static final int iv_manageMember = 5876;
        @IdRes
        public static final int iv_my_income_history = 5877;
        @IdRes
        public static final int iv_notice = 5878;
        @IdRes
        public static final int iv_play_bill = 5879;
        @IdRes
        public static final int iv_qrCode = 5880;
        @IdRes
        public static final int iv_rest = 5881;
        @IdRes
        public static final int iv_scanCode = 5882;
        @IdRes
        public static final int iv_scanCode_deputy = 5883;
        @IdRes
        public static final int iv_screen_image = 5884;
        @IdRes
        public static final int iv_showCode = 5885;
        @IdRes
        public static final int iv_signCode = 5886;
        @IdRes
        public static final int iv_signCode_deputy = 5887;
        @IdRes
        public static final int iv_status = 5888;
        @IdRes
        public static final int iv_unSignOrder = 5889;
        @IdRes
        public static final int iv_unSignOrder_deputy = 5890;
        @IdRes
        public static final int listview1 = 5891;
        @IdRes
        public static final int listview2 = 5892;
        @IdRes
        public static final int ll_after_sale_answer = 5893;
        @IdRes
        public static final int ll_approval_amount = 5894;
        @IdRes
        public static final int ll_approval_str = 5895;
        @IdRes
        public static final int ll_deputy_partner_function = 5896;
        @IdRes
        public static final int ll_income = 5897;
        @IdRes
        public static final int ll_logistics = 5898;
        @IdRes
        public static final int ll_manager = 5899;
        @IdRes
        public static final int ll_partner_function = 5900;
        @IdRes
        public static final int ll_partner_setting = 5901;
        @IdRes
        public static final int ll_refund_amount = 5902;
        @IdRes
        public static final int ll_refund_count = 5903;
        @IdRes
        public static final int ll_return_goods_way = 5904;
        @IdRes
        public static final int ll_save = 5905;
        @IdRes
        public static final int ll_share = 5906;
        @IdRes
        public static final int ll_tip = 5907;
        @IdRes
        public static final int ll_two_refund_amount = 5908;
        @IdRes
        public static final int ly_balance = 5909;
        @IdRes
        public static final int mapview = 5910;
        @IdRes
        public static final int no_pick_up_commonErrorView = 5911;
        @IdRes
        public static final int no_pick_up_recyclerView = 5912;
        @IdRes
        public static final int no_pick_up_topView = 5913;
        @IdRes
        public static final int orderMember_xTab = 5914;
        @IdRes
        public static final int order_group_header = 5915;
        @IdRes
        public static final int order_group_header_id = 5916;
        @IdRes
        public static final int order_group_header_img = 5917;
        @IdRes
        public static final int order_group_header_nick = 5918;
        @IdRes
        public static final int order_group_header_search = 5919;
        @IdRes
        public static final int order_group_viewPager = 5920;
        @IdRes
        public static final int order_group_xTab = 5921;
        @IdRes
        public static final int partner_sales_rank_listRecyclerView = 5922;
        @IdRes
        public static final int partner_sales_rank_textView = 5923;
        @IdRes
        public static final int partner_sales_refreshLayout = 5924;
        @IdRes
        public static final int pending_order_headerTitle = 5925;
        @IdRes
        public static final int pending_order_searchView = 5926;
        @IdRes
        public static final int pending_order_tabLayout = 5927;
        @IdRes
        public static final int pick_up_commonErrorView = 5928;
        @IdRes
        public static final int pick_up_recyclerView = 5929;
        @IdRes
        public static final int recyclerView = 5930;
        @IdRes
        public static final int recycler_view = 5931;
        @IdRes
        public static final int reddot = 5932;
        @IdRes
        public static final int refreshLayout = 5933;
        @IdRes
        public static final int rl_bank = 5934;
        @IdRes
        public static final int rl_bank_card = 5935;
        @IdRes
        public static final int rl_content = 5936;
        @IdRes
        public static final int rl_handle_last_status = 5937;
        @IdRes
        public static final int rl_invite_partner = 5938;
        @IdRes
        public static final int rl_my_sales_month = 5939;
        @IdRes
        public static final int rl_partner_task = 5940;
        @IdRes
        public static final int rl_phone = 5941;
        @IdRes
        public static final int rl_playbill_content = 5942;
        @IdRes
        public static final int rl_qrCode = 5943;
        @IdRes
        public static final int rl_relax = 5944;
        @IdRes
        public static final int rl_return_btn = 5945;
        @IdRes
        public static final int rl_show_code = 5946;
        @IdRes
        public static final int rl_trade_history = 5947;
        @IdRes
        public static final int rv = 5948;
        @IdRes
        public static final int rv_after_sale_answer = 5949;
        @IdRes
        public static final int rv_handle_detail = 5950;
        @IdRes
        public static final int rv_partner_task = 5951;
        @IdRes
        public static final int rv_pick_up_order = 5952;
        @IdRes
        public static final int rv_return_images = 5953;
        @IdRes
        public static final int rv_search_result = 5954;
        @IdRes
        public static final int sales_perform_errorView = 5955;
        @IdRes
        public static final int sales_perform_recyclerView = 5956;
        @IdRes
        public static final int sales_perform_refreshLayout = 5957;
        @IdRes
        public static final int search_clear_editText = 5958;
        @IdRes
        public static final int search_img = 5959;
        @IdRes
        public static final int send_result_sending = 5960;
        @IdRes
        public static final int send_result_success = 5961;
        @IdRes
        public static final int smartRefreshLayout = 5962;
        @IdRes
        public static final int smart_refresh_layout = 5963;
        @IdRes
        public static final int tab_type = 5964;
        @IdRes
        public static final int text_search = 5965;
        @IdRes
        public static final int text_search_btn = 5966;
        @IdRes
        public static final int titleBar = 5967;
        @IdRes
        public static final int tv_achievement_center = 5968;
        @IdRes
        public static final int tv_address = 5969;
        @IdRes
        public static final int tv_address_head = 5970;
        @IdRes
        public static final int tv_agreement = 5971;
        @IdRes
        public static final int tv_approval_amount = 5972;
        @IdRes
        public static final int tv_approval_str = 5973;
        @IdRes
        public static final int tv_arrived = 5974;
        @IdRes
        public static final int tv_balance = 5975;
        @IdRes
        public static final int tv_bank_card_name = 5976;
        @IdRes
        public static final int tv_bank_card_num = 5977;
        @IdRes
        public static final int tv_buy_count = 5978;
        @IdRes
        public static final int tv_buy_person_head = 5979;
        @IdRes
        public static final int tv_buy_person_name = 5980;
        @IdRes
        public static final int tv_cannot_notice = 5981;
        @IdRes
        public static final int tv_captcha = 5982;
        @IdRes
        public static final int tv_confirm_pick_up = 5983;
        @IdRes
        public static final int tv_date = 5984;
        @IdRes
        public static final int tv_edit_logistics_num = 5985;
        @IdRes
        public static final int tv_end_time = 5986;
        @IdRes
        public static final int tv_expectedEarn = 5987;
        @IdRes
        public static final int tv_goods_name = 5988;
        @IdRes
        public static final int tv_handle_detail = 5989;
        @IdRes
        public static final int tv_handle_last_status = 5990;
        @IdRes
        public static final int tv_handle_status = 5991;
        @IdRes
        public static final int tv_handle_type = 5992;
        @IdRes
        public static final int tv_handle_type_head = 5993;
        @IdRes
        public static final int tv_header_earcPrice = 5994;
        @IdRes
        public static final int tv_header_info = 5995;
        @IdRes
        public static final int tv_house = 5996;
        @IdRes
        public static final int tv_id = 5997;
        @IdRes
        public static final int tv_id_num = 5998;
        @IdRes
        public static final int tv_income = 5999;
        @IdRes
        public static final int tv_input = 6000;
        @IdRes
        public static final int tv_know = 6001;
        @IdRes
        public static final int tv_logistics_address = 6002;
        @IdRes
        public static final int tv_logistics_namephone = 6003;
        @IdRes
        public static final int tv_look_logistics = 6004;
        @IdRes
        public static final int tv_my_sales_month = 6005;
        @IdRes
        public static final int tv_name = 6006;
        @IdRes
        public static final int tv_nickname = 6007;
        @IdRes
        public static final int tv_no_data = 6008;
        @IdRes
        public static final int tv_notice = 6009;
        @IdRes
        public static final int tv_orderCount = 6010;
        @IdRes
        public static final int tv_ordinary_count = 6011;
        @IdRes
        public static final int tv_partner_name = 6012;
        @IdRes
        public static final int tv_partner_status = 6013;
        @IdRes
        public static final int tv_phoneNum = 6014;
        @IdRes
        public static final int tv_phone_num = 6015;
        @IdRes
        public static final int tv_press = 6016;
        @IdRes
        public static final int tv_rank = 6017;
        @IdRes
        public static final int tv_realityPay = 6018;
        @IdRes
        public static final int tv_refund_amount = 6019;
        @IdRes
        public static final int tv_refund_count = 6020;
        @IdRes
        public static final int tv_refund_way = 6021;
        @IdRes
        public static final int tv_refund_way_head = 6022;
        @IdRes
        public static final int tv_relate_order = 6023;
        @IdRes
        public static final int tv_relate_order_head = 6024;
        @IdRes
        public static final int tv_return_goods_image = 6025;
        @IdRes
        public static final int tv_return_goods_way = 6026;
        @IdRes
        public static final int tv_selesAmount = 6027;
        @IdRes
        public static final int view_PartnerTask = 6028;
    }

    /**
      * The lowercase nested class names act as separate namespaces, so one field name could exist
      * under menu, string and style without a clash. The class string does not hide java.lang.String,
      * because Java names are case-sensitive.
      */
    public static final class menu {
        @MenuRes
        public static final int ucrop_menu_activity = 3872;
    }

    /**
      * Holds 217 string constants, 3873 through 4089, with no gaps or repeats (4089 minus 3873 plus
      * one). Names are ordered by character code, and the underscore (95) sorts before lowercase
      * letters. That is why abc_activity_chooser_view_see_all (3877) comes before
      * abc_activitychooserview_choose_application (3878).
      */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 3873;
        @StringRes
        public static final int abc_action_bar_up_description = 3874;
        @StringRes
        public static final int abc_action_menu_overflow_description = 3875;
        @StringRes
        public static final int abc_action_mode_done = 3876;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 3877;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 3878;
        @StringRes
        public static final int abc_capital_off = 3879;
        @StringRes
        public static final int abc_capital_on = 3880;
        @StringRes
        public static final int abc_font_family_body_1_material = 3881;
        @StringRes
        public static final int abc_font_family_body_2_material = 3882;
        @StringRes
        public static final int abc_font_family_button_material = 3883;
        @StringRes
        public static final int abc_font_family_caption_material = 3884;
        @StringRes
        public static final int abc_font_family_display_1_material = 3885;
        @StringRes
        public static final int abc_font_family_display_2_material = 3886;
        @StringRes
        public static final int abc_font_family_display_3_material = 3887;
        @StringRes
        public static final int abc_font_family_display_4_material = 3888;
        @StringRes
        public static final int abc_font_family_headline_material = 3889;
        @StringRes
        public static final int abc_font_family_menu_material = 3890;
        @StringRes
        public static final int abc_font_family_subhead_material = 3891;
        @StringRes
        public static final int abc_font_family_title_material = 3892;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 3893;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 3894;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 3895;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 3896;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 3897;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 3898;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 3899;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 3900;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 3901;
        @StringRes
        public static final int abc_prepend_shortcut_label = 3902;
        @StringRes
        public static final int abc_search_hint = 3903;
        @StringRes
        public static final int abc_searchview_description_clear = 3904;
        @StringRes
        public static final int abc_searchview_description_query = 3905;
        @StringRes
        public static final int abc_searchview_description_search = 3906;
        @StringRes
        public static final int abc_searchview_description_submit = 3907;
        @StringRes
        public static final int abc_searchview_description_voice = 3908;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 3909;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 3910;
        @StringRes
        public static final int abc_toolbar_collapse_description = 3911;
        @StringRes
        public static final int app_name = 3912;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 3913;
        @StringRes
        public static final int arrival_notice_top_view = 3914;
        @StringRes
        public static final int bottom_sheet_behavior = 3915;
        @StringRes
        public static final int brvah_app_name = 3916;
        @StringRes
        public static final int brvah_load_end = 3917;
        @StringRes
        public static final int brvah_load_failed = 3918;
        @StringRes
        public static final int brvah_loading = 3919;
        /**
          * This is one of five cancel-named strings, alongside editor_cancel (3930), pickerview_cancel
          * (3979), picture_cancel (3994) and text_cancel (4063). Each has its own value, so a switch
          * can tell them apart, and a caller must pick the one it means; no two of them compare equal.
          */
        @StringRes
        public static final int cancel_label = 3920;
        @StringRes
        public static final int character_counter_content_description = 3921;
        @StringRes
        public static final int character_counter_pattern = 3922;
        @StringRes
        public static final int complete = 3923;
        @StringRes
        public static final int confirm_has_pick_up = 3924;
        @StringRes
        public static final int confirm_pick_up = 3925;
        @StringRes
        public static final int delivery_setting_tip_one = 3926;
        @StringRes
        public static final int delivery_setting_tip_three = 3927;
        @StringRes
        public static final int delivery_setting_tip_two = 3928;
        @StringRes
        public static final int dialog_title = 3929;
        @StringRes
        public static final int editor_cancel = 3930;
        @StringRes
        public static final int editor_complete = 3931;
        @StringRes
        public static final int editor_drag_to_delete = 3932;
        @StringRes
        public static final int editor_handle = 3933;
        @StringRes
        public static final int editor_release_to_delete = 3934;
        @StringRes
        public static final int editor_restore = 3935;
        @StringRes
        public static final int editor_title = 3936;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 3937;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 3938;
        @StringRes
        public static final int fgh_mask_bottom = 3939;
        @StringRes
        public static final int fgh_mask_top_pull = 3940;
        @StringRes
        public static final int fgh_mask_top_release = 3941;
        @StringRes
        public static final int fgh_text_game_over = 3942;
        @StringRes
        public static final int fgh_text_loading = 3943;
        @StringRes
        public static final int fgh_text_loading_failed = 3944;
        @StringRes
        public static final int fgh_text_loading_finish = 3945;
        /**
          * This value is distinct from picture_gif_tag (4004) and ucrop_gif_tag (4075). Names that
          * differ only by prefix still carry separate values, so a comparison against one never matches
          * the others.
          */
        @StringRes
        public static final int gif_tag = 3946;
        @StringRes
        public static final int gravity_center = 3947;
        @StringRes
        public static final int gravity_left = 3948;
        @StringRes
        public static final int gravity_right = 3949;
        @StringRes
        public static final int has_pick_up = 3950;
        @StringRes
        public static final int hello_blank_fragment = 3951;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 3952;
        @StringRes
        public static final int image_view_describe = 3953;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 3954;
        @StringRes
        public static final int my_account_balance = 3955;
        @StringRes
        public static final int my_income = 3956;
        /**
          * Values follow name order, not meaning: no is 3957 while yes is 4085. Their numeric distance
          * of 128 says nothing about how the two relate, and their order comes only from 'n' sorting
          * before 'y'.
          */
        @StringRes
        public static final int no = 3957;
        @StringRes
        public static final int no_pick_up_name = 3958;
        @StringRes
        public static final int no_pick_up_order_number = 3959;
        @StringRes
        public static final int no_pick_up_order_time = 3960;
        @StringRes
        public static final int no_pick_up_phone = 3961;
        @StringRes
        public static final int ok_label = 3962;
        @StringRes
        public static final int password_toggle_content_description = 3963;
        @StringRes
        public static final int path_password_eye = 3964;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 3965;
        @StringRes
        public static final int path_password_eye_mask_visible = 3966;
        @StringRes
        public static final int path_password_strike_through = 3967;
        @StringRes
        public static final int permission_call = 3968;
        @StringRes
        public static final int permission_camera = 3969;
        @StringRes
        public static final int permission_contact = 3970;
        @StringRes
        public static final int permission_jump_failed = 3971;
        @StringRes
        public static final int permission_location = 3972;
        @StringRes
        public static final int permission_phone_status = 3973;
        @StringRes
        public static final int permission_storage = 3974;
        @StringRes
        public static final int permission_undefined = 3975;
        /**
          * phoenix_message_max_number (3976) comes before phoenix_message_min_number (3977) because 'a'
          * (97) is lower than 'i' (105). This is a worked case of the character-code ordering that
          * decides every value in this class.
          */
        @StringRes
        public static final int phoenix_message_max_number = 3976;
        @StringRes
        public static final int phoenix_message_min_number = 3977;
        @StringRes
        public static final int pick_up_order = 3978;
        @StringRes
        public static final int pickerview_cancel = 3979;
        @StringRes
        public static final int pickerview_day = 3980;
        @StringRes
        public static final int pickerview_hours = 3981;
        @StringRes
        public static final int pickerview_minutes = 3982;
        @StringRes
        public static final int pickerview_month = 3983;
        @StringRes
        public static final int pickerview_seconds = 3984;
        @StringRes
        public static final int pickerview_submit = 3985;
        @StringRes
        public static final int pickerview_year = 3986;
        @StringRes
        public static final int picture_all_audio = 3987;
        @StringRes
        public static final int picture_audio = 3988;
        @StringRes
        public static final int picture_audio_empty = 3989;
        @StringRes
        public static final int picture_audio_error = 3990;
        @StringRes
        public static final int picture_camera = 3991;
        @StringRes
        public static final int picture_camera_roll = 3992;
        @StringRes
        public static final int picture_camera_roll_num = 3993;
        @StringRes
        public static final int picture_cancel = 3994;
        @StringRes
        public static final int picture_completed = 3995;
        @StringRes
        public static final int picture_confirm = 3996;
        @StringRes
        public static final int picture_data_exception = 3997;
        @StringRes
        public static final int picture_done = 3998;
        @StringRes
        public static final int picture_done_front_num = 3999;
        @StringRes
        public static final int picture_empty = 4000;
        @StringRes
        public static final int picture_empty_audio_title = 4001;
        @StringRes
        public static final int picture_empty_title = 4002;
        @StringRes
        public static final int picture_error = 4003;
        @StringRes
        public static final int picture_gif_tag = 4004;
        @StringRes
        public static final int picture_jurisdiction = 4005;
        @StringRes
        public static final int picture_long_chart = 4006;
        @StringRes
        public static final int picture_message_audio_max_num = 4007;
        @StringRes
        public static final int picture_message_max_num = 4008;
        @StringRes
        public static final int picture_message_video_max_num = 4009;
        @StringRes
        public static final int picture_min_img_num = 4010;
        @StringRes
        public static final int picture_min_video_num = 4011;
        @StringRes
        public static final int picture_not_crop_data = 4012;
        @StringRes
        public static final int picture_original_image = 4013;
        @StringRes
        public static final int picture_pause_audio = 4014;
        @StringRes
        public static final int picture_photograph = 4015;
        @StringRes
        public static final int picture_play_audio = 4016;
        @StringRes
        public static final int picture_please = 4017;
        @StringRes
        public static final int picture_please_select = 4018;
        @StringRes
        public static final int picture_preview = 4019;
        @StringRes
        public static final int picture_preview_image_num = 4020;
        @StringRes
        public static final int picture_preview_num = 4021;
        @StringRes
        public static final int picture_prompt = 4022;
        @StringRes
        public static final int picture_prompt_content = 4023;
        @StringRes
        public static final int picture_quit_audio = 4024;
        @StringRes
        public static final int picture_record_video = 4025;
        @StringRes
        public static final int picture_rule = 4026;
        @StringRes
        public static final int picture_save_error = 4027;
        @StringRes
        public static final int picture_save_success = 4028;
        @StringRes
        public static final int picture_select = 4029;
        @StringRes
        public static final int picture_send = 4030;
        @StringRes
        public static final int picture_send_num = 4031;
        @StringRes
        public static final int picture_stop_audio = 4032;
        @StringRes
        public static final int picture_take_picture = 4033;
        @StringRes
        public static final int picture_tape = 4034;
        @StringRes
        public static final int picture_video_error = 4035;
        @StringRes
        public static final int picture_video_toast = 4036;
        @StringRes
        public static final int picture_warning = 4037;
        @StringRes
        public static final int query = 4038;
        @StringRes
        public static final int query_from_phone_or_wechat = 4039;
        @StringRes
        public static final int query_result = 4040;
        @StringRes
        public static final int scan_pick_up = 4041;
        @StringRes
        public static final int search_menu_title = 4042;
        @StringRes
        public static final int settings_photo_quality_title = 4043;
        @StringRes
        public static final int settings_video_quality_title = 4044;
        /**
          * The srl_ constants occupy the contiguous run 4045 to 4061. The footer entries (4047 to 4053)
          * come before the header entries (4054 to 4061) because 'f' precedes 'h'.
          */
        @StringRes
        public static final int srl_component_falsify = 4045;
        @StringRes
        public static final int srl_content_empty = 4046;
        @StringRes
        public static final int srl_footer_failed = 4047;
        @StringRes
        public static final int srl_footer_finish = 4048;
        @StringRes
        public static final int srl_footer_loading = 4049;
        @StringRes
        public static final int srl_footer_nothing = 4050;
        @StringRes
        public static final int srl_footer_pulling = 4051;
        @StringRes
        public static final int srl_footer_refreshing = 4052;
        @StringRes
        public static final int srl_footer_release = 4053;
        @StringRes
        public static final int srl_header_failed = 4054;
        @StringRes
        public static final int srl_header_finish = 4055;
        @StringRes
        public static final int srl_header_loading = 4056;
        @StringRes
        public static final int srl_header_pulling = 4057;
        @StringRes
        public static final int srl_header_refreshing = 4058;
        @StringRes
        public static final int srl_header_release = 4059;
        @StringRes
        public static final int srl_header_secondary = 4060;
        @StringRes
        public static final int srl_header_update = 4061;
        @StringRes
        public static final int status_bar_notification_info_overflow = 4062;
        /**
          * text_cancel (4063) comes before text_chongpai (4064) because 'a' precedes 'h' at the first
          * differing character. The remaining text_ names then continue one apart up to text_tumo_ing
          * at 4073.
          */
        @StringRes
        public static final int text_cancel = 4063;
        @StringRes
        public static final int text_chongpai = 4064;
        @StringRes
        public static final int text_edit = 4065;
        @StringRes
        public static final int text_finish = 4066;
        @StringRes
        public static final int text_hide_model = 4067;
        @StringRes
        public static final int text_load_finish = 4068;
        @StringRes
        public static final int text_next = 4069;
        @StringRes
        public static final int text_rotate_ing = 4070;
        @StringRes
        public static final int text_show_model = 4071;
        @StringRes
        public static final int text_tag_ing = 4072;
        @StringRes
        public static final int text_tumo_ing = 4073;
        /**
          * The ucrop_ strings, 4074 to 4079, share their prefix with the menu constant and the ucrop_
          * styles, yet each sits in a different nested class with a different value. For example,
          * ucrop_menu_crop here is 4078, while ucrop_menu_activity under menu is 3872.
          */
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 4074;
        @StringRes
        public static final int ucrop_gif_tag = 4075;
        @StringRes
        public static final int ucrop_label_edit_photo = 4076;
        @StringRes
        public static final int ucrop_label_original = 4077;
        @StringRes
        public static final int ucrop_menu_crop = 4078;
        @StringRes
        public static final int ucrop_mutate_exception_hint = 4079;
        @StringRes
        public static final int x_recycler_click_load_more = 4080;
        @StringRes
        public static final int x_recycler_data_empty = 4081;
        @StringRes
        public static final int x_recycler_load_error = 4082;
        @StringRes
        public static final int x_recycler_load_more_message = 4083;
        @StringRes
        public static final int x_recycler_more_not = 4084;
        @StringRes
        public static final int yes = 4085;
        @StringRes
        public static final int zxing_app_name = 4086;
        @StringRes
        public static final int zxing_button_ok = 4087;
        @StringRes
        public static final int zxing_msg_camera_framework_bug = 4088;
        /**
          * This is the last string constant, at 4089. The next value used anywhere in this file is the
          * first style constant, 4559. That leaves 4090 to 4558, which is 469 values, unassigned among
          * the constants shown here.
          */
        @StringRes
        public static final int zxing_msg_default_status = 4089;
    }

    public static final class style {
        @StyleRes
        public static final int AlertDialog_AppCompat = 4090;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 4091;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 4092;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 4093;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 4094;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 4095;
        /**
         * AppTheme's 4096 sits between the Animation_ and Base_ entries, because "Ap" sorts after
         * "An" and before "B".
         */
        @StyleRes
        public static final int AppTheme = 4096;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 4097;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 4098;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 4099;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 4100;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 4101;
        @StyleRes
        public static final int Base_CardView = 4102;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4103;
        /**
         * Valued above Base_DialogWindowTitleBackground_AppCompat (4103) because uppercase 'B'
         * ranks below '_' in ASCII, so the longer name sorts first.
         */
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 4104;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 4105;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 4106;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 4107;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 4108;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 4109;
        /**
         * Display1 to Display4 take 4110 to 4113 in digit order, and Display4 holds the highest
         * style value in the class.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 4110;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 4111;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 4112;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 4113;

        /**
         * First entry and lowest value. Ordering is by raw character code, not by word meaning, so
         * uppercase letters sort before underscores. Because the values are contiguous, inserting
         * a new name at its sorted place while keeping the run gapless would shift every later
         * value by one. Every class that reads a shifted constant then has to be recompiled,
         * because it holds a copied value.
         */
        public static final int Base_TextAppearance_AppCompat_Headline = 4114;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4115;
        public static final int Base_TextAppearance_AppCompat_Large = 4116;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4117;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4118;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4119;
        public static final int Base_TextAppearance_AppCompat_Medium = 4120;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4121;
        public static final int Base_TextAppearance_AppCompat_Menu = 4122;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4123;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4124;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4125;
        public static final int Base_TextAppearance_AppCompat_Small = 4126;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4127;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4128;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4129;
        public static final int Base_TextAppearance_AppCompat_Title = 4130;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4131;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4132;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4133;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4134;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4135;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4136;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4137;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4138;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4139;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4140;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4141;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4142;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4143;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4144;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4145;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4146;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4147;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4148;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4149;
        /**
         * This run changes from Base_TextAppearance_AppCompat to Base_TextAppearance_Widget. 'W'
         * sorts after 'A', so the Widget names follow all the AppCompat ones.
         */
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4150;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4151;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4152;
        /**
         * Base_ThemeOverlay comes before Base_Theme_ because the letter 'O' has a lower code than
         * the underscore. Worked example: this name sits 39 places after the first entry, so its
         * value is 4114 + 39 = 4153.
         */
        public static final int Base_ThemeOverlay_AppCompat = 4153;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4154;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4155;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4156;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4157;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4158;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4159;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4160;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4161;
        /**
         * The Base_Theme_ run starts here at 4162. It is placed after every Base_ThemeOverlay name
         * for the ordering reason given above.
         */
        public static final int Base_Theme_AppCompat = 4162;
        public static final int Base_Theme_AppCompat_CompactMenu = 4163;
        public static final int Base_Theme_AppCompat_Dialog = 4164;
        /**
         * DialogWhenLarge takes 4165, ahead of Dialog_Alert at 4166, because 'W' has a lower code
         * than '_'. The same split repeats in the Light and MaterialComponents runs below.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4165;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4166;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4167;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4168;
        public static final int Base_Theme_AppCompat_Light = 4169;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4170;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4171;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4172;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4173;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4174;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4175;
        /**
         * MaterialComponents names follow the AppCompat ones because 'M' sorts after 'A'. Bridge
         * variants sit right after their base name because the base name is a prefix of the Bridge
         * name.
         */
        public static final int Base_Theme_MaterialComponents = 4176;
        public static final int Base_Theme_MaterialComponents_Bridge = 4177;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4178;
        public static final int Base_Theme_MaterialComponents_Dialog = 4179;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4180;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4181;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4182;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4183;
        public static final int Base_Theme_MaterialComponents_Light = 4184;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4185;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4186;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4187;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4188;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4189;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4190;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4191;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4192;
        /**
         * Base_Theme_NoActionBar closes the Base_Theme_ run at 4193, since 'N' sorts after 'M'.
         */
        public static final int Base_Theme_NoActionBar = 4193;
        /**
         * Base_V14 follows every Base_Theme name because 'V' sorts after 'T'. The versioned runs
         * that follow are ordered by the characters of their digits, not by numeric size.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4194;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4195;
        public static final int Base_V14_Theme_MaterialComponents = 4196;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4197;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4198;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4199;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4200;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4201;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4202;
        public static final int Base_V14_Widget_Design_AppBarLayout = 4203;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4204;
        public static final int Base_V21_Theme_AppCompat = 4205;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4206;
        public static final int Base_V21_Theme_AppCompat_Light = 4207;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4208;
        public static final int Base_V21_Widget_Design_AppBarLayout = 4209;
        public static final int Base_V22_Theme_AppCompat = 4210;
        public static final int Base_V22_Theme_AppCompat_Light = 4211;
        public static final int Base_V23_Theme_AppCompat = 4212;
        public static final int Base_V23_Theme_AppCompat_Light = 4213;
        public static final int Base_V26_Theme_AppCompat = 4214;
        public static final int Base_V26_Theme_AppCompat_Light = 4215;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4216;
        public static final int Base_V26_Widget_Design_AppBarLayout = 4217;
        /**
         * Base_V28 takes 4218 and 4219, yet Base_V7 comes later at 4220. The digit '7' has a
         * higher code than '2', so character order puts V7 after V28 even though 7 is smaller than
         * 28.
         */
        public static final int Base_V28_Theme_AppCompat = 4218;
        public static final int Base_V28_Theme_AppCompat_Light = 4219;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4220;
        public static final int Base_V7_Theme_AppCompat = 4221;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4222;
        public static final int Base_V7_Theme_AppCompat_Light = 4223;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4224;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4225;
        public static final int Base_V7_Widget_AppCompat_EditText = 4226;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4227;
        /**
         * The Base_Widget_AppCompat run starts at 4228. Within it, ButtonBar (4240) comes before
         * Button_Borderless (4242) because 'B' sorts below '_', matching the Dialog ordering
         * above.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 4228;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4229;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4230;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4231;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4232;
        public static final int Base_Widget_AppCompat_ActionButton = 4233;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4234;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4235;
        public static final int Base_Widget_AppCompat_ActionMode = 4236;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4237;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4238;
        public static final int Base_Widget_AppCompat_Button = 4239;
        public static final int Base_Widget_AppCompat_ButtonBar = 4240;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4241;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4242;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4243;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4244;
        public static final int Base_Widget_AppCompat_Button_Colored = 4245;
        public static final int Base_Widget_AppCompat_Button_Small = 4246;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4247;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4248;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4249;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4250;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4251;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4252;
        public static final int Base_Widget_AppCompat_EditText = 4253;
        public static final int Base_Widget_AppCompat_ImageButton = 4254;
        /**
         * The Light widget variants sit between ImageButton and ListMenuView. Letter by letter,
         * 'Li' falls after 'Im' and before 'Lis'.
         */
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4255;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4256;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4257;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4258;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4259;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4260;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4261;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4262;
        public static final int Base_Widget_AppCompat_ListMenuView = 4263;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4264;
        public static final int Base_Widget_AppCompat_ListView = 4265;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4266;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4267;
        public static final int Base_Widget_AppCompat_PopupMenu = 4268;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4269;
        public static final int Base_Widget_AppCompat_PopupWindow = 4270;
        public static final int Base_Widget_AppCompat_ProgressBar = 4271;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4272;
        public static final int Base_Widget_AppCompat_RatingBar = 4273;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4274;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 4275;
        public static final int Base_Widget_AppCompat_SearchView = 4276;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4277;
        public static final int Base_Widget_AppCompat_SeekBar = 4278;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4279;
        public static final int Base_Widget_AppCompat_Spinner = 4280;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 4281;
        public static final int Base_Widget_AppCompat_TextView = 4282;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4283;
        public static final int Base_Widget_AppCompat_Toolbar = 4284;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4285;
        /**
         * Base_Widget_Design and Base_Widget_MaterialComponents close the Base_ names. The last
         * Base_ value is 4290.
         */
        public static final int Base_Widget_Design_AppBarLayout = 4286;
        public static final int Base_Widget_Design_TabLayout = 4287;
        public static final int Base_Widget_MaterialComponents_Chip = 4288;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 4289;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 4290;
        /**
         * The first name without the Base_ prefix is here. CardView sorts after every Base_ name
         * because 'C' follows 'B', so the prefix change brings no gap in the values.
         */
        public static final int CardView = 4291;
        public static final int CardView_Dark = 4292;
        public static final int CardView_Light = 4293;
        /**
         * PhoenixTheme opens the P names at 4294. 'h' sorts before 'i', so it comes ahead of every
         * Picture name.
         */
        public static final int PhoenixTheme = 4294;
        public static final int PictureEditTheme = 4295;
        public static final int PictureThemeDialogFragmentAnim = 4296;
        public static final int PictureThemeDialogWindowStyle = 4297;
        public static final int PictureThemeWindowStyle = 4298;
        /**
         * Picture_Theme_ names follow PictureEditTheme and PictureTheme. After the shared prefix
         * "Picture", the characters 'E' and 'T' both sort before '_'.
         */
        public static final int Picture_Theme_AlertDialog = 4299;
        public static final int Picture_Theme_Dialog = 4300;
        public static final int Picture_Theme_Dialog_AudioStyle = 4301;
        public static final int Picture_Theme_Translucent = 4302;
        /**
         * Platform names follow Picture names because 'l' has a higher code than 'i'. Platform_V21
         * and Platform_V25 keep the same digit-by-character ordering as the Base_V runs.
         */
        public static final int Platform_AppCompat = 4303;
        public static final int Platform_AppCompat_Light = 4304;
        public static final int Platform_MaterialComponents = 4305;
        public static final int Platform_MaterialComponents_Dialog = 4306;
        public static final int Platform_MaterialComponents_Light = 4307;
        public static final int Platform_MaterialComponents_Light_Dialog = 4308;
        public static final int Platform_ThemeOverlay_AppCompat = 4309;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 4310;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 4311;
        public static final int Platform_V21_AppCompat = 4312;
        public static final int Platform_V21_AppCompat_Light = 4313;
        public static final int Platform_V25_AppCompat = 4314;
        public static final int Platform_V25_AppCompat_Light = 4315;
        public static final int Platform_Widget_AppCompat_Spinner = 4316;
        /**
         * RtlOverlay names fill the remaining values. 'R' sorts after 'P', so they come after
         * every Platform entry.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 4317;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 4318;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 4319;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4320;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4321;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4322;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4323;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4324;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4325;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4326;
        /**
         * Search_DropDown names come after SearchView_MagIcon even though both start with
         * "Search". The character '_' has a higher code than 'V'.
         */
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 4327;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4328;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4329;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4330;
        /**
         * Last entry and highest value, 4331, which is 4114 + 217, the position of the 218th name
         * counted from zero. A name added after this one in sorted order would take 4332 and leave
         * every existing value unchanged.
         */
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4331;

        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 4559;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4560;
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 4561;
        /**
          * Widget_Compat_NotificationActionText (4562) directly precedes Widget_Design_AppBarLayout
          * (4563), because 'C' sorts before 'D'. So the Compat entries end and the Design entries begin
          * at that boundary.
          */
        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 4562;
        @StyleRes
        public static final int Widget_Design_AppBarLayout = 4563;
        @StyleRes
        public static final int Widget_Design_BottomNavigationView = 4564;
        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal = 4565;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 4566;
        @StyleRes
        public static final int Widget_Design_CoordinatorLayout = 4567;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 4568;
        @StyleRes
        public static final int Widget_Design_NavigationView = 4569;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 4570;
        @StyleRes
        public static final int Widget_Design_Snackbar = 4571;
        @StyleRes
        public static final int Widget_Design_TabLayout = 4572;
        @StyleRes
        public static final int Widget_Design_TextInputLayout = 4573;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar = 4574;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4575;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView = 4576;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4577;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 4578;
        @StyleRes
        public static final int Widget_MaterialComponents_Button = 4579;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_Icon = 4580;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 4581;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4582;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton = 4583;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4584;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4585;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4586;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4587;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4588;
        @StyleRes
        public static final int Widget_MaterialComponents_CardView = 4589;
        /**
          * Widget_MaterialComponents_ChipGroup (4590) sorts ahead of the Chip_ entries (4591 to 4594)
          * because 'G' (71) is lower than '_' (95). This shows again that order is by character code
          * rather than by reading order.
          */
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup = 4590;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action = 4591;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice = 4592;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry = 4593;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter = 4594;
        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton = 4595;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 4596;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 4597;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4598;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 4599;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 4600;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4601;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4602;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4603;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4604;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4605;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4606;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4607;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4608;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 4609;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 4610;
        @StyleRes
        public static final int custom_dialog2 = 4611;
        /**
          * style.dialog (4612) is unrelated to string.dialog_title (3929). Fields in different nested
          * classes share nothing beyond the file-wide ascending order, and dialog precedes dialogAnim
          * (4613) only because the shorter name is a prefix of the longer one.
          */
        @StyleRes
        public static final int dialog = 4612;
        @StyleRes
        public static final int dialogAnim = 4613;
        @StyleRes
        public static final int lineStyle = 4614;
        @StyleRes
        public static final int loading = 4615;
        /**
          * picker_view_scale_anim (4616) precedes picture_default_style (4618) because 'k' (107) is
          * lower than 't' (116) at the first character where the two names differ.
          */
        @StyleRes
        public static final int picker_view_scale_anim = 4616;
        @StyleRes
        public static final int picker_view_slide_anim = 4617;
        @StyleRes
        public static final int picture_default_style = 4618;
        @StyleRes
        public static final int segmentStyle = 4619;
        @StyleRes
        public static final int style_base = 4620;
        @StyleRes
        public static final int style_blur_finish = 4621;
        @StyleRes
        public static final int style_dialog = 4622;
        @StyleRes
        public static final int style_full_screen = 4623;
        @StyleRes
        public static final int style_icon = 4624;
        @StyleRes
        public static final int style_ll_edit = 4625;
        @StyleRes
        public static final int style_mark = 4626;
        @StyleRes
        public static final int style_rephotograph = 4627;
        @StyleRes
        public static final int style_rephotograph_black = 4628;
        @StyleRes
        public static final int style_seekbar = 4629;
        @StyleRes
        public static final int style_text = 4630;
        @StyleRes
        public static final int style_title_text = 4631;
        @StyleRes
        public static final int style_window = 4632;
        @StyleRes
        public static final int theme_activity = 4633;
        @StyleRes
        public static final int theme_activity_text_input = 4634;
        /**
          * Uppercase letters inside names also count by code, which puts ucrop_ImageViewWidgetIcon
          * (4635) before ucrop_TextViewCropAspectRatio (4636) and ucrop_WrapperIconState (4638), since
          * 'I' < 'T' < 'W'. Within the two TextView names, 'C' < 'W' places CropAspectRatio before
          * WidgetText.
          */
        @StyleRes
        public static final int ucrop_ImageViewWidgetIcon = 4635;
        @StyleRes
        public static final int ucrop_TextViewCropAspectRatio = 4636;
        @StyleRes
        public static final int ucrop_TextViewWidgetText = 4637;
        @StyleRes
        public static final int ucrop_WrapperIconState = 4638;
        @StyleRes
        public static final int ucrop_WrapperRotateButton = 4639;
        /**
          * This is the highest value in the file, at 4640. An int outside both 3872 to 4089 and 4559 to
          * 4640 matches none of these constants, so a switch whose cases are only these fields sends
          * such a value to its default branch.
          */
        @StyleRes
        public static final int zxing_CaptureTheme = 4640;
    }

    /**
     * Holds all 237 constants; each is public, static and final with a literal initialiser, which
     * makes it a constant expression usable in switch case labels and annotation arguments. No two
     * values repeat, so a switch listing any of them compiles without a duplicate-label error.
     * Changing a value here does not reach classes compiled earlier, since they carry their own
     * inlined copy, so dependents must be rebuilt with it.
     */
    public static final class styleable {
        @StyleableRes
        public static final int Banner_banner_layout=4878;
        @StyleableRes
        public static final int Banner_delay_time=4879;
        @StyleableRes
        public static final int Banner_image_scale_type=4880;
        @StyleableRes
        public static final int Banner_indicator_drawable_selected=4881;
        @StyleableRes
        public static final int Banner_indicator_drawable_unselected=4882;
        @StyleableRes
        public static final int Banner_indicator_height=4883;
        @StyleableRes
        public static final int Banner_indicator_margin=4884;
        @StyleableRes
        public static final int Banner_indicator_selected_height=4885;
        @StyleableRes
        public static final int Banner_indicator_selected_width=4886;
        @StyleableRes
        public static final int Banner_indicator_width=4887;
        @StyleableRes
        public static final int Banner_is_auto_play=4888;
        @StyleableRes
        public static final int Banner_page_margin=4889;
        @StyleableRes
        public static final int Banner_scroll_time=4890;
        @StyleableRes
        public static final int Banner_title_background=4891;
        @StyleableRes
        public static final int Banner_title_height=4892;
        @StyleableRes
        public static final int Banner_title_textcolor=4893;
        @StyleableRes
        public static final int Banner_title_textsize=4894;
        /**
         * BezierRadarHeader has only three entries, 4895 to 4897. Its srlAccentColor holds a
         * different value from the entries with the same suffix under ClassicsFooter (4977) and
         * ClassicsHeader (4995), so the suffix alone never identifies a constant and the full
         * prefixed name must be used.
         */
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor=4895;
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag=4896;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor=4897;
        /**
         * BottomAppBar takes six values, 4898 to 4903, starting directly after BezierRadarHeader's
         * last value at 4897.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint=4898;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode=4899;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin=4900;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius=4901;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset=4902;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll=4903;
        /**
         * BottomNavigationView covers ten values, 4904 to 4913, from elevation to menu in
         * alphabetical order of the attribute part.
         */
        @StyleableRes
        public static final int BottomNavigationView_elevation=4904;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground=4905;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled=4906;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize=4907;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint=4908;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive=4909;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive=4910;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor=4911;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode=4912;
        @StyleableRes
        public static final int BottomNavigationView_menu=4913;
        /**
         * BottomSheetBehavior_Layout keeps _Layout in its group name and takes 4914 to 4917 in
         * declaration order, right after BottomNavigationView_menu at 4913. No plain
         * BottomSheetBehavior entries sit beside it, so its values are not split the way the
         * CollapsingToolbarLayout ones are further down.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents=4914;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable=4915;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight=4916;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed=4917;
        /**
         * ButtonBarLayout has a single entry, 4918, so its group is one value wide.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking=4918;
        /**
         * CardView runs from 4919 to 4931, thirteen values. The two android_ entries come first
         * because android_minHeight sorts ahead of cardBackgroundColor. The four per-side
         * contentPadding entries, 4928 to 4931, follow the plain contentPadding at 4927.
         */
        @StyleableRes
        public static final int CardView_android_minHeight=4919;
        @StyleableRes
        public static final int CardView_android_minWidth=4920;
        @StyleableRes
        public static final int CardView_cardBackgroundColor=4921;
        @StyleableRes
        public static final int CardView_cardCornerRadius=4922;
        @StyleableRes
        public static final int CardView_cardElevation=4923;
        @StyleableRes
        public static final int CardView_cardMaxElevation=4924;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap=4925;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding=4926;
        @StyleableRes
        public static final int CardView_contentPadding=4927;
        @StyleableRes
        public static final int CardView_contentPaddingBottom=4928;
        @StyleableRes
        public static final int CardView_contentPaddingLeft=4929;
        @StyleableRes
        public static final int CardView_contentPaddingRight=4930;
        @StyleableRes
        public static final int CardView_contentPaddingTop=4931;
        /**
         * Chip is the largest group ahead of ConstraintLayout_Layout, with 34 values from 4932 to
         * 4965. Its five android_ entries take 4932 to 4936, and the other attributes follow in
         * alphabetical order, ending with textStartPadding.
         */
        @StyleableRes
        public static final int Chip_android_checkable=4932;
        @StyleableRes
        public static final int Chip_android_ellipsize=4933;
        @StyleableRes
        public static final int Chip_android_maxWidth=4934;
        @StyleableRes
        public static final int Chip_android_text=4935;
        @StyleableRes
        public static final int Chip_android_textAppearance=4936;
        @StyleableRes
        public static final int Chip_checkedIcon=4937;
        @StyleableRes
        public static final int Chip_checkedIconEnabled=4938;
        @StyleableRes
        public static final int Chip_checkedIconVisible=4939;
        @StyleableRes
        public static final int Chip_chipBackgroundColor=4940;
        @StyleableRes
        public static final int Chip_chipCornerRadius=4941;
        @StyleableRes
        public static final int Chip_chipEndPadding=4942;
        @StyleableRes
        public static final int Chip_chipIcon=4943;
        @StyleableRes
        public static final int Chip_chipIconEnabled=4944;
        @StyleableRes
        public static final int Chip_chipIconSize=4945;
        @StyleableRes
        public static final int Chip_chipIconTint=4946;
        @StyleableRes
        public static final int Chip_chipIconVisible=4947;
        @StyleableRes
        public static final int Chip_chipMinHeight=4948;
        @StyleableRes
        public static final int Chip_chipStartPadding=4949;
        @StyleableRes
        public static final int Chip_chipStrokeColor=4950;
        @StyleableRes
        public static final int Chip_chipStrokeWidth=4951;
        @StyleableRes
        public static final int Chip_closeIcon=4952;
        @StyleableRes
        public static final int Chip_closeIconEnabled=4953;
        @StyleableRes
        public static final int Chip_closeIconEndPadding=4954;
        @StyleableRes
        public static final int Chip_closeIconSize=4955;
        @StyleableRes
        public static final int Chip_closeIconStartPadding=4956;
        @StyleableRes
        public static final int Chip_closeIconTint=4957;
        @StyleableRes
        public static final int Chip_closeIconVisible=4958;
        @StyleableRes
        public static final int Chip_hideMotionSpec=4959;
        @StyleableRes
        public static final int Chip_iconEndPadding=4960;
        @StyleableRes
        public static final int Chip_iconStartPadding=4961;
        @StyleableRes
        public static final int Chip_rippleColor=4962;
        @StyleableRes
        public static final int Chip_showMotionSpec=4963;
        @StyleableRes
        public static final int Chip_textEndPadding=4964;
        @StyleableRes
        public static final int Chip_textStartPadding=4965;
        /**
         * ChipGroup follows Chip at 4966 to 4971, although a plain character-code sort of the full
         * names would put ChipGroup_ first, because G is below the underscore. Both declarations
         * and values here are ordered by group name first and attribute second.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip=4966;
        @StyleableRes
        public static final int ChipGroup_chipSpacing=4967;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal=4968;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical=4969;
        @StyleableRes
        public static final int ChipGroup_singleLine=4970;
        @StyleableRes
        public static final int ChipGroup_singleSelection=4971;
        /**
         * CircleImageView spans 4972 to 4976, five values whose attribute parts all begin with
         * civ_.
         */
        @StyleableRes
        public static final int CircleImageView_civ_append_radius=4972;
        @StyleableRes
        public static final int CircleImageView_civ_border_color=4973;
        @StyleableRes
        public static final int CircleImageView_civ_border_overlay=4974;
        @StyleableRes
        public static final int CircleImageView_civ_border_width=4975;
        @StyleableRes
        public static final int CircleImageView_civ_circle_background_color=4976;
        /**
         * ClassicsFooter holds 18 values, 4977 to 4994. It lacks srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate, which
         * ClassicsHeader has, and it has srlTextNothing, which the header lacks. Footer and header
         * values therefore can't be converted into each other by a fixed offset.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor=4977;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle=4978;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow=4979;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize=4980;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight=4981;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress=4982;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize=4983;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize=4984;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration=4985;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor=4986;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFailed=4987;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFinish=4988;
        @StyleableRes
        public static final int ClassicsFooter_srlTextLoading=4989;
        @StyleableRes
        public static final int ClassicsFooter_srlTextNothing=4990;
        @StyleableRes
        public static final int ClassicsFooter_srlTextPulling=4991;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRefreshing=4992;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRelease=4993;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle=4994;
        /**
         * ClassicsHeader spans 22 values, 4995 to 5016. For example, srlDrawableSize is 4984 in
         * the footer and 5002 here, 18 apart, but srlFinishDuration is 4985 against 5004, 19
         * apart, because srlEnableLastTime at 5003 falls between them.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor=4995;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle=4996;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow=4997;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize=4998;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight=4999;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress=5000;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize=5001;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize=5002;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime=5003;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration=5004;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor=5005;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed=5006;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish=5007;
        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading=5008;
        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling=5009;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing=5010;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease=5011;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary=5012;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime=5013;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle=5014;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop=5015;
        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate=5016;
        /**
         * The two CollapsingToolbarLayout_Layout entries are declared before the plain
         * CollapsingToolbarLayout entries, yet they hold 5033 and 5034, after toolbarId at 5032.
         * This is the one place where a higher value is declared earlier, so a constant's value
         * can't be read off its position in the source.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=5033;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=5034;
        /**
         * The plain CollapsingToolbarLayout group fills 5017 to 5032, sixteen values. It starts
         * right after ClassicsHeader's 5016 and ends at toolbarId, just before the two _Layout_
         * values.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity=5017;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=5018;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim=5019;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity=5020;
        /**
         * expandedTitleMargin at 5021 comes before its Bottom, End, Start and Top variants at 5022
         * to 5025, the same pattern as CardView's contentPadding entries.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin=5021;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=5022;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=5023;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart=5024;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop=5025;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=5026;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration=5027;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=5028;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim=5029;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title=5030;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled=5031;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId=5032;
        /**
         * ColorSeekBar resumes the count at 5035, right after the out-of-order 5034, and covers
         * ten values up to thumbHeight at 5044.
         */
        @StyleableRes
        public static final int ColorSeekBar_alphaBarPosition=5035;
        @StyleableRes
        public static final int ColorSeekBar_barHeight=5036;
        @StyleableRes
        public static final int ColorSeekBar_barMargin=5037;
        @StyleableRes
        public static final int ColorSeekBar_bgColor=5038;
        @StyleableRes
        public static final int ColorSeekBar_colorBarPosition=5039;
        @StyleableRes
        public static final int ColorSeekBar_colorSeeds=5040;
        @StyleableRes
        public static final int ColorSeekBar_isVertical=5041;
        @StyleableRes
        public static final int ColorSeekBar_maxPosition=5042;
        @StyleableRes
        public static final int ColorSeekBar_showAlphaBar=5043;
        @StyleableRes
        public static final int ColorSeekBar_thumbHeight=5044;
        /**
         * ColorStateListItem has three values, 5045 to 5047. alpha and android_alpha are separate
         * constants with different values, so one can't be used in place of the other.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha=5045;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha=5046;
        @StyleableRes
        public static final int ColorStateListItem_android_color=5047;
        /**
         * CommonHeaderTitle covers six values, 5048 to 5053. headertext comes first because h
         * sorts ahead of the i in isNeedBack. Names must be used exactly as spelled, including the
         * lowercase t in headertext.
         */
        @StyleableRes
        public static final int CommonHeaderTitle_headertext=5048;
        @StyleableRes
        public static final int CommonHeaderTitle_isNeedBack=5049;
        @StyleableRes
        public static final int CommonHeaderTitle_isShowLine=5050;
        @StyleableRes
        public static final int CommonHeaderTitle_rightText=5051;
        @StyleableRes
        public static final int CommonHeaderTitle_rightTextColor=5052;
        @StyleableRes
        public static final int CommonHeaderTitle_showRightImg=5053;
        /**
         * CompoundButton spans 5054 to 5057: android_button first, then buttonCompat, buttonTint
         * and buttonTintMode.
         */
        @StyleableRes
        public static final int CompoundButton_android_button=5054;
        @StyleableRes
        public static final int CompoundButton_buttonCompat=5055;
        @StyleableRes
        public static final int CompoundButton_buttonTint=5056;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode=5057;
        /**
         * ConstraintLayout_Layout begins at 5058 with five android_ entries, 5058 to 5062. The
         * barrier, chain, constraintSet and referenced-ids entries follow, and from 5068 come the
         * layout_ attributes in alphabetical order. From 5058 to 5114 that is 57 consecutive
         * values.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight=5058;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth=5059;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight=5060;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth=5061;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation=5062;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=5063;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection=5064;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl=5065;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet=5066;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids=5067;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight=5068;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth=5069;
        /**
         * Each edge's _creator entry sorts before its to… entries. Baseline_creator at 5070
         * precedes Baseline_toBaselineOf at 5071, and Bottom_creator at 5072 precedes
         * Bottom_toBottomOf at 5073 and Bottom_toTopOf at 5074.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=5070;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=5071;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=5072;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=5073;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=5074;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle=5075;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=5076;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=5077;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=5078;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=5079;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=5080;
        /**
         * The three Guide entries, begin, end and percent, take 5081 to 5083. The Height_ entries
         * default, max, min and percent follow at 5084 to 5087, and the Width_ entries repeat that
         * order at 5105 to 5108.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=5081;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end=5082;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=5083;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default=5084;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max=5085;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min=5086;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=5087;
        /**
         * Horizontal_bias, chainStyle and weight sit at 5088 to 5090, matching Vertical_bias,
         * chainStyle and weight at 5102 to 5104. The two sets are 14 apart: the three horizontal
         * values plus the eleven Left, Right, Start and Top entries at 5091 to 5101.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=5088;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=5089;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=5090;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=5091;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=5092;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=5093;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator=5094;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=5095;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=5096;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=5097;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=5098;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator=5099;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=5100;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=5101;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=5102;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=5103;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=5104;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default=5105;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max=5106;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min=5107;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=5108;
        /**
         * editor_absoluteX and editor_absoluteY take 5109 and 5110, after every layout_constraint…
         * entry, because layout_e sorts after layout_c.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX=5109;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY=5110;
        /**
         * The goneMargin entries run Bottom, End, Left and Right at 5111 to 5114. They are in
         * alphabetical order by side, not in any layout order.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom=5111;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd=5112;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft=5113;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight=5114;

        /**
         * The annotation lets lint flag places where one of these ints is passed where a different
         * resource kind is expected. It marks the value only and adds no runtime behaviour. The
         * ConstraintLayout_Layout goneMargin entries that open the table run Start 5115, Top 5116,
         * then optimizationLevel 5117.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5115;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5116;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5117;
        /**
         * The two ConstraintLayout_placeholder entries take 5118 and 5119. Every name in the table
         * is unique, so each maps to exactly one value.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 5118;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 5119;
        /**
         * The ConstraintSet block spans 5120 to 5199, which is 80 constants. The android_-prefixed
         * names fill 5120 through 5146, 27 entries, ending at visibility. The unprefixed names
         * start at 5147 with barrierAllowsGoneWidgets.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 5120;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 5121;
        @StyleableRes
        public static final int ConstraintSet_android_id = 5122;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 5123;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 5124;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 5125;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 5126;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 5127;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 5128;
        /**
         * The margin entries run in the listed order Bottom 5124, End 5125, Left 5126, Right 5127,
         * Start 5128, Top 5129. A name's position in its block therefore gives its value: 5124
         * plus its zero-based offset.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 5129;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 5130;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 5131;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 5132;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 5133;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 5134;
        /**
         * The orientation and transform-related android_ names continue the same +1 sequence, from
         * orientation at 5135 to translationZ at 5145.
         */
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 5135;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 5136;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 5137;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 5138;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 5139;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 5140;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 5141;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 5142;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 5143;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 5144;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 5145;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 5146;
        /**
         * Non-prefixed ConstraintSet attributes begin here at 5147, one past android_visibility at
         * 5146. That value is what separates the two sub-blocks if code compares raw values.
         */
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5147;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 5148;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 5149;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 5150;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 5151;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 5152;
        /**
         * Anchor constants come in creator / target pairs per edge. Baseline_creator is 5153 and
         * Baseline_toBaselineOf is 5154, and the Bottom pair follows directly at 5155 to 5157.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 5153;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5154;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 5155;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5156;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5157;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 5158;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 5159;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 5160;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 5161;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5162;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5163;
        /**
         * The Guide_begin, Guide_end and Guide_percent names hold 5164, 5165 and 5166. No value
         * repeats, so a switch over them compiles without duplicate-label errors.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 5164;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 5165;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 5166;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 5167;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 5168;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 5169;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 5170;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 5171;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5172;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 5173;
        /**
         * Left, Right, Start and Top constraint names occupy 5174 through 5184. Each creator entry
         * precedes its toXOf entries, so Left_creator at 5174 is followed by toLeftOf 5175 and
         * toRightOf 5176.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 5174;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5175;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5176;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 5177;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5178;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 5179;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 5180;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 5181;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 5182;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5183;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 5184;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 5185;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5186;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 5187;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 5188;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 5189;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 5190;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 5191;
        /**
         * The editor_absoluteX/Y names at 5192 and 5193 are followed by six goneMargin names, 5194
         * to 5199, which close the ConstraintSet block.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 5192;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 5193;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 5194;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 5195;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 5196;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 5197;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 5198;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 5199;
        /**
         * ConvenientBanner has one entry, canLoop at 5200. It is the first value past the 80-entry
         * ConstraintSet block.
         */
        @StyleableRes
        public static final int ConvenientBanner_canLoop = 5200;
        /**
         * CoordinatorLayout holds keylines 5201 and statusBarBackground 5202. Its nested
         * CoordinatorLayout_Layout names run 5203 to 5209, so the two prefixes together take nine
         * consecutive values.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 5201;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 5202;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 5203;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 5204;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5205;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 5206;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5207;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5208;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 5209;
        /**
         * CountDownTimeView_contentLayout stands alone at 5210.
         */
        @StyleableRes
        public static final int CountDownTimeView_contentLayout = 5210;
        /**
         * Custom_Round_Image_View has six names from 5211 to 5216. The four corner radii and the
         * plain radius are separate constants, so code reading one corner cannot use another's
         * value.
         */
        @StyleableRes
        public static final int Custom_Round_Image_View_left_bottom_radius = 5211;
        @StyleableRes
        public static final int Custom_Round_Image_View_left_top_radius = 5212;
        @StyleableRes
        public static final int Custom_Round_Image_View_radius = 5213;
        @StyleableRes
        public static final int Custom_Round_Image_View_right_bottom_radius = 5214;
        @StyleableRes
        public static final int Custom_Round_Image_View_right_top_radius = 5215;
        @StyleableRes
        public static final int Custom_Round_Image_View_roundangle_width = 5216;
        /**
         * DeliverySettingInputView and DeliverySettingTipView both have a leftText name, at 5217
         * and 5219. Despite the shared suffix they are different ints and cannot stand in for each
         * other.
         */
        @StyleableRes
        public static final int DeliverySettingInputView_leftText = 5217;
        @StyleableRes
        public static final int DeliverySettingInputView_rightHintText = 5218;
        @StyleableRes
        public static final int DeliverySettingTipView_leftText = 5219;
        @StyleableRes
        public static final int DeliverySettingTipView_rightText = 5220;
        @StyleableRes
        public static final int DeliverySettingTipView_showLine = 5221;
        @StyleableRes
        public static final int DeliverySettingTipView_showRightIcon = 5222;
        /**
         * DesignTheme's three names take 5223 to 5225. bottomSheetDialogTheme and bottomSheetStyle
         * reappear later under MaterialComponentsTheme at 5340 and 5341, again with their own
         * values.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 5223;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 5224;
        @StyleableRes
        public static final int DesignTheme_textColorError = 5225;
        /**
         * The four DrawableTextView names run 5226 to 5229 in the order height, location, src,
         * width.
         */
        @StyleableRes
        public static final int DrawableTextView_drawable_height = 5226;
        @StyleableRes
        public static final int DrawableTextView_drawable_location = 5227;
        @StyleableRes
        public static final int DrawableTextView_drawable_src = 5228;
        @StyleableRes
        public static final int DrawableTextView_drawable_width = 5229;
        /**
         * DrawerArrowToggle spans eight values, 5230 to 5237, from arrowHeadLength to thickness.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 5230;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 5231;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 5232;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 5233;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 5234;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 5235;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 5236;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 5237;
        /**
         * DropBoxHeader lists dhDrawable1 to dhDrawable3 at 5238 to 5240. The trailing digit
         * matches the order but is not the value.
         */
        @StyleableRes
        public static final int DropBoxHeader_dhDrawable1 = 5238;
        @StyleableRes
        public static final int DropBoxHeader_dhDrawable2 = 5239;
        @StyleableRes
        public static final int DropBoxHeader_dhDrawable3 = 5240;
        /**
         * FloatingActionButton's own names take 13 values, 5241 to 5253. The nested
         * Behavior_Layout_behavior_autoHide name continues the run at 5254. backgroundTint and
         * rippleColor also exist under MaterialButton with different numbers, 5326 and 5335.
         */
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 5241;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 5242;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 5243;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 5244;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 5245;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 5246;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 5247;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5248;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 5249;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 5250;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 5251;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 5252;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 5253;
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5254;
        /**
         * FlowLayout has itemSpacing at 5255 and lineSpacing at 5256.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 5255;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 5256;
        /**
         * FontFamily's six fontProvider names span 5257 to 5262.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 5257;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 5258;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 5259;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 5260;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 5261;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 5262;
        /**
         * FontFamilyFont has each attribute twice. The android_-prefixed font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex take 5263 to 5267, and the unprefixed
         * versions take 5268 to 5272. Matching pairs differ by exactly 5, for example
         * android_fontWeight 5266 and fontWeight 5271.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 5263;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 5264;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 5265;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 5266;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 5267;
        @StyleableRes
        public static final int FontFamilyFont_font = 5268;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 5269;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 5270;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 5271;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 5272;
        /**
         * ForegroundLinearLayout's three names take 5273 to 5275.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 5273;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 5274;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 5275;
        /**
         * FunGameHitBlockHeader has fghBallSpeed 5276 and fghBlockHorizontalNum 5277.
         * FunGameView's fgh-prefixed names then run 14 values, 5278 to 5291, so the two groups
         * share a name prefix but never a value.
         */
        @StyleableRes
        public static final int FunGameHitBlockHeader_fghBallSpeed = 5276;
        @StyleableRes
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 5277;
        @StyleableRes
        public static final int FunGameView_fghBackColor = 5278;
        @StyleableRes
        public static final int FunGameView_fghLeftColor = 5279;
        @StyleableRes
        public static final int FunGameView_fghMaskTextBottom = 5280;
        @StyleableRes
        public static final int FunGameView_fghMaskTextSizeBottom = 5281;
        @StyleableRes
        public static final int FunGameView_fghMaskTextSizeTop = 5282;
        @StyleableRes
        public static final int FunGameView_fghMaskTextTop = 5283;
        /**
         * The three mask-text-top variants, fghMaskTextTop, ...Pull and ...Release, are
         * consecutive at 5283, 5284 and 5285.
         */
        @StyleableRes
        public static final int FunGameView_fghMaskTextTopPull = 5284;
        @StyleableRes
        public static final int FunGameView_fghMaskTextTopRelease = 5285;
        @StyleableRes
        public static final int FunGameView_fghMiddleColor = 5286;
        @StyleableRes
        public static final int FunGameView_fghRightColor = 5287;
        @StyleableRes
        public static final int FunGameView_fghTextGameOver = 5288;
        @StyleableRes
        public static final int FunGameView_fghTextLoading = 5289;
        @StyleableRes
        public static final int FunGameView_fghTextLoadingFailed = 5290;
        @StyleableRes
        public static final int FunGameView_fghTextLoadingFinished = 5291;
        /**
         * GradientColor's android_ names fill 12 slots, 5292 to 5303. GradientColorItem adds color
         * 5304 and offset 5305 right after.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 5292;
        @StyleableRes
        public static final int GradientColor_android_centerX = 5293;
        @StyleableRes
        public static final int GradientColor_android_centerY = 5294;
        @StyleableRes
        public static final int GradientColor_android_endColor = 5295;
        @StyleableRes
        public static final int GradientColor_android_endX = 5296;
        @StyleableRes
        public static final int GradientColor_android_endY = 5297;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 5298;
        @StyleableRes
        public static final int GradientColor_android_startColor = 5299;
        @StyleableRes
        public static final int GradientColor_android_startX = 5300;
        @StyleableRes
        public static final int GradientColor_android_startY = 5301;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 5302;
        @StyleableRes
        public static final int GradientColor_android_type = 5303;
        @StyleableRes
        public static final int GradientColorItem_android_color = 5304;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 5305;
        /**
         * LinearConstraintLayout_android_orientation at 5306 is distinct from
         * ConstraintSet_android_orientation 5135 and LinearLayoutCompat_android_orientation 5310.
         * Each group's orientation must be read by its own name.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 5306;
        /**
         * LinearLayoutCompat holds nine names, 5307 to 5315: five android_ ones and then divider,
         * dividerPadding, measureWithLargestChild and showDividers.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 5307;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5308;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 5309;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 5310;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 5311;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 5312;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 5313;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 5314;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 5315;
        /**
         * The LinearLayoutCompat_Layout names take the four values 5316 to 5319.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5316;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5317;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5318;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5319;
        /**
         * ListPopupWindow's horizontal and vertical drop-down offsets take 5320 and 5321.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5320;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5321;
        /**
         * MaterialButton spans 16 values, 5322 to 5337. Its four android_inset names come first,
         * in the order Bottom, Left, Right, Top.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 5322;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 5323;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 5324;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 5325;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 5326;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 5327;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 5328;
        @StyleableRes
        public static final int MaterialButton_icon = 5329;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 5330;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 5331;
        @StyleableRes
        public static final int MaterialButton_iconSize = 5332;
        @StyleableRes
        public static final int MaterialButton_iconTint = 5333;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 5334;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 5335;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 5336;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 5337;
        /**
         * MaterialCardView repeats strokeColor and strokeWidth at 5338 and 5339, two past
         * MaterialButton's 5336 and 5337.
         */
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 5338;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 5339;
        /**
         * MaterialComponentsTheme ends the table with 15 names, 5340 to 5354. Its last entry,
         * navigationViewStyle at 5354, is the highest value here.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 5340;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 5341;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 5342;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 5343;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 5344;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 5345;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 5346;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 5347;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 5348;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 5349;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 5350;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 5351;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 5352;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 5353;
        /**
         * The final constant closes the +1 sequence that began at 5115: 5354 minus 5115 plus 1
         * gives the 240 fields in styleable.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 5354;

        /**
         * Declared first but numbered last in its block. The five StickyListHeadersListView values
         * run 5595 to 5599 in ASCII name order: android_stackFromBottom, android_transcriptMode,
         * hasStickyHeaders, isDrawingListUnderStickyHeader, then this one. Position in the source
         * therefore says nothing about a value.
         */
        @StyleableRes
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 5599;
        @StyleableRes
        public static final int StickyListHeadersListView_android_stackFromBottom = 5595;
        @StyleableRes
        public static final int StickyListHeadersListView_android_transcriptMode = 5596;
        @StyleableRes
        public static final int StickyListHeadersListView_hasStickyHeaders = 5597;
        @StyleableRes
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 5598;
        @StyleableRes
        public static final int StoreHouseHeader_shhDropHeight = 5600;
        @StyleableRes
        public static final int StoreHouseHeader_shhLineWidth = 5602;
        @StyleableRes
        public static final int StoreHouseHeader_shhText = 5603;
        /**
         * Listed after shhText yet valued 5601, because shhEnableFadeAnimation sorts between
         * shhDropHeight (5600) and shhLineWidth (5602). Code that relies on these values must use
         * them by name, not by assumed declaration order.
         */
        @StyleableRes
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 5601;
        @StyleableRes
        public static final int SubsamplingScaleImageView_assetName = 5604;
        @StyleableRes
        public static final int SubsamplingScaleImageView_panEnabled = 5605;
        @StyleableRes
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 5606;
        @StyleableRes
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 5608;
        /**
         * src sorts after quickScaleEnabled (5606) and before tileBackgroundColor (5608). That is
         * why this field, declared later, carries the smaller number 5607.
         */
        @StyleableRes
        public static final int SubsamplingScaleImageView_src = 5607;
        @StyleableRes
        public static final int SubsamplingScaleImageView_zoomEnabled = 5609;
        /**
         * The three SwipeMenuLayout fields take 5610 to 5612. They fill the gap between the last
         * SubsamplingScaleImageView value, 5609, and the first SwitchCompat value, 5613.
         */
        @StyleableRes
        public static final int SwipeMenuLayout_contentViewId = 5610;
        @StyleableRes
        public static final int SwipeMenuLayout_leftViewId = 5611;
        @StyleableRes
        public static final int SwipeMenuLayout_rightViewId = 5612;
        /**
         * The SwitchCompat block covers 5613 to 5626, fourteen values for fourteen fields. textOff
         * precedes textOn in ASCII order ('f' before 'n'), so textOff gets 5613 and textOn gets
         * 5614, despite being declared second.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 5614;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 5613;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 5615;
        @StyleableRes
        public static final int SwitchCompat_showText = 5616;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 5617;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 5618;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 5619;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 5620;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 5621;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 5622;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 5623;
        @StyleableRes
        public static final int SwitchCompat_track = 5624;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 5625;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 5626;
        @StyleableRes
        public static final int TabItem_android_icon = 5627;
        @StyleableRes
        public static final int TabItem_android_layout = 5628;
        @StyleableRes
        public static final int TabItem_android_text = 5629;
        /**
         * Declared at the head of the TabLayout block, yet its value 5636 sits between
         * tabIndicator (5635) and tabIndicatorColor (5637). A name sorts before any longer name it
         * prefixes, and 'A' sorts before 'C'. The whole TabLayout block runs 5630 to 5654.
         */
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 5636;
        @StyleableRes
        public static final int TabLayout_tabBackground = 5630;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 5631;
        @StyleableRes
        public static final int TabLayout_tabGravity = 5632;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 5633;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 5634;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 5635;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 5637;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 5638;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 5639;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 5640;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 5641;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 5642;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 5643;
        @StyleableRes
        public static final int TabLayout_tabMode = 5644;
        @StyleableRes
        public static final int TabLayout_tabPadding = 5645;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 5646;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 5647;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 5648;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 5649;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 5650;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 5651;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 5652;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 5653;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 5654;
        /**
         * TagFlowLayout takes 5655 and 5656, with max_select ahead of tag_gravity because 'm'
         * precedes 't'.
         */
        @StyleableRes
        public static final int TagFlowLayout_max_select = 5655;
        @StyleableRes
        public static final int TagFlowLayout_tag_gravity = 5656;
        /**
         * A group can hold a single field: TaurusHeader owns only 5657, one past the last
         * TagFlowLayout value.
         */
        @StyleableRes
        public static final int TaurusHeader_thPrimaryColor = 5657;
        /**
         * The TextAppearance block spans 5658 to 5673 and is declared in a mixed order. The
         * android_-prefixed fields take the low numbers, from android_fontFamily at 5658 to
         * android_typeface at 5669, followed by fontFamily through textLocale. android_textSize is
         * declared first yet takes 5667, because nine android_ names sort ahead of it: 5658 plus
         * 9.
         */
        @StyleableRes
        public static final int TextAppearance_android_textSize = 5667;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 5669;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 5668;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 5666;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 5663;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 5664;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 5665;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 5659;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 5660;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 5661;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 5662;
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 5658;
        /**
         * Distinct from android_fontFamily (5658). The two share a suffix but differ in prefix, so
         * they are separate constants twelve apart, and callers must pick the one they mean.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 5670;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 5671;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 5672;
        @StyleableRes
        public static final int TextAppearance_textLocale = 5673;
        /**
         * TextInputLayout runs 5674 to 5701, twenty-eight fields declared in value order.
         * android_hint and android_textColorHint lead because the android_ prefix sorts before the
         * box names.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 5674;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 5675;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 5676;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 5677;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5678;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5679;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5680;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5681;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5682;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 5683;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 5684;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 5685;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 5686;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 5687;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 5688;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 5689;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 5690;
        @StyleableRes
        public static final int TextInputLayout_helperText = 5691;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 5692;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 5693;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 5694;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 5695;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 5696;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 5697;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 5698;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 5699;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 5700;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 5701;
        /**
         * ThemeEnforcement holds 5702 to 5704. android_textAppearance ranks before
         * enforceMaterialTheme since 'a' precedes 'e'.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5702;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5703;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5704;
        /**
         * Toolbar spans 5705 to 5734, thirty fields declared in value order. The two android_
         * fields take 5705 and 5706.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 5705;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 5706;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 5707;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 5708;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 5709;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 5710;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 5711;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 5712;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 5713;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 5714;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 5715;
        @StyleableRes
        public static final int Toolbar_logo = 5716;
        @StyleableRes
        public static final int Toolbar_logoDescription = 5717;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 5718;
        @StyleableRes
        public static final int Toolbar_menu = 5719;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 5720;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 5721;
        @StyleableRes
        public static final int Toolbar_popupTheme = 5722;
        @StyleableRes
        public static final int Toolbar_subtitle = 5723;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 5724;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 5725;
        @StyleableRes
        public static final int Toolbar_title = 5726;
        /**
         * titleMargin (5727) precedes titleMarginBottom (5728) through titleMarginTop (5731),
         * because a name sorts before any longer name it prefixes. titleMargins (5732) comes after
         * them all, since lowercase 's' ranks above every uppercase letter in ASCII.
         */
        @StyleableRes
        public static final int Toolbar_titleMargin = 5727;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 5728;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 5729;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 5730;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 5731;
        @StyleableRes
        public static final int Toolbar_titleMargins = 5732;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 5733;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 5734;
        /**
         * TopImgBottomTextView takes 5735 and 5736, with bottomText first because 'b' precedes
         * 't'.
         */
        @StyleableRes
        public static final int TopImgBottomTextView_bottomText = 5735;
        @StyleableRes
        public static final int TopImgBottomTextView_topImg = 5736;
        /**
         * TwoLevelHeader spans 5737 to 5742 in declaration order. srlEnablePullToCloseTwoLevel
         * precedes srlEnableTwoLevel because 'P' precedes 'T', and srlFloorDuration precedes
         * srlFloorRage because 'D' precedes 'R'.
         */
        @StyleableRes
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 5737;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableTwoLevel = 5738;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorDuration = 5739;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRage = 5740;
        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRage = 5741;
        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRage = 5742;
        /**
         * View covers 5743 to 5747. android_theme (5744) and theme (5747) are separate constants.
         * Both this pair and paddingStart (5746) with paddingEnd (5745) are declared in the
         * opposite order from their values.
         */
        @StyleableRes
        public static final int View_android_theme = 5744;
        @StyleableRes
        public static final int View_android_focusable = 5743;
        @StyleableRes
        public static final int View_paddingStart = 5746;
        @StyleableRes
        public static final int View_paddingEnd = 5745;
        @StyleableRes
        public static final int View_theme = 5747;
        /**
         * ViewBackgroundHelper holds 5748 to 5750, declared in value order, with
         * android_background lowest by the android_ prefix.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5748;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5749;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5750;
        /**
         * ViewStubCompat spans 5751 to 5753. android_layout is declared before android_inflatedId
         * but takes 5753, as 'i' sorts before 'l'.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5751;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5753;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5752;
        /**
         * WaveSwipeHeader spans 5754 to 5757. wshAccentColor is the smallest value, 5754, though
         * declared second.
         */
        @StyleableRes
        public static final int WaveSwipeHeader_wshPrimaryColor = 5755;
        @StyleableRes
        public static final int WaveSwipeHeader_wshAccentColor = 5754;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowColor = 5756;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowRadius = 5757;
        /**
         * XTabLayout takes the longest run in this class, 5758 to 5786: twenty-nine fields in
         * value order. xTabDividerWidthWidthText (5765) is a separate constant from
         * xTabDividerWidth (5764).
         */
        @StyleableRes
        public static final int XTabLayout_xTabBackgroundColor = 5758;
        @StyleableRes
        public static final int XTabLayout_xTabContentStart = 5759;
        @StyleableRes
        public static final int XTabLayout_xTabDisplayNum = 5760;
        @StyleableRes
        public static final int XTabLayout_xTabDividerColor = 5761;
        @StyleableRes
        public static final int XTabLayout_xTabDividerGravity = 5762;
        @StyleableRes
        public static final int XTabLayout_xTabDividerHeight = 5763;
        @StyleableRes
        public static final int XTabLayout_xTabDividerWidth = 5764;
        @StyleableRes
        public static final int XTabLayout_xTabDividerWidthWidthText = 5765;
        @StyleableRes
        public static final int XTabLayout_xTabGravity = 5766;
        @StyleableRes
        public static final int XTabLayout_xTabIndicatorColor = 5767;
        @StyleableRes
        public static final int XTabLayout_xTabIndicatorHeight = 5768;
        @StyleableRes
        public static final int XTabLayout_xTabIndicatorWidth = 5769;
        @StyleableRes
        public static final int XTabLayout_xTabMaxWidth = 5770;
        @StyleableRes
        public static final int XTabLayout_xTabMinWidth = 5771;
        @StyleableRes
        public static final int XTabLayout_xTabMode = 5772;
        @StyleableRes
        public static final int XTabLayout_xTabPadding = 5773;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingBottom = 5774;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingEnd = 5775;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingStart = 5776;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingTop = 5777;
        @StyleableRes
        public static final int XTabLayout_xTabSelectedBackgroundColor = 5778;
        @StyleableRes
        public static final int XTabLayout_xTabSelectedTextColor = 5779;
        @StyleableRes
        public static final int XTabLayout_xTabSelectedTextSize = 5780;
        @StyleableRes
        public static final int XTabLayout_xTabTextAllCaps = 5781;
        @StyleableRes
        public static final int XTabLayout_xTabTextAppearance = 5782;
        @StyleableRes
        public static final int XTabLayout_xTabTextBold = 5783;
        @StyleableRes
        public static final int XTabLayout_xTabTextColor = 5784;
        @StyleableRes
        public static final int XTabLayout_xTabTextSelectedBold = 5785;
        @StyleableRes
        public static final int XTabLayout_xTabTextSize = 5786;
        /**
         * The lowercase-prefixed groups (pickerview_wheelview, ucrop_ and zxing_) come after every
         * uppercase group, because ASCII ranks all capitals before lowercase letters. XTabLayout
         * ends at 5786 and this block starts at 5787. Within the block, dividerColor is the lowest
         * value, 5787, though declared last.
         */
        @StyleableRes
        public static final int pickerview_wheelview_dividerWidth = 5788;
        @StyleableRes
        public static final int pickerview_wheelview_gravity = 5789;
        @StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier = 5790;
        @StyleableRes
        public static final int pickerview_wheelview_textColorCenter = 5791;
        @StyleableRes
        public static final int pickerview_wheelview_textColorOut = 5792;
        @StyleableRes
        public static final int pickerview_wheelview_textSize = 5793;
        @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 5787;
        /**
         * ucrop_AspectRatioTextView spans 5794 to 5796. ucrop_artv_ratio_title is the lowest,
         * since 't' precedes 'x' and 'y'.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 5795;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 5796;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 5794;
        /**
         * ucrop_UCropView spans 5797 to 5809, thirteen fields declared in a different order from
         * their values. aspect_ratio_x and aspect_ratio_y take the two smallest numbers, and this
         * frame_stroke_size field is 5802, one above frame_color.
         */
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 5802;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_color = 5801;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_row_count = 5805;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_column_count = 5804;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 5806;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_color = 5803;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_frame = 5807;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_grid = 5808;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 5799;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_dimmed_color = 5800;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 5797;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 5798;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 5809;
        /**
         * zxing_camera_preview spans 5810 to 5813. framing_rect_height (5810) and
         * framing_rect_width (5811) sit below preview_scaling_strategy and use_texture_view,
         * though declared after them.
         */
        @StyleableRes
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 5812;
        @StyleableRes
        public static final int zxing_camera_preview_zxing_use_texture_view = 5813;
        @StyleableRes
        public static final int zxing_camera_preview_zxing_framing_rect_width = 5811;
        @StyleableRes
        public static final int zxing_camera_preview_zxing_framing_rect_height = 5810;
        /**
         * zxing_finder spans 5814 to 5817 in the order possible_result_points, result_view,
         * viewfinder_laser, viewfinder_mask, even though the laser and mask entries are declared
         * first.
         */
        @StyleableRes
        public static final int zxing_finder_zxing_viewfinder_laser = 5816;
        @StyleableRes
        public static final int zxing_finder_zxing_viewfinder_mask = 5817;
        @StyleableRes
        public static final int zxing_finder_zxing_result_view = 5815;
        @StyleableRes
        public static final int zxing_finder_zxing_possible_result_points = 5814;
        /**
         * At 5818 this is the highest styleable value. It closes the run begun at 5595: 224 values
         * with no gaps or repeats.
         */
        @StyleableRes
        public static final int zxing_view_zxing_scanner_layout = 5818;
    }
}
