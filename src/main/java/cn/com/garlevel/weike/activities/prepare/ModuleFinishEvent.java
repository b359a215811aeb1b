/*
 * Holds the module number that PatternActivity posts through RxBus when a preview ends.
 */
package cn.com.garlevel.weike.activities.prepare;

/**
 * 预习完成事件
 */

public class ModuleFinishEvent {
    public int module;

    public ModuleFinishEvent(int module) {
        this.module = module;
    }
}
