package cn.com.garlevel.soundmark.view;

/**
 * No-op base so callers override only the control group events they need.
 */
public class SimpleControlGroupListener implements SubjectControlGroupLayout.OnControlGroupListener {
    @Override
    public void startRecord() {
    }

    @Override
    public void stopRecord() {
    }

    @Override
    public void recordFailed() {
    }

    @Override
    public void startPlay() {
    }

    @Override
    public void stopPlay() {
    }

    @Override
    public void nextStep() {
    }
}
