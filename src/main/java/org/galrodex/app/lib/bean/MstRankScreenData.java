/*
 * Holds one row of the ranking filter list: viewType picks heading or choice, and dataType says
 * whether a choice filters by level or by school.
 */
package org.galrodex.app.lib.bean;

/**
 * A row of the ranking filter: a title or a level/school choice.
 */
public class MstRankScreenData {
    public enum ViewType {
        TITLE, DATA
    }

    public enum DataType {
        LEVEL, SCHOOL
    }

    public final String name;
    public final String value;
    /**
     * Left non-final so a row's selection can be flipped in place; every other field is fixed at
     * construction.
     */
    public boolean select;
    public final ViewType viewType;
    public final DataType dataType;

    public MstRankScreenData(String name, String value, boolean select, ViewType viewType, DataType dataType) {
        this.name = name;
        this.value = value;
        this.select = select;
        this.viewType = viewType;
        this.dataType = dataType;
    }
}
