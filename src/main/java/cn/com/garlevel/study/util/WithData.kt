/*
 * Wraps a value of type T in a BooleanExt built with false.
 */
package cn.com.garlevel.study.util

class WithData<T>(val data: T) : BooleanExt<T>(false)
