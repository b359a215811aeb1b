/*
 * Lists the page categories, each with a category string. NEW_TEST reports "TEST", so category()
 * is not unique, while the constant names stay distinct.
 */
package cn.com.garlevel.soundmark.bean

enum class CategoryEnum {
    EXPLAIN {
        override fun category(): String = "EXPLAIN"
    },
    PRACTICE {
        override fun category(): String = "PRACTICE"
    },
    TEST {
        override fun category(): String = "TEST"
    },
    NEW_TEST {
        override fun category(): String = "TEST"
    },
    SUMMARY {
        override fun category(): String = "SUMMARY"
    },
    REVIEW {
        override fun category(): String = "REVIEW"
    };

    abstract fun category(): String
}
