/*
 * Click event pairing a position with its UnitFavoritesCategory, compared by value.
 */
package cn.com.garlevel.study.event

import cn.com.garlevel.study.bean.UnitFavoritesCategory

data class UnitKnowledgeClickEvent(val pos:Int, val category: UnitFavoritesCategory)
