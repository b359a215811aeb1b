/*
 * Marker result meaning the yes or no block did not run.
 */
package cn.com.garlevel.study.util

object Otherwise : BooleanExt<Nothing>(true)
