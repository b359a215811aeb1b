/*
 * Data for a collapsible section header: a label, a count text, an expanded flag and a section
 * level. equals and hashCode are value-based over all four fields, so two beans with the same
 * contents compare equal.
 */
package cn.com.garlevel.app.homework.bean;

public class StudentHomeworkDetailShrinkTitleBean {
    public String whoHomework;
    public String homeworkNum;
    public boolean isExpansion;
    public int level;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StudentHomeworkDetailShrinkTitleBean that = (StudentHomeworkDetailShrinkTitleBean) o;
        if (isExpansion != that.isExpansion) return false;
        if (level != that.level) return false;
        // The string comparisons are null-safe: two null labels, or two null counts, count as
        // equal.
        if (whoHomework != null ? !whoHomework.equals(that.whoHomework) : that.whoHomework != null)
            return false;
        return homeworkNum != null ? homeworkNum.equals(that.homeworkNum) : that.homeworkNum == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31. A null string adds 0 and isExpansion adds 1
        // or 0, so beans that are equal always get the same hash.
        int result = whoHomework != null ? whoHomework.hashCode() : 0;
        result = 31 * result + (homeworkNum != null ? homeworkNum.hashCode() : 0);
        result = 31 * result + (isExpansion ? 1 : 0);
        result = 31 * result + level;
        return result;
    }
}
