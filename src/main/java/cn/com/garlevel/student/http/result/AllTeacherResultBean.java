/*
 * Models a paged list of all teachers as nested public-field classes: the outer object holds one
 * TeacherPage, which holds page counters, a PaginatorEntity with navigation values and an
 * ArrayList of RowsEntity rows. Each nested class is a non-static inner class, so its instances
 * depend on an instance of the enclosing class. A single toString call on the outer object prints
 * the page, its paginator and every row through their own toString methods.
 */
package cn.com.garlevel.student.http.result;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部老师返回结果
 */

public class AllTeacherResultBean {

    /**
     * The sole entry point to the data; a null teacherPage means nothing was filled in.
     */
    public TeacherPage teacherPage;

    @Override
    public String toString() {
        // A null teacherPage prints as the text null, because string concatenation turns null
        // references into that word.
        return "AllTeacherResultBean{" +
                "teacherPage=" + teacherPage +
                '}';
    }

    /**
     * Inner class, so it can only be constructed through an AllTeacherResultBean instance, as in
     * bean.new TeacherPage().
     */
    public class TeacherPage {
        /**
         * rowCount : 1
         * pageSize : 10
         * rowsPerPage : 10
         * curPageNum : 1
         * queryParameters : {"pageIndex":"1","nickname":"","sex":"","teacherType":"","teacherGoodat":"","orderType":""}
         * paginator : {"pageSize":10,"currPage":1,"totalItems":1,"limit":5,"firstPage":true,"lastPage":true,"prePage":1,"nextPage":1,"isHasPrePage":false,"isHasNextPage":false,"totalPages":1,"slider":[1]}
         */

        public int rowCount;
        /**
         * pageSize and rowsPerPage are independent ints, both 10 in the sample; neither is
         * computed from the other.
         */
        public int pageSize;
        public int rowsPerPage;
        /**
         * curPageNum duplicates paginator.currPage in the sample, yet each is set on its own.
         */
        public int curPageNum;
        /**
         * A plain String; the sample shows it holding the filter keys pageIndex, nickname, sex,
         * teacherType, teacherGoodat and orderType, the same names as the fields of the
         * all-teacher request bean.
         */
        public String queryParameters;
        public PaginatorEntity paginator;
        /**
         * Concrete ArrayList type; it stays null if no rows arrive, and printing it lists each row
         * inside square brackets.
         */
        public ArrayList<RowsEntity> rows;

        @Override
        public String toString() {
            // Output nests the paginator and each row, so its length grows with the row count.
            return "TeacherPage{" +
                    "rowCount=" + rowCount +
                    ", pageSize=" + pageSize +
                    ", rowsPerPage=" + rowsPerPage +
                    ", curPageNum=" + curPageNum +
                    ", queryParameters='" + queryParameters + '\'' +
                    ", paginator=" + paginator +
                    ", rows=" + rows +
                    '}';
        }

        /**
         * One teacher record; the counters collectionCount and studentCount and the concerned flag
         * are int here, so an absent value reads 0 rather than null.
         */
        public class RowsEntity {
            /**
             * id : 23
             * accountId : 15643
             * textIntroduce :
             * voiceIntroduce : vocie/caf6be69accc4095b10f6a1466c7c7e70e280b7064664d9d8170eaa1091d7362.aac
             * videoIntroduce :
             * videoIntroduceCover : null
             * priceMin : 0
             * durationHour : 1
             * durationMin : 20
             * durationSec : 13
             * rating : 80
             * evaluate : null
             * numPhoto : 2
             * numComment : 4
             * textState : 1
             * voiceState : 1
             * modifyState : null
             * videoState : 0
             * dtUpdate : 1451631281000
             * dtUpdateStr : 2015-12-31 15:34
             * dtCreate : 1450944563000
             * dtCreateStr : 2015-12-24 16:02
             * dtVoiceUpdate : 1451212198000
             * dtVoiceUpdateStr : 2015-12-27 21:29
             * dtVideoUpdate : 1450944888000
             * dtVideoUpdateStr : 2015-12-24 16:08
             * voiceSpan : 80
             * videoSpan : 1
             * onlineStatus : 0
             * registerDevice : null
             * sex : 1
             * avatarOri : avatarOri/9af5ef21669955633d41b5ac3559b54f87e0f1dfb54503e9602c47f364622239.jpg
             * tAmount : null
             * courseMaxNum : null
             * collectionCount : 0
             * studentCount : 0
             * teacherType : null
             * goodat : null
             * lightat : null
             * concerned : 0
             * nationality_cn :
             * nationality_en :
             */
            public int id;
            public int accountId;
            public String declaration;
            public String textIntroduce;
            public String voiceIntroduce;
            public String videoIntroduce;
            /**
             * Object so a null cover can be held; a non-null value has to be cast before use.
             */
            public Object videoIntroduceCover;
            /**
             * priceMin and commonPriceMin are doubles; priceMin is 0 in the sample.
             */
            public double priceMin;
            /** The price per minute of a common (non-VIP) class. */
            public double commonPriceMin;
            /**
             * Hours, minutes and seconds are three separate ints, 1, 20 and 13 in the sample, and
             * nothing here merges them.
             */
            public int durationHour;
            public int durationMin;
            public int durationSec;
            /**
             * rating is a double, 80 in the sample; left unassigned it stays 0.0.
             */
            public double rating;
            public Object evaluate;
            public int numPhoto;
            public int numComment;
            /**
             * State codes are kept as raw ints; text and voice read 1 and video 0 in the sample.
             */
            public int textState;
            public int voiceState;
            public Object modifyState;
            public int videoState;
            /**
             * Every timestamp is paired with a Str text field; they are stored separately, and no
             * code here converts between them.
             */
            public long dtUpdate;
            public String dtUpdateStr;
            public long dtCreate;
            public String dtCreateStr;
            public long dtVoiceUpdate;
            public String dtVoiceUpdateStr;
            public long dtVideoUpdate;
            public String dtVideoUpdateStr;
            public int voiceSpan;
            public int videoSpan;
            public int onlineStatus;
            public Object registerDevice;
            public int sex;
            public Object realName;
            /**
             * avatarOri is a relative path in the sample, without any host.
             */
            public String avatarOri;
            public String nickName;
            public Object tAmount;
            public Object courseMaxNum;
            /**
             * collectionCount and studentCount are int here but Object in the followed-teacher row
             * class, so code handling both kinds of row must allow for either type.
             */
            public int collectionCount;
            public int studentCount;
            public Object teacherType;
            public Object goodat;
            public Object lightat;
            /**
             * concerned is 0 in the sample; as an int it also reads 0 when never assigned, so
             * those two cases look the same.
             */
            public int concerned;
            /**
             * The underscore names are the same as the sample keys.
             */
            public String nationality_cn;
            public String nationality_en;

