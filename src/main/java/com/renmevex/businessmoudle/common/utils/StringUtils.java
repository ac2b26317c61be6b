/*
 * Holds static string helpers for file names, money amounts, dates, display names and character
 * width. Money helpers read a whole number of cents and scale it by two decimal places with
 * BigDecimal. Text helpers truncate names to a fixed length with an ellipsis, or convert between
 * full-width and half-width forms. Most of them return their input or a default for empty input,
 * but some index into the string and expect a minimum length.
 */
package com.renmevex.businessmoudle.common.utils;

import android.text.TextUtils;
import android.widget.EditText;

import com.renmevex.basemoudle.logger.Logger;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static String suffix(String filePath) {
        // Returns from the last dot onward, dot included: "a/b.mp4" gives ".mp4". With no dot the
        // whole input comes back.
        int startIndex = filePath.lastIndexOf(".");
        if (startIndex != -1) {
            filePath = filePath.substring(startIndex);
        }
        return filePath;
    }


    /**
     * 获取文件名
     */
    public static String getLastName(String stringPath) {
        int i = stringPath.lastIndexOf("/");
        if (i != -1) {
            return stringPath.substring(i + 1);
        }
        return stringPath;
    }

    /**
     * 获取文件名
     */
    public static String getVideoLastName(String stringPath) {
        // Takes the part after the last slash and gives it an .mp4 extension: "/x/clip.mov" gives
        // "clip.mp4". A name with no dot keeps no extension.
        String fileName = stringPath;

        // 取出文件名称
        int i = stringPath.lastIndexOf("/");
        if (i != -1) {
            fileName = stringPath.substring(i + 1);
        }

        // 替换为mp4后缀
        int index = fileName.lastIndexOf(".");
        if (index != -1) {
            fileName = fileName.substring(0, index).concat(".mp4");
        }
        return fileName;
    }

    /**
     * 视频缩略图名称
     *
     * @param stringPath 路径
     * @return 缩略图路径
     */
    public static String replaceJpg(String stringPath) {
        String fileName = stringPath;
        // 替换为jpg后缀
        int index = fileName.lastIndexOf(".");
        // The directory part is kept, and only the text after the last dot changes: "a/b.mov"
        // gives "a/b.jpg".
        if (index != -1) {
            fileName = stringPath.substring(0, stringPath.lastIndexOf(".")).concat(".jpg");
        }
        return fileName;
    }

    /**
     * 替换为mp4后缀
     *
     * @param stringPath 路径
     * @return mp4路径
     */
    public static String replaceMP4(String stringPath) {
        String fileName = stringPath;
        // 替换为mp4后缀
        int index = fileName.lastIndexOf(".");
        if (index != -1) {
            fileName = stringPath.substring(0, stringPath.lastIndexOf(".")).concat(".mp4");
        }
        return fileName;
    }

    /**
     * 金额处理
     */
    public static String amount(String amount) {

        return amountBill(amount);
    }


    /**
     * 金额的格式化
     *
     * @param amount 原金额 分
     * @return 格式化后的金额 保留两位小数
     */
    public static String amountBill(String amount) {

        if (TextUtils.isEmpty(amount) || TextUtils.equals("0", amount)) {
            return "0.00";
        }

        try {
            DecimalFormat df = new DecimalFormat("0.00");
            // The input must be an integer string of cents. BigDecimal.valueOf with scale 2 turns
            // "12345" into 123.45. A value such as "12.5" makes Long.valueOf throw, and "0.00" is
            // returned. This DecimalFormat uses the default locale's symbols, while builderAmount
            // fixes Locale.US.
            BigDecimal convert = BigDecimal.valueOf(Long.valueOf(amount), 2);
            String format = df.format(convert);
            return format.toString();
        } catch (Exception ex) {
            Logger.exception(ex);
            return "0.00";
        }
    }

    /**
     * 金额的格式化
     *
     * @param amount 原金额 分
     * @return 格式化后的金额 保留两位小数
     */
    public static BigDecimal builderAmount(String amount) {
        String result = "0.00";
        BigDecimal bigDecimal = new BigDecimal(result);
        if (TextUtils.isEmpty(amount) || TextUtils.equals("0", amount)) {
            return new BigDecimal(result);
        }

        try {
            // Locale.US keeps the separator a dot so the formatted text can be parsed back by new
            // BigDecimal. A comma would make that constructor throw and send the call to the
            // fallback.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            long amountLong = Long.valueOf(amount);
            BigDecimal convert = BigDecimal.valueOf(amountLong, 2);
            String format = df.format(convert);
            bigDecimal = new BigDecimal(format);
            return bigDecimal;
        } catch (Exception ex) {
            Logger.exception(ex);
            return new BigDecimal(result);
        }
    }

    /**
     * 金额转换 转成分
     */
    public static String builderConvrtAmount(String bigDecimalAmount) {
        BigDecimal bigDecimal = new BigDecimal(bigDecimalAmount);
        // Multiplies by 100 to get cents, and intValue drops any fraction left: "12.34" gives
        // "1234", "0.125" gives "12". Null or text that is not a number throws.
        BigDecimal multiply = bigDecimal.multiply(new BigDecimal("100"));
        return String.valueOf(multiply.intValue());
    }


    /**
     * 日期格式化
     */
    public static String fomatDate(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return data;
            }
            // Keeps the text before the first space and turns its dashes into dots, so "yyyy-MM-dd
            // HH:mm" becomes "yyyy.MM.dd". Without a space, substring throws and the input is
            // returned unchanged.
            String dataTime = data.substring(0, data.indexOf(" "));
            String replace = dataTime.replace("-", ".");
            return replace;
        } catch (Exception ex) {

        }
        return data;
    }

    /**
     * 城市名称格式化
     */
    public static String builderCityName(String cityName) {
        String result = cityName;
        try {
            if (TextUtils.isEmpty(cityName)) {
                return "";
            }
            if (cityName.length() < 5) {
                return cityName;
            }
            if (cityName.length() == 5) {
                return cityName;
            }
            // Names of up to five characters are kept whole. Longer ones keep four characters plus
            // an ellipsis: "ABCDEF" gives "ABCD...".
            if (cityName.length() > 5) {
                result = cityName.substring(0, 4).concat("...");
                return result;
            }
        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * 昵称格式化
     */
    public static String nickNames(String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        if (nickName.length() <= 6) {
            return nickName;
        }
        // Seven or more characters give five plus an ellipsis: "ABCDEFG" gives "ABCDE...".
        return nickName.substring(0, 5).concat("...");
    }


    public static String nickNameStyle(String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            return nickName;
        }
        if (nickName.length() < 10) {
            return nickName;
        }
        // Ten or more characters give nine plus an ellipsis, while shorter names are returned as
        // they are.
        return nickName.substring(0, 9).concat("...");
    }

    /**
     * 获取textContent
     */

    public static String getTextContent(EditText mEditText) {
        return mEditText.getText().toString().trim();
    }

    /**
     * 若为空,返回""
     */
    public static String getString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }


    public static String getFormatString(String str) {
        return TextUtils.isEmpty(str) ? "0" : str;
    }


    /**
     * @param unitValue 格式如“0%s”
     */
    public static String getFormat(String unitValue, String value) {
        if (TextUtils.isEmpty(unitValue) || TextUtils.isEmpty(value)) {
            return "";
        }
        // unitValue is the format pattern, and value fills its single placeholder.
        return String.format(unitValue, value);
    }

    /**
     * 全角半角转换特殊字符过滤
     */
    public static String stringFilter(String str) {
        // Four full-width punctuation marks become their ASCII forms, the corner brackets are
        // removed, and the result is trimmed. A null input throws.
        String formatStr = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!").replaceAll("：", ":");
        //特殊字符
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(formatStr);
        return m.replaceAll("").trim();
    }


    /**
     * 全角转半角
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // U+3000, the ideographic space, becomes an ASCII space. Full-width forms U+FF01 to
            // U+FF5E are shifted down by 65248 to ASCII 33 to 126, so full-width '！' (65281)
            // becomes '!' (33).
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }


    /**
     * 半角转全角
     */
    public static String transport(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > ' ' && c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);

            }
        }
        return new String(c);
    }

    /**
     * 手机号码隐藏4位
     */
    public static String phoneNumHide(String phoneNum) {
        String result = "";
        if (TextUtils.isEmpty(phoneNum)) {
            return result;
        }
        // Keeps the first three and last four characters around four stars: "12345678901" gives
        // "123****8901". The input needs at least four characters.
        result = phoneNum.substring(0, 3) + "****" + phoneNum.substring(phoneNum.length() - 4);
        return result;
    }


}
