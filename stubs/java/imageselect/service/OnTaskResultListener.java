// Stands in for the imageselect module's task listener: the outcome of a background load.
package imageselect.service;

public interface OnTaskResultListener {
    void onResult(boolean ok, String msg, Object result);
}
