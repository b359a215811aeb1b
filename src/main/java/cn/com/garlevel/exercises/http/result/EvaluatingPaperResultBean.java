package cn.com.garlevel.exercises.http.result;

import java.util.List;

public class EvaluatingPaperResultBean {
    /**
     * info : {}
     * list : [{"countDown":30,"questionId":1,"type":1,"question":"What's this?","answer":"b","info":{"key":"a","option":["This is an apple.","This is a table.","This is a spoon.","This is a bag."]},"hint":"注意是什么东西，句子主语使用This。","result":null}]
     */

    public InfoBean info;
    /**
     * Questions in paper order; each item's shape varies with its type.
     */
    public List<ListBean> list;

    public static class InfoBean {
    }

    public static class ListBean {
        /**
         * countDown : 30
         * questionId : 1
         * type : 1
         * question : What's this?
         * answer : b
         * info : {"key":"a","option":["This is an apple.","This is a table.","This is a spoon.","This is a bag."]}
         * hint : 注意是什么东西，句子主语使用This。
         * result : null
         */

        public int countDown; //可回答时间 秒, 0无时间限制,无录音
        public int questionId; //问题ID
        public int type; //问题类型
        public String question; //问题文本,可以是中文或者英文和中文提示
        /**
         * Left as Object because its JSON shape differs per question type.
         */
        public Object answer; //答案 因问题类型而定
        /**
         * For a choice question this holds the key and the option list, as in the sample above.
         */
        public Object info; //问题类型对应的描述信息 例如选择题的内容 因问题类型而定
        public String hint; //答题时候的提示,可为空
        public String voiceUrl; //音频(题干不是音频,info,hint关联的,如果有的话)
        public String imgUrl; //图片(题干不是图片,info,hint关联的,如果有的话)

        /**
         * Null until the student has answered.
         */
        public Object result; //学生上传的答案

        @Override
        public String toString() {
            return "ListBean{" +
                    "countDown=" + countDown +
                    ", questionId=" + questionId +
                    ", type=" + type +
                    ", question='" + question + '\'' +
                    ", answer=" + answer +
                    ", info=" + info +
                    ", hint='" + hint + '\'' +
                    ", voiceUrl='" + voiceUrl + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", result=" + result +
                    '}';
        }
    }
}
