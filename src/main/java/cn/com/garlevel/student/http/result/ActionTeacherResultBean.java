/*
 * Models a paged list of teacher records as nested public-field classes. The outer object holds
 * one FavouritePage, which holds page counters, a PaginatorEntity with navigation values and an
 * ArrayList of RowsEntity rows. The nested classes are non-static inner classes, so each instance
 * is tied to an instance of its enclosing class. Calling toString on the outer object walks the
 * whole tree, reaching FavouritePage, then PaginatorEntity and each RowsEntity, so one call prints
 * the full page.
 */
package cn.com.garlevel.student.http.result;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生关注老师返回结果
 */

public class ActionTeacherResultBean {

    /**
     * The only field; everything else is reached through it, so a null here means there is no page
     * data at all.
     */
    public FavouritePage favouritePage;

    @Override
    public String toString() {
        // Concatenating a null reference yields the text null, so this never throws, even before
        // favouritePage is set.
        return "ActionTeacherResultBean{" +
                "favouritePage=" + favouritePage +
                '}';
    }

    /**
     * As an inner class, creating one with new needs an ActionTeacherResultBean instance, as in
     * bean.new FavouritePage().
     */
    public class FavouritePage {
        /**
         * rowCount : 1
         * pageSize : 10
         * rowsPerPage : 10
         * curPageNum : 1
         * queryParameters : {"pageIndex":"1","studentId":"18728","uid":"15703"}
         * paginator : {"pageSize":10,"currPage":1,"totalItems":1,"limit":5,"firstPage":true,"lastPage":true,"prePage":1,"nextPage":1,"isHasPrePage":false,"isHasNextPage":false,"totalPages":1,"slider":[1]}
         */

        public int rowCount;
        /**
         * pageSize and rowsPerPage both read 10 in the sample; they are separate fields and
         * nothing here keeps them equal.
         */
        public int pageSize;
        public int rowsPerPage;
        /**
         * curPageNum matches paginator.currPage in the sample, but the two values are stored
         * independently.
         */
        public int curPageNum;
        /**
         * Kept as a raw String; in the sample it carries the request's pageIndex, studentId and
         * uid.
         */
        public String queryParameters;
        public PaginatorEntity paginator;
        /**
         * Declared as ArrayList rather than List; it stays null when no rows were set, and its
         * toString prints each RowsEntity between square brackets.
         */
        public ArrayList<RowsEntity> rows;

        @Override
        public String toString() {
            // Nests the paginator and row output, so the text grows with the number of rows.
            return "FavouritePage{" +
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
         * One teacher record. Several counters and flags are typed Object, matching the null
         * values in the sample, while the int and double fields fall back to 0 when never
         * assigned.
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
             * rating :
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
             * concerned : null
             * nationality_cn : null
             * nationality_en : null
             */

            public int id;
            public int accountId;
            public String declaration;
            public String textIntroduce;
            public String voiceIntroduce;
            public String videoIntroduce;
            /**
             * Typed Object so a null cover can be held; a caller must cast before using a non-null
             * value.
             */
            public Object videoIntroduceCover;
            /**
             * Prices are doubles; priceMin is 0 in the sample.
             */
            public double priceMin;
            /** The price per minute of a common (non-VIP) class. */
            public double commonPriceMin;
            /**
             * Duration is split over three ints for hour, minute and second, 1, 20 and 13 in the
             * sample; nothing in this class combines them.
             */
            public int durationHour;
            public int durationMin;
            public int durationSec;
            /**
             * rating is a double although the sample shows it empty; an unassigned double stays
             * 0.0.
             */
            public double rating;
            public Object evaluate;
            public int numPhoto;
            public int numComment;
            /**
             * textState, voiceState and videoState are int codes read as they come; the sample has
             * 1, 1 and 0.
             */
            public int textState;
            public int voiceState;
            public Object modifyState;
            public int videoState;
            /**
             * Each timestamp comes as a long with a matching Str field in text form; the two are
             * separate, so changing one leaves the other as it was.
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
             * avatarOri holds a relative path as in the sample, with no host part.
             */
            public String avatarOri;
            public String nickName;
            public Object tAmount;
            public Object courseMaxNum;
            /**
             * collectionCount, studentCount and concerned are Object here but int in the
             * all-teachers row class, so code shared between the two must handle both types.
             */
            public Object collectionCount;
            public Object studentCount;
            public Object teacherType;
            public Object goodat;
            public Object lightat;
            public Object concerned;
            /**
             * nationality_cn and nationality_en keep their underscore names, the same as the
             * sample keys.
             */
            public String nationality_cn;
            public String nationality_en;

            @Override
            public String toString() {
                // Lists the fields in declaration order except commonPriceMin, which is not
                // printed; most String values are quoted so an empty string shows as '' and
                // differs from null, but the two nationality fields are printed without quotes.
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
                        ", nationality_cn=" + nationality_cn +
                        ", nationality_en=" + nationality_en +
                        '}';
            }
        }

        /**
         * Navigation state for the page; in the one-page sample firstPage and lastPage are both
         * true, prePage and nextPage both equal currPage 1, and slider holds only [1].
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
             * limit is 5 in the sample while pageSize is 10; they are distinct fields and this
             * class does not relate them.
             */
            public int limit;
            public boolean firstPage;
            public boolean lastPage;
            public int prePage;
            public int nextPage;
            /**
             * isHasPrePage and isHasNextPage are kept apart from firstPage and lastPage; in the
             * sample each pair agrees, but nothing here enforces that.
             */
            public boolean isHasPrePage;
            public boolean isHasNextPage;
            public int totalPages;
            /**
             * A List of Integer page numbers that stays null if never assigned, in which case
             * toString prints slider=null.
             */
            public List<Integer> slider;

            @Override
            public String toString() {
                // Prints every paginator field, with the slider list in bracket form.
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
