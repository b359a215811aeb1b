package cn.com.garlevel.student.data;

/**
 * One "good at" choice of the teacher filter, as the server lists them (propertyKey, propertyValue);
 * checked marks the one chosen on the screen.
 */
public class TeacherGoodAt {
    private String propertyKey;
    private String propertyValue;
    private boolean checked;

    public String getPropertyValue() {
        return propertyValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
