package org.galrodex.app.lib.arch.presenter.classroom;

/**
 * 精听页:AB复读选区完成事件
 */
public final class ABClickEvent {
}
