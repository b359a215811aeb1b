package cn.com.garlevel.soundmark.util;

/**
 * Writes numbers in Chinese figures, for "第一句" and the like.
 */
public final class NumberToChineseUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private NumberToChineseUtil() {
    }

    /** Lower-case figures for 0 to 99, e.g. 12 gives "十二", 20 "二十", 35 "三十五". */
    public static String toChineseLower(int number) {
        if (number < 10) {
            return DIGITS[number];
        }
        String tens = number < 20 ? "" : DIGITS[number / 10];
        return tens + "十" + (number % 10 == 0 ? "" : DIGITS[number % 10]);
    }
}
