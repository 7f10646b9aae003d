/*
 * Static string helpers for an Android app. They cover blank checks that also treat the literal
 * "null" as empty, case-insensitive equality across several values, and coloring parts of text
 * with ForegroundColorSpan. They also turn byte counts into readable sizes, check and mask mobile
 * numbers, strip runs of CJK characters next to a space, and parse ints leniently. isEmpty is the
 * shared gate that isEquals, settingphone and getNumber call first.
 */
package com.velnora.lewaimai.fastdistribution.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public final static String UTF_8 = "utf-8";


    /**
     * 判断给定字符串是否空白串。 空白串是指由空格、制表符、回车符、换行符组成的字符串 若输入字符串为null、空字符串或"null"，返回true
     *
     * @param input
     * @return boolean
     */

    public static boolean isEmpty(String input) {
        // The null test comes first so trim is never called on null; after trimming, "   " and "
        // NULL " both count as blank.
        if (input == null || "".equalsIgnoreCase(input.trim())
                || "null".equalsIgnoreCase(input.trim())) {
            return true;
        }

        return false;
    }


    /**
     * Returns true only when every argument is non-blank and all match ignoring case, e.g.
     * ("a","A") gives true and ("a","") gives false; with no arguments the loop never runs and the
     * result is true.
     */
    public static boolean isEquals(String... agrs) {
        String lastValue = null;
        for (String args : agrs) {
            if (isEmpty(args)) {
                return false;
            }
            if (lastValue != null) {
                if (!args.equalsIgnoreCase(lastValue))
                    return false;
            }
            lastValue = args;
        }
        return true;
    }


    /**
     * 返回高亮字体
     *
     * @param str
     * @param color
     * @param start
     * @param end
     * @return
     */
    public static CharSequence getHighLightText(String str, int color,
                                                int start, int end) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Raises a negative start to 0 and lowers an end past the length, because setSpan throws
        // on indices outside the text.
        start = start < 0 ? 0 : start;
        end = end > str.length() ? str.length() : end;
        CharSequence styledText = new SpannableString(str);
        ((Spannable) styledText).setSpan(new ForegroundColorSpan(color), start,
                end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    /**
     * 格式化文件大小
     *
     * @param size
     * @return
     */
    public static String formatFileSize(long size) {
        return formatFileSize(size, false);
    }

    /**
     * 格式化文件大小
     *
     * @param size
     * @param keepZero 保留小数点后面0
     * @return
     */
    public static String formatFileSize(long size, boolean keepZero) {
        DecimalFormat df = new DecimalFormat("#.00");
        DecimalFormat df2 = new DecimalFormat("#.0");
        String fileSizeString = "";
        // Integer division truncates before the float division, so 5000 gives 5000*100/1024 = 488,
        // then 4.88KB, and 20000 gives 195/10f, which is 19.5KB.
        if (size < 1024) {
            fileSizeString = String.valueOf(size + "B");
        } else if (size < 10240) {
            fileSizeString = String.valueOf(size * 100 / 1024 / 100f) + "KB";
        } else if (size < 102400) {
            fileSizeString = String.valueOf(size * 10 / 1024 / 10f) + "KB";
        } else if (size < 1048576) {
            fileSizeString = String.valueOf(size / 1024) + "KB";
        } else if (size < 10485760) {
            // keepZero pads through "#.00": 2097152 bytes gives 200/100f = 2.0, shown as "2.00MB"
            // instead of "2.0MB".
            fileSizeString = keepZero ? df.format(size * 100 / 1024 / 1024 / 100f) + "MB" : String.valueOf(size * 100 / 1024 / 1024 / 100f) + "MB";
        } else if (size < 104857600) {
            fileSizeString = keepZero ? df2.format(size * 10 / 1024 / 1024 / 10f) + "MB" : String.valueOf(size * 10 / 1024 / 1024 / 10f) + "MB";
        } else if (size < 1073741824) {
            fileSizeString = String.valueOf(size / 1024 / 1024) + "MB";
        } else {
            fileSizeString = String.valueOf(size * 100 / 1024 / 1024 / 1024 / 100f) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 方法的主要作用是判断手机号码是否是合法的手机号码
     *
     * @param str
     * @return
     */
    public static boolean isMobile(String str) {
        boolean flag = false;
        // Accepts 11 digits that start with 1 followed by a digit from 1 to 9, e.g. 13812345678.
        Pattern p = Pattern.compile("^[1][123456789][0-9]{9}$"); // 验证手机号
        Matcher m = p.matcher(str);
        flag = m.matches();

        if(str.length() != 11){
            return false;
        }
        return flag;
    }


    public static String subStrNoChinese(String input) {


        // Removes a CJK run together with the whitespace character just before or just after it,
        // so "Apple 苹果" becomes "Apple".
        return input.replaceAll("(\\s[\u4e00-\u9fa5]+)|([\u4e00-\u9fa5]+\\s)", "");
    }


    public static SpannableString matcherSearchWord(int color, String content, String keword) {
        SpannableString sp = new SpannableString(content);
        //如果包含
        if (content.contains(keword)) {
            // Pattern.quote makes the keyword match literally, so every occurrence is colored; any
            // exception is swallowed and the text comes back uncolored or only partly colored.
            try {
                //定义正则规则
                Pattern pattern = Pattern.compile(Pattern.quote(keword));
                //匹配执行
                Matcher matcher = pattern.matcher(sp);
                //满足
                while (matcher.find()) {
                    //起始位置
                    int start = matcher.start();
                    // 结束位置
                    int end = matcher.end();
                    // 设置需要设置的哪些文字需要设置颜色
                    sp.setSpan(new ForegroundColorSpan(color),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
            }
        }

        return sp;
    }

    /**
     * Same as matcherSearchWord except for SPAN_INCLUSIVE_INCLUSIVE, which makes text inserted at
     * either edge of a match take the color as well.
     */
    public static SpannableString matcherSearchWord2(int color, String content, String keword) {
        SpannableString sp = new SpannableString(content);
        //如果包含
        if (content.contains(keword)) {
            try {
                //定义正则规则
                Pattern pattern = Pattern.compile(Pattern.quote(keword));
                //匹配执行
                Matcher matcher = pattern.matcher(sp);
                //满足
                while (matcher.find()) {
                    //起始位置
                    int start = matcher.start();
                    // 结束位置
                    int end = matcher.end();
                    // 设置需要设置的哪些文字需要设置颜色
                    sp.setSpan(new ForegroundColorSpan(color),
                            start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            } catch (Exception e) {
            }
        }

        return sp;
    }

    /**
     * 对电话进行处理
     */
    public static String settingphone(String affnum) {
        if (!isEmpty(affnum)) {
            // Masks the middle four digits of each run of 11 digits, so "13812345678" becomes
            // "138****5678".
            affnum = affnum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            return affnum;
        } else {
            return "";
        }
    }

    /**
     * 字符转救整型
     *
     * @param str
     * @return
     */
    public static int getNumber(String str) {
        if (isEmpty(str)) {
            return 0;
        } else {
            // Whitespace is trimmed only for the blank check, so parseInt gets the untrimmed
            // string, and any non-numeric text throws NumberFormatException.
            return Integer.parseInt(str);
        }
    }
}
