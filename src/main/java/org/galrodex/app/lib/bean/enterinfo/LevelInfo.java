/*
 * Read-only level record listed under an EnterInfo node. It has no setters or constructor
 * parameters, so its fields stay null unless set reflectively, for example by a JSON parser.
 */
package org.galrodex.app.lib.bean.enterinfo;

public final class LevelInfo {
    /**
     * Boxed Long, so a missing id stays null instead of 0.
     */
    private Long id;
    private String name;
    private String level;
    private String levelDes;
    private String levelSimpleText;
    private String levelText;
    private String code;
    private String pCode;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelDes() {
        return levelDes;
    }

    public String getLevelSimpleText() {
        return levelSimpleText;
    }

    public String getLevelText() {
        return levelText;
    }

    public String getCode() {
        return code;
    }

    public String getpCode() {
        return pCode;
    }
}
