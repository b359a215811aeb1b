/*
 * Expression-style if/else on Boolean: yes (or calling the Boolean itself) runs its block only on
 * true, no only on false, and otherwise then yields that block's result or runs its own fallback
 * block.
 */
package cn.com.garlevel.study.util

sealed class BooleanExt<out T>(val boolean: Boolean)

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> =
    when {
        this -> WithData(block())
        else -> Otherwise
    }

inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> =
    when {
        this -> Otherwise
        else -> WithData(block())
    }

inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Otherwise -> block()
        is WithData<T> -> this.data
        else -> {
            throw IllegalAccessException()
        }
    }
}

operator fun <T> Boolean.invoke(block: () -> T): BooleanExt<T> = yes(block)
