/*
 * Colors the words of a sentence by their speech-evaluation scores. Words from every result
 * sentence are flattened into one list and walked alongside the space-separated tokens of the
 * input. A token stays current until a scored word whose content is contained in the token's
 * lowercase form turns up. That token's span in the text is then colored and the next token is
 * taken.
 */
package cn.com.garlevel.study.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import cn.com.garlevel.xfyy.result.Result
import cn.com.garlevel.xfyy.result.entity.Word

import java.util.Locale
import java.util.StringTokenizer

object ScoreResult2Text {

    fun convert(sentence: String, result: Result): SpannableString {

        val wordList = ArrayList<Word>()
        result.sentences.forEach {
            wordList.addAll(it.words)
        }

        val ss = SpannableString(sentence)

        val st = StringTokenizer(sentence, " ")

        var word = ""
        var dstChar = word

        var searchIndex = 0

        wordList.forEach {


            if (st.hasMoreElements()) {
                // A new token is fetched only after the previous one was colored, which resets
                // word to empty, so scored words that do not match consume no tokens.
                if (TextUtils.isEmpty(word)) {
                    word = st.nextElement() as String
                    dstChar = word.lowercase(Locale.getDefault())
                }
            } else {
                // return@forEach acts as continue; once the tokenizer is exhausted, every further
                // word is skipped, even while the last token is still pending.
                return@forEach
            }

            if (dstChar.contains(it.content)) {

                // searchIndex moves past each colored token, so a repeated word matches its next
                // occurrence rather than its first.
                val startIndex = sentence.indexOf(word, searchIndex)

                // Scores are scaled by 20: e.g. 3.5 becomes 70 (white) and 4.2 becomes 84 (green).
                // Negatives clamp to 0, and anything above 100 falls to grey.
                var totalScore = (it.total_score * 20).toInt()

                if (totalScore < 0) totalScore = 0


                var colorSpan: ForegroundColorSpan?

                when {
                    totalScore in 0..59 -> {
                        colorSpan = ForegroundColorSpan(Color.parseColor("#FF5555"))
                    }

                    totalScore in 60..79 -> {
                        colorSpan = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                    }

                    totalScore in 80..100 -> {
                        colorSpan = ForegroundColorSpan(Color.parseColor("#7ED321"))
                    }

                    else -> {
                        colorSpan = ForegroundColorSpan(Color.parseColor("#494D55"))
                    }
                }

                ss.setSpan(colorSpan!!,
                        startIndex,
                        startIndex + word.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                searchIndex = startIndex + word.length

                word = ""
            }


        }

        return ss
    }

}
