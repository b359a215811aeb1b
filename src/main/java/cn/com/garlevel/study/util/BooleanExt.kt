package cn.com.garlevel.study.util

/**
 * Result holder for the yes/no/otherwise chain; the flag is carried but never read by the
 * branching here.
 */
sealed class BooleanExt<out T>(val boolean: Boolean)
