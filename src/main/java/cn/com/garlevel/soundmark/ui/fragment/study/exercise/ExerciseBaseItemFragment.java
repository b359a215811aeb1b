/*
 * Abstract base for exercise card pages that adds nothing to its parent.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.exercise;

import cn.com.garlevel.soundmark.ui.fragment.study.CardContentItemBaseFragment;

public abstract class ExerciseBaseItemFragment extends CardContentItemBaseFragment {
}
