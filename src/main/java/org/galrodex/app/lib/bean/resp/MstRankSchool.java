/*
 * School entry for rankings with a name and an id that stays 0 when not set.
 */
package org.galrodex.app.lib.bean.resp;

public class MstRankSchool {

    public int id = 0;
    public String name;

}
