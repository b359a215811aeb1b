// Stands in for Fragmentation's ISupportFragment: a fragment that takes part in back handling, visibility and start animations.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {
    /** True when the fragment handled the back press itself. */
    boolean onBackPressedSupport();

    void onSupportVisible();

    void onSupportInvisible();

    FragmentAnimator onCreateFragmentAnimator();
}