            @Override
            public String toString() {
                // Prints the fields in declaration order without commonPriceMin; String values,
                // nationality fields included, are quoted so an empty string shows as '' and
                // differs from null.
                return "RowsEntity{" +
                        "id=" + id +
                        ", accountId=" + accountId +
                        ", declaration='" + declaration + '\'' +
                        ", textIntroduce='" + textIntroduce + '\'' +
                        ", voiceIntroduce='" + voiceIntroduce + '\'' +
                        ", videoIntroduce='" + videoIntroduce + '\'' +
                        ", videoIntroduceCover=" + videoIntroduceCover +
                        ", priceMin=" + priceMin +
                        ", durationHour=" + durationHour +
                        ", durationMin=" + durationMin +
                        ", durationSec=" + durationSec +
                        ", rating=" + rating +
                        ", evaluate=" + evaluate +
                        ", numPhoto=" + numPhoto +
                        ", numComment=" + numComment +
                        ", textState=" + textState +
                        ", voiceState=" + voiceState +
                        ", modifyState=" + modifyState +
                        ", videoState=" + videoState +
                        ", dtUpdate=" + dtUpdate +
                        ", dtUpdateStr='" + dtUpdateStr + '\'' +
                        ", dtCreate=" + dtCreate +
                        ", dtCreateStr='" + dtCreateStr + '\'' +
                        ", dtVoiceUpdate=" + dtVoiceUpdate +
                        ", dtVoiceUpdateStr='" + dtVoiceUpdateStr + '\'' +
                        ", dtVideoUpdate=" + dtVideoUpdate +
                        ", dtVideoUpdateStr='" + dtVideoUpdateStr + '\'' +
                        ", voiceSpan=" + voiceSpan +
                        ", videoSpan=" + videoSpan +
                        ", onlineStatus=" + onlineStatus +
                        ", registerDevice=" + registerDevice +
                        ", sex=" + sex +
                        ", realName=" + realName +
                        ", avatarOri='" + avatarOri + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", tAmount=" + tAmount +
                        ", courseMaxNum=" + courseMaxNum +
                        ", collectionCount=" + collectionCount +
                        ", studentCount=" + studentCount +
                        ", teacherType=" + teacherType +
                        ", goodat=" + goodat +
                        ", lightat=" + lightat +
                        ", concerned=" + concerned +
                        ", nationality_cn='" + nationality_cn + '\'' +
                        ", nationality_en='" + nationality_en + '\'' +
                        '}';
            }
        }

        /**
         * Navigation state; in the single-page sample firstPage and lastPage are true, prePage and
         * nextPage both equal currPage 1, and slider is [1].
         */
        public class PaginatorEntity {
            /**
             * pageSize : 10
             * currPage : 1
             * totalItems : 1
             * limit : 5
             * firstPage : true
             * lastPage : true
             * prePage : 1
             * nextPage : 1
             * isHasPrePage : false
             * isHasNextPage : false
             * totalPages : 1
             * slider : [1]
             */

            public int pageSize;
            public int currPage;
            public int totalItems;
            /**
             * limit, 5 in the sample, is stored apart from pageSize, 10, and this class does not
             * relate the two.
             */
            public int limit;
            public boolean firstPage;
            public boolean lastPage;
            public int prePage;
            public int nextPage;
            /**
             * These two flags are stored apart from firstPage and lastPage; the sample keeps each
             * pair consistent, but nothing here enforces that.
             */
            public boolean isHasPrePage;
            public boolean isHasNextPage;
            public int totalPages;
            /**
             * Integer page numbers; slider stays null unless assigned.
             */
            public List<Integer> slider;

            @Override
            public String toString() {
                // Prints every paginator field, with slider in bracket form.
                return "PaginatorEntity{" +
                        "pageSize=" + pageSize +
                        ", currPage=" + currPage +
                        ", totalItems=" + totalItems +
                        ", limit=" + limit +
                        ", firstPage=" + firstPage +
                        ", lastPage=" + lastPage +
                        ", prePage=" + prePage +
                        ", nextPage=" + nextPage +
                        ", isHasPrePage=" + isHasPrePage +
                        ", isHasNextPage=" + isHasNextPage +
                        ", totalPages=" + totalPages +
                        ", slider=" + slider +
                        '}';
            }
        }
    }
}
