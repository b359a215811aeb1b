package cn.com.garlevel.study.util

/**
 * Runs block when the receiver is true (as yes), for chains read as "if this then …".
 */
inline fun <T> Boolean.then(block: () -> T): BooleanExt<T> = yes(block)

/**
 * Runs block when the receiver is true and carries its value; false yields Otherwise, which
 * otherwiseOrWithData then handles.
 */
inline fun <T> Boolean.withDataOrOtherwise(block: () -> T): BooleanExt<T> = yes(block)

/**
 * The value carried by WithData, or block's value when the branch was skipped (as otherwise).
 */
inline fun <T> BooleanExt<T>.otherwiseOrWithData(block: () -> T): T = otherwise(block)

/**
 * Runs block with the receiver when it is not null; null yields Otherwise.
 */
inline fun <T, R> T?.notNull(block: (T) -> R): BooleanExt<R> = if (this != null) WithData(block(this)) else Otherwise
