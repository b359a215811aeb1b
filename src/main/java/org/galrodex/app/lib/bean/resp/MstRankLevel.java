/*
 * Name and value pair for a ranking level, both kept as strings.
 */
package org.galrodex.app.lib.bean.resp;

public class MstRankLevel {

    public String name;
    public String value;

}
