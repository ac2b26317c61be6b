/*
 * Holds static helpers that share mutable static state. Device and app fields are read by the
 * brand checks, two timestamps throttle clicks, and the screen size is cached on first use. Most
 * helpers reach resources, display metrics and package data through App.getContext(), so they need
 * the application context to be available. The rest format strings for display: phone numbers,
 * prices, clock times, dates, query-string values and stock states. There is also a clipboard copy
 * that shows a toast.
 */
package com.renmevex.businessmoudle.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;

import com.renmevex.basemoudle.logger.Logger;
import com.renmevex.businessmoudle.common.App;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SHTUtils {


    private static final String TAG = SHTUtils.class.getSimpleName();
    public static String auth = "";
    public static int app_version_code;// 版本号
    public static String app_version_info;// 版本名称
    /**
     * Brand and model start as empty strings so the contains checks in isOPPO and isVIVO run on
     * them until real values are assigned.
     */
    public static String mobile_brand = "";// 手机品牌
    public static String mobile_model = "";// 手机型号
    public static String mobile_version = "";// 手机版本
    public static String package_channel = ""; // 包渠道
    public static String platform = "android";

    /**
     * Screen size used as the divisor in scaleXY. This pair is separate from the lazily cached
     * widthPixels and heightPixels below.
     */
    public static int m_widthPixels;
    public static int m_heightPixels;
    /**
     * lastClickTime is shared by isFastDoubleClick and isFastDoubleClickForDetails, while
     * mLastTime is used only by isFastClick.
     */
    private static long lastClickTime;
    private static long mLastTime;

    /**
     * Zero means not yet read; getDisplayWidth and getDisplayHeight fill these on first call
     * through initDisplayWidthHeight.
     */
    private static int widthPixels;
    private static int heightPixels;

    /**
     * 网络类型
     */
    public enum NetWorkType {
        WIFI,
        MOBILE
    }

    /**
     * The stored time moves only when a click is accepted, so the gap is measured from the last
     * accepted click. Example: accepted at 1000 ms, a tap at 1200 returns true, and a tap at 1350
     * is 350 ms later, so it returns false and becomes the new reference.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 300) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Uses the same lastClickTime with an 800 ms window, so a click accepted here also starts the
     * 300 ms window of isFastDoubleClick, and the reverse.
     */
    public static boolean isFastDoubleClickForDetails() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 快速点击
     *
     * @param quickTime 时间
     * @return 是否快速点击
     */
    public static boolean isFastClick(long quickTime) {
        // Unlike the two methods above, this updates mLastTime on every call, rejected ones
        // included. Tapping every 200 ms with quickTime 300 therefore keeps returning true.
        long time = System.currentTimeMillis();
        boolean flag = (time - mLastTime) < quickTime;
        mLastTime = System.currentTimeMillis();
        return flag;
    }


    // 获取包渠道
    public static String getChannel() {
        // Returned unchanged if the package lookup throws NameNotFoundException. Otherwise the
        // UMENG_CHANNEL meta-data value is used with its first three characters dropped.
        String channel = "50000";
        try {
            PackageManager pm = App.getContext().getPackageManager();
            ApplicationInfo appInfo =
                    pm.getApplicationInfo(App.getContext().getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL").substring(3);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * 整形数字去零处理
     */
    public static String SimplifyUnuseZero(String noHandleUnit) {
        String newValue;
        if (TextUtils.isEmpty(noHandleUnit)) {
            return "0";
        }
        // Only values with a dot after the first character are trimmed. Trailing zeros go first,
        // then a dot left at the end, so "12.500" gives "12.5", "12.000" gives "12", and "100" has
        // no dot and is untouched.
        if (noHandleUnit.indexOf(".") > 0) {
            //去掉多余的0
            newValue = noHandleUnit.replaceAll("0+?$", "");
            //如最后一位是. 则去掉
            newValue = newValue.replaceAll("[.]$", "");
        } else {
            newValue = noHandleUnit;

        }
        return newValue;
    }

    /**
     * 手机号文本加空格处理
     */
    public static String SetPhoneTextStyle(String phoneNumber) {
        // Splits an 11-digit number as 3-4-4, so "12345678901" becomes "123 4567 8901". The input
        // needs at least 11 characters, and any beyond the eleventh are dropped.
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        StringBuilder phoneTextBuilder = new StringBuilder();
        if (null != phoneNumber) {
            phoneTextBuilder.append(phoneNumber.substring(0, 3)).append(" ").
                    append(phoneNumber.substring(3, 7)).append(" ").
                    append(phoneNumber.substring(7, 11));
        }
        return phoneTextBuilder.toString();
    }

    public static String getSDCardPath() {
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        String sdcardPath = null;
        BufferedInputStream bis = null;
        BufferedReader reader = null;
        try {
            // Each /proc/mounts line has the device first and the mount point second. The loop
            // takes the mount point of the first line naming both "sdcard" and ".android_secure"
            // and strips that suffix to get the card root. When no line matches or anything
            // throws, the method returns the standard external storage path.
            process = runtime.exec("cat /proc/mounts");
            bis = new BufferedInputStream(process.getInputStream());
            reader = new BufferedReader(new InputStreamReader(bis));
            String server = "";
            while ((server = reader.readLine()) != null) {
                if (server.contains("sdcard") && server.contains(".android_secure")) {
                    String args[] = server.split(" ");
                    if (args != null && args.length >= 5) {
                        sdcardPath = args[1].replace("/.android_secure", "");
                        break;
                    }
                }
                if (process.waitFor() != 0 && process.exitValue() == 1)
                    Logger.e("CommonUtil:getSDCardPath", "命令执行失败!");
            }
        } catch (Exception e) {
            Logger.e("CommonUtil:getSDCardPath", e.toString());
        } finally {
            if (null != bis) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (null == sdcardPath)
            return Environment.getExternalStorageDirectory().getPath();
        else
            return sdcardPath;
    }

    public static int dipToPixels(int dipValue) {
        DisplayMetrics metrics = App.getContext().getResources().getDisplayMetrics();
        // The cast truncates: 10 dp at density 2.625 is 26.25 and becomes 26, while dip2px rounds
        // instead.
        int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
        return value;
    }

    public static CharSequence getObjectString(Object object) {
        // An Integer is treated as a string resource id. Strings and other CharSequences come back
        // as they are, and anything else, null included, gives an empty string.
        if (object instanceof Integer) {
            return App.getContext().getResources().getString(Integer.valueOf(object.toString()));
        } else if (object instanceof String) {
            return (String) object;
        } else if (object instanceof CharSequence) {
            return (CharSequence) object;
        } else {
            return "";
        }
    }

    public static int dip2px(float dpValue) {
        float scale = 0;
        try {
            scale = App.getContext().getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return 0;
        }
        // Adding 0.5 before the cast rounds to the nearest pixel: 1.5 dp at density 2.75 is 4.125,
        // and 4.625 truncates to 4. If the context lookup throws, the result is 0.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        float scale = 0;
        try {
            scale = App.getContext().getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return 0;
        }
        // Same rounding in reverse: 10 px at density 3 is 3.33, and 3.83 truncates to 3.
        return (int) (pxValue / scale + 0.5f);
    }


    private static void initDisplayWidthHeight() {
        final WindowManager mWindowManager = (android.view.WindowManager) App.getContext().
                getSystemService(Context.WINDOW_SERVICE);
        android.util.DisplayMetrics d = new android.util.DisplayMetrics();
        // Metrics come from the default display at the time of the first call. Because the getters
        // refresh only while the cached value is 0, later size or orientation changes are not
        // picked up.
        mWindowManager.getDefaultDisplay().getMetrics(d);
        widthPixels = d.widthPixels;
        heightPixels = d.heightPixels;
    }

    public static int getDisplayWidth() {
        if (widthPixels > 0) {
            return widthPixels;
        }
        initDisplayWidthHeight();
        return widthPixels;
    }

    public static int getDisplayHeight() {
        if (heightPixels > 0) {
            return heightPixels;
        }
        initDisplayWidthHeight();
        return heightPixels;
    }


    /**
     * 格式化字符串，一个参数。
     */
    public static String getFormatResString(int resId, String arg) {
        // An empty argument returns an empty string instead of the resource text with a blank in
        // it. The two-argument form checks only arg1.
        if (TextUtils.isEmpty(arg)) {
            return "";
        }
        return String.format(App.getContext().getString(resId), arg);
    }

    /**
     * 格式化字符串，两个参数。
     */
    public static String getFormatResString(int resId, String arg1, String arg2) {
        if (TextUtils.isEmpty(arg1)) {
            return "";
        }
        return String.format(App.getContext().getString(resId), arg1, arg2);
    }

    public static String getFormatResString(int resId, int args) {
        // The int is passed as a String, so the resource's placeholder must accept a string, such
        // as %s; a %d placeholder would make String.format throw.
        return String.format(App.getContext().getString(resId), String.valueOf(args));
    }

    public static String getResString(int id) {
        // Both 0 and -1 are treated as meaning no resource and return an empty string.
        if (id == -1 || id == 0) {
            return "";
        }
        return App.getContext().getString(id);
    }

    /**
     * XY坐标最大缩放
     */
    public static int[] scaleXY(int x, int y) {
        int[] xy = new int[2];
        int max = 1;
        // Integer division picks the larger whole-number ratio of a side to the screen size, if it
        // exceeds 1, and both sides are divided by it. Example: a 1080x1920 screen with x=3000 and
        // y=2000 gives ratios 2 and 1, so the result is 1500x1000.
        if (x / m_widthPixels > y / m_heightPixels && x / m_widthPixels > 1)
            max = x / m_widthPixels;
        else if (y / m_heightPixels > x / m_widthPixels && y / m_heightPixels > 1)
            max = y / m_heightPixels;
        xy[0] = x / max;
        xy[1] = y / max;
        return xy;
    }


    /**
     * 验证用户名或昵称
     *
     * @param str
     * @return 是否符合规则
     */
    public static boolean checkString(String str) {

        // Accepts one or more ASCII letters, digits or CJK unified ideographs in U+4E00 to U+9FA5.
        // An empty string does not match.
        String regex = "[a-zA-Z0-9\\u4E00-\\u9FA5]+";
        return str.matches(regex);
    }


    /**
     * 根据参数名取得参数. 若指定参数值不存在，返回空字符串("")
     */
    public static String getValueByName(String queryString, String name, String split) {
        // Everything up to the end of the first occurrence of name is cut off, and the rest is
        // split into key=value pairs. The value whose key equals split is returned. Example:
        // "a?x=1&y=2" with name "?" and split "y" gives "2". A pair with more than one '=' is
        // skipped.
        queryString = queryString.substring(queryString.indexOf(name) + name.length());
        String values[] = queryString.split("&");
        String ret = "";
        for (String s : values) {
            String vv[] = s.split("=");
            if (vv.length == 2 && vv[0].equals(split)) {
                ret = vv[1];
                break;
            }
        }
        return ret;
    }

    /**
     * 根据参数名取得参数. 若指定参数值不存在，或者无法解析为数字，返回0
     *
     * @param url     url
     * @param keyName 要获取的值的key
     * @return 属性值
     */
    public static int getValueByName(String url, String keyName) {
        // Unlike the three-argument form, no prefix is stripped. A missing key leaves rt empty, so
        // parseInt fails, the failure is logged, and 0 is returned.
        String values[] = url.split("&");
        String rt = "";
        for (String s : values) {
            String vv[] = s.split("=");
            if (vv.length == 2 && vv[0].equals(keyName)) {
                rt = vv[1];
                break;
            }
        }

        int ret = 0;
        try {
            ret = Integer.parseInt(rt);
        } catch (Exception e) {
            Logger.e(TAG, Log.getStackTraceString(e));
        }
        return ret;
    }

    /**
     * 判断是否OPPO机器
     */
    public static boolean isOPPO() {
        // Case-sensitive checks against the static brand and model fields, so the answer depends
        // on those fields having been set.
        return mobile_brand.contains("OPPO")
                || mobile_brand.equals("oppo")
                || mobile_model.contains("OPPO")
                || mobile_model.contains("OPPO");
    }

    public static boolean isVIVO() {
        return mobile_brand.contains("vivo")
                || mobile_brand.equals("vivo")
                || mobile_model.contains("VIVO")
                || mobile_model.contains("VIVO");
    }


    /**
     * 内部链接与外链接区分
     *
     * @param link 链接
     * @return 是否以http开头
     */
    public static boolean isUrl(String link) {
        // Any link starting with "http" counts, which already covers "https". A null link throws.
        return link.startsWith("http") || link.startsWith("https");
    }

    public static boolean isEMUI() {
        String manufacturer = android.os.Build.MANUFACTURER;
        Logger.e("Push","manufacturer::"+manufacturer);
        if ("Huawei".equalsIgnoreCase(manufacturer)) {
        }
        return false;
    }

    /**
     * 文字加中横线
     *
     * @param mTextView TextView
     */
    public static void setMidStrikeLine(TextView mTextView) {
        // 中间横线
        String text = mTextView.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        StrikethroughSpan span = new StrikethroughSpan();
        // The text is copied with toString, so any spans already on the TextView are replaced by a
        // single strikethrough over the whole text.
        spannableString.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    /**
     * 获取两位小数
     */
    public static String getTwoDecimal(String decimalString) {

        // Locale.US keeps a dot as the separator whatever the device locale is, and the formatter
        // rounds half up: "3.456" gives "3.46".
        return String.format(Locale.US, "%.2f", Double.parseDouble(decimalString));
    }

    /**
     * 获取整数
     *
     * @param decimalString String
     * @return String
     */
    public static String getInteger(String decimalString) {

        // The cast truncates toward zero, so "-2.7" gives "-2".
        return String.valueOf((int) Double.parseDouble(decimalString));
    }

    /**
     * 获取小数
     */
    public static double getDecimal(String decimalString) {
        if (TextUtils.isEmpty(decimalString)) {
            return 0;
        }
        return Double.parseDouble(decimalString);
    }

    public static String getPriceType(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        // Trims zeros the same way as PriceProcessUtils.formatPrice, but adds no currency sign and
        // does not strip commas. Example: "5.10" gives "5.1", and empty input gives "0".
        price = String.format(Locale.US, "%.2f", Double.parseDouble(price));
        String[] split = price.split("\\.");
        if (split.length == 2 && split[1].length() == 2) {
            if ('0' != split[1].charAt(0) && '0' == split[1].charAt(1))
                price = split[0] + "." + split[1].charAt(0);
            else if ('0' == split[1].charAt(0) && '0' == split[1].charAt(1)) {
                price = split[0];
            }
        }
        return price;
    }


    /**
     * 获取小时和分钟
     *
     * @param hourMinute 小时 分钟 = 1423
     * @return 14：23
     */
    public static String getHourMinute(String hourMinute) {
        if (TextUtils.isEmpty(hourMinute) || hourMinute.equals("0")) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Characters after the fourth are ignored, and input shorter than four characters, or
        // equal to "0", gives an empty string. The separator is a full-width colon.
        if (null != hourMinute && hourMinute.length() >= 4) {
            stringBuilder.append(hourMinute.substring(0, 2)).append("：").
                    append(hourMinute.substring(2, 4));
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * 消息时间格式化优化(去掉当前年份)
     *
     * @param time 传进来的时间值 例：2018.07.24
     * @return 去掉当前年份后的时间 例：07.24
     */
    public static String getYearMonthDayFormatter(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        } else {
            String sysYear = getSysYear();
            // The first four characters are compared with the device clock's year. On a match,
            // they and the separator after them are removed with substring(5). The input must have
            // at least four characters.
            String year = time.substring(0, 4);
            if (sysYear.equals(year)) {
                return time.substring(5);
            } else {
                return time;
            }
        }
    }

    /**
     * 获取系统年份
     *
     * @return String
     */
    public static String getSysYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * 复制内容到剪贴板
     *
     * @param context     Context
     * @param textContent 内容
     */
    public static void copyContent(Context context, String textContent) {

        //获取剪贴板管理器：
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData clipData = ClipData.newPlainText("Label", textContent);
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(clipData);
        // The toast is shown once the clip has been set, and its text is fixed.
        ToastUtils.showToast(context, "复制成功");
    }

    public static boolean isListNull(List list) {
        return null == list || list.size() == 0;
    }

    public static boolean getOnSaleState(int state) {
        return state == 1;
    }

    public static int getSoldOutOrOnSaleState(int state, int stock) {
        // Maps status and stock to a code: status 1 with stock 0 gives 2, any other stock 0 gives
        // 1, status 1 with stock gives 0, and everything else gives -1. Example: status 0 and
        // stock 5 give -1.
        return state == 1 && stock == 0 ?
                2 : (stock == 0 ?
                1 : (state == 1 ?
                0 :
                -1));
    }

    public static boolean getSoldOutState(int state) {
        return state == 1;
    }

}
