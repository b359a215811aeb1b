/*
 * Turns an evaluation xml string into a Result in one forward pass of an Android pull parser that
 * acts only on start tags. A flag set at rec_paper decides which read_* elements supply the
 * overall scores. Each sentence element opens a new Sentence, and the word elements after it
 * attach to that Sentence. Any parse or number error discards the whole result.
 */
package cn.com.garlevel.xfyy.result.xml;

import android.util.Xml;

import cn.com.garlevel.xfyy.result.Result;
import cn.com.garlevel.xfyy.result.entity.Sentence;
import cn.com.garlevel.xfyy.result.entity.Word;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * 解析讯飞评测的 xml 结果：
 * {@code <xml_result><read_sentence><rec_paper><read_chapter total_score=".." ...><sentence content=".."><word content=".." total_score=".."/>}，
 * 单词评测时外层和 rec_paper 下都是 read_word。rec_paper 下那一层给出总分和异常信息，sentence、word 依次读入。
 */
public class XmlResultParser {

    /**
     * @return 解析结果；xml 格式有误时为 null
     */
    public Result parse(String xml) {
        Result result = new Result();
        Sentence sentence = null;
        // Before rec_paper, the read_* tags are only the outer wrapper, so they are ignored.
        boolean inPaper = false;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "rec_paper":
                        inPaper = true;
                        break;
                    case "read_chapter":
                    case "read_sentence":
                    case "read_word":
                        // Every read_* tag after rec_paper overwrites the totals, so the last one
                        // in the document wins.
                        if (inPaper) {
                            result.content = parser.getAttributeValue(null, "content");
                            result.total_score = score(parser, "total_score");
                            result.accuracy_score = score(parser, "accuracy_score");
                            result.fluency_score = score(parser, "fluency_score");
                            result.integrity_score = score(parser, "integrity_score");
                            // A missing attribute parses as false.
                            result.is_rejected = Boolean.parseBoolean(parser.getAttributeValue(null, "is_rejected"));
                            String exceptInfo = parser.getAttributeValue(null, "except_info");
                            // When the attribute is absent, the result keeps its default of "0".
                            if (exceptInfo != null) {
                                result.except_info = exceptInfo;
                            }
                        }
                        break;
                    case "sentence":
                        // The new Sentence is kept in a variable so the word tags that follow
                        // attach to it until the next sentence tag.
                        sentence = new Sentence();
                        sentence.content = parser.getAttributeValue(null, "content");
                        result.sentences.add(sentence);
                        break;
                    case "word":
                        // Word tags that come before any sentence are dropped.
                        if (sentence != null) {
                            Word word = new Word();
                            word.content = parser.getAttributeValue(null, "content");
                            word.total_score = score(parser, "total_score");
                            sentence.words.add(word);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            // A score attribute that is not a number also lands here, through score's
            // Float.parseFloat.
            return null;
        }
        return result;
    }

    private static float score(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        // A missing attribute scores 0 instead of failing the parse.
        return value == null ? 0 : Float.parseFloat(value);
    }
}
