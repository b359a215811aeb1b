package cn.com.garlevel.study.util

/**
 * Writes whole numbers in Chinese numerals, as used in titles ("听音选择题三").
 */
object NumberToChineseUtil {

    private val DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val UNITS = arrayOf("", "十", "百", "千")

    /**
     * Lower-case numerals for 0..9999, e.g. 10 → 十, 21 → 二十一, 105 → 一百零五.
     */
    fun toChineseLower(number: Int): String {
        if (number == 0) return DIGITS[0]
        val digits = number.toString().map { it - '0' }
        val text = StringBuilder()
        digits.forEachIndexed { i, d ->
            val unit = digits.size - 1 - i
            if (d == 0) {
                // one 零 for a run of zeros inside the number, none at its end
                if (!text.endsWith(DIGITS[0]) && digits.drop(i).any { it != 0 }) text.append(DIGITS[0])
            } else {
                // 十 alone for 10..19
                if (!(d == 1 && unit == 1 && i == 0)) text.append(DIGITS[d])
                text.append(UNITS[unit])
            }
        }
        return text.toString()
    }
}
