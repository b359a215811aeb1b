// Stands in for Fragmentation's FragmentAnimator: the anim resources of a fragment entering and leaving.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    private final int enter;
    private final int exit;

    /** enter: when the fragment is started; exit: when it is popped; 0 for none. */
    public FragmentAnimator(int enter, int exit) {
        this.enter = enter;
        this.exit = exit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }
}
