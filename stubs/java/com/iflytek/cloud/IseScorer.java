// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): scores a reading from measurable properties of its recording.
package com.iflytek.cloud;

import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scores on the engine's 0..5 scale. The audio is cut into 10 ms frames: a frame is loud above {@link #SPEECH_DB}
 * and voiced when, loud, it also crosses zero rarely (periodic sound, not hiss). The span from the first to the last
 * loud frame is laid over the words by their length (read up to 30% faster than {@link #frames}, or slower); a word
 * scores by how much of its share is voiced and how loud that is, scaled by the pace (speech time against the time
 * the text needs). A word with little or no voice is omitted (dp_message 16). Fluency follows pace and pauses,
 * integrity the words read. No speech is rejected with except_info 28673, mostly unvoiced sound with 28676, clipped
 * audio with 28690.
 * <p>
 * XML: {@code <xml_result><read_sentence|read_word><rec_paper><read_chapter|read_word content total_score
 * accuracy_score fluency_score integrity_score is_rejected except_info word_count beg_pos end_pos><sentence index
 * content total_score beg_pos end_pos><word index content total_score dp_message beg_pos end_pos/>}; positions in
 * 10 ms frames, word content in lower case.
 */
final class IseScorer {
    static final double SPEECH_DB = -42;
    private static final double GOOD_DB = -24;
    private static final double VOICED_ZCR = 0.3;
    /** Speech shorter than this share of the time the text needs leaves the last words without audio. */
    private static final double MIN_STRETCH = 0.7;
    private static final int FRAME_SAMPLES = WavFile.SAMPLE_RATE / 100;
    private static final Pattern WORD = Pattern.compile("[A-Za-z0-9']+");
    private static final Pattern SENTENCE_END = Pattern.compile("(?<=[.!?])\\s+");

    private IseScorer() {
    }

    /** The words of text, lower case, without engine markers such as "[content]". */
    static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        Matcher m = WORD.matcher(plain(text));
        while (m.find()) {
            words.add(m.group().toLowerCase(Locale.US));
        }
        return words;
    }

    /** RMS level of 16-bit little-endian PCM in dB below full scale; -100 for no samples. */
    static double decibels(byte[] pcm, int offset, int length) {
        int count = length / 2;
        if (count == 0) {
            return -100;
        }
        double sum = 0;
        for (int i = 0; i < count; i++) {
            double s = sample(pcm, offset + 2 * i);
            sum += s * s;
        }
        return 10 * Math.log10(sum / count / (32768.0 * 32768.0) + 1e-10);
    }

    static String score(String text, String category, byte[] pcm) {
        int frames = pcm.length / 2 / FRAME_SAMPLES;
        double[] db = new double[frames];
        boolean[] voiced = new boolean[frames];
        int first = -1;
        int last = -1;
        int loudFrames = 0;
        int voicedFrames = 0;
        int clipped = 0;
        for (int f = 0; f < frames; f++) {
            int offset = f * FRAME_SAMPLES * 2;
            db[f] = decibels(pcm, offset, FRAME_SAMPLES * 2);
            int crossings = 0;
            boolean clip = false;
            for (int i = 0; i < FRAME_SAMPLES; i++) {
                int s = sample(pcm, offset + 2 * i);
                clip |= Math.abs(s) >= 32700;
                if (i > 0 && (s < 0) != (sample(pcm, offset + 2 * i - 2) < 0)) {
                    crossings++;
                }
            }
            if (clip) {
                clipped++;
            }
            if (db[f] > SPEECH_DB) {
                first = first < 0 ? f : first;
                last = f;
                loudFrames++;
                voiced[f] = crossings < VOICED_ZCR * FRAME_SAMPLES;
                voicedFrames += voiced[f] ? 1 : 0;
            }
        }

        List<List<String>> sentences = new ArrayList<>();
        List<String> sentenceTexts = new ArrayList<>();
        int wordCount = 0;
        double need = 0;
        for (String part : SENTENCE_END.split(plain(text).trim())) {
            List<String> words = words(part);
            if (!words.isEmpty()) {
                sentences.add(words);
                sentenceTexts.add(part);
                wordCount += words.size();
                for (String w : words) {
                    need += frames(w);
                }
            }
        }

        String except = first < 0 ? "28673"
                : clipped > frames / 10 ? "28690"
                : voicedFrames < loudFrames / 10 ? "28676" : "0";
        int span = first < 0 ? 0 : last - first + 1;
        double pace = span == 0 ? 0 : Math.sqrt(Math.min(span / need, need / span));
        double stretch = Math.max(span / need, MIN_STRETCH);
        double[][] scores = new double[sentences.size()][];
        boolean[] omitted = new boolean[wordCount];
        int[][] bounds = new int[wordCount][];
        double accuracy = 0;
        int read = 0;
        double done = 0;
        int k = 0;
        for (int si = 0; si < sentences.size(); si++) {
            List<String> words = sentences.get(si);
            scores[si] = new double[words.size()];
            for (int wi = 0; wi < words.size(); wi++, k++) {
                int beg = first + (int) Math.round(done * stretch);
                done += frames(words.get(wi));
                int end = Math.max(beg + 1, first + (int) Math.round(done * stretch));
                bounds[k] = new int[]{Math.max(beg, 0), Math.max(end, 0)};
                omitted[k] = true;
                if (span == 0) {
                    continue;
                }
                int v = 0;
                double level = 0;
                for (int f = beg; f < end && f < frames; f++) {
                    if (voiced[f]) {
                        v++;
                        level += db[f];
                    }
                }
                double voicedShare = (double) v / (end - beg);
                double loudness = v == 0 ? 0 : clamp((level / v - SPEECH_DB) / (GOOD_DB - SPEECH_DB));
                scores[si][wi] = 5 * (0.6 * voicedShare + 0.4 * loudness) * pace;
                accuracy += scores[si][wi];
                omitted[k] = voicedShare < 0.2;
                read += omitted[k] ? 0 : 1;
            }
        }
        accuracy /= wordCount;
        int pauses = 0;
        for (int f = Math.max(first, 0); f <= last; f++) {
            pauses += voiced[f] ? 0 : 1;
        }
        double fluency = span == 0 ? 0 : 5 * pace * (1 - 0.5 * pauses / span);
        double integrity = 5.0 * read / wordCount;
        double total = 0.6 * accuracy + 0.2 * fluency + 0.2 * integrity;

        boolean isWord = "read_word".equals(category);
        String root = isWord ? "read_word" : "read_sentence";
        try {
            StringWriter out = new StringWriter();
            XmlSerializer xml = Xml.newSerializer();
            xml.setOutput(out);
            xml.startDocument("utf-8", null);
            xml.startTag(null, "xml_result");
            xml.startTag(null, root).attribute(null, "lan", "en").attribute(null, "type", "study");
            xml.startTag(null, "rec_paper");
            String paper = isWord ? "read_word" : "read_chapter";
            xml.startTag(null, paper);
            xml.attribute(null, "content", plain(text).trim().replaceAll("\\s+", " "));
            attr(xml, "total_score", total);
            attr(xml, "accuracy_score", accuracy);
            attr(xml, "fluency_score", fluency);
            attr(xml, "integrity_score", integrity);
            xml.attribute(null, "is_rejected", String.valueOf(!"0".equals(except)));
            xml.attribute(null, "except_info", except);
            xml.attribute(null, "word_count", String.valueOf(wordCount));
            xml.attribute(null, "beg_pos", String.valueOf(Math.max(first, 0)));
            xml.attribute(null, "end_pos", String.valueOf(last + 1));
            k = 0;
            for (int si = 0; si < sentences.size(); si++) {
                List<String> words = sentences.get(si);
                double sum = 0;
                for (double s : scores[si]) {
                    sum += s;
                }
                xml.startTag(null, "sentence").attribute(null, "index", String.valueOf(si))
                        .attribute(null, "content", sentenceTexts.get(si).trim());
                attr(xml, "total_score", sum / words.size());
                xml.attribute(null, "beg_pos", String.valueOf(bounds[k][0]))
                        .attribute(null, "end_pos", String.valueOf(bounds[k + words.size() - 1][1]));
                for (int wi = 0; wi < words.size(); wi++, k++) {
                    xml.startTag(null, "word").attribute(null, "index", String.valueOf(wi))
                            .attribute(null, "content", words.get(wi));
                    attr(xml, "total_score", scores[si][wi]);
                    xml.attribute(null, "dp_message", omitted[k] ? "16" : "0")
                            .attribute(null, "beg_pos", String.valueOf(bounds[k][0]))
                            .attribute(null, "end_pos", String.valueOf(bounds[k][1]));
                    xml.endTag(null, "word");
                }
                xml.endTag(null, "sentence");
            }
            xml.endTag(null, paper).endTag(null, "rec_paper").endTag(null, root).endTag(null, "xml_result");
            xml.endDocument();
            return out.toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Frames a word needs when read at an ordinary pace: 120 ms plus 60 ms a letter. */
    private static int frames(String word) {
        return 12 + 6 * word.length();
    }

    private static String plain(String text) {
        return text == null ? "" : text.replaceAll("\\[\\w+\\]", " ");
    }

    private static int sample(byte[] pcm, int index) {
        return (short) ((pcm[index] & 0xff) | (pcm[index + 1] << 8));
    }

    private static double clamp(double value) {
        return Math.max(0, Math.min(1, value));
    }

    private static void attr(XmlSerializer xml, String name, double value) throws IOException {
        xml.attribute(null, name, String.format(Locale.US, "%.4f", value));
    }
}
