/*
 * Carries one sub-module page's typeId and zoneFlag for SubModuleAdapter.
 */
package cn.com.garlevel.weike.adapter;

public class SubModuleData{
    public int typeId;
    public String zoneFlag;
}
