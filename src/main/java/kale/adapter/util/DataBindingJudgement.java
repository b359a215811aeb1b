/*
 * Probes once, at class load, whether android.databinding.ObservableList can be loaded, and
 * exposes the answer as a constant flag.
 */
package kale.adapter.util;

/**
 * 判断data binding库是否在classpath中
 */
public class DataBindingJudgement {

    public static final boolean SUPPORT_DATABINDING;

    static {
        boolean support = false;
        try {
            Class.forName("android.databinding.ObservableList");
            support = true;
        } catch (ClassNotFoundException ignored) {
        }
        SUPPORT_DATABINDING = support;
    }
}
