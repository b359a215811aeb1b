/*
 * Abstract base for the item pages of explain cards; it adds nothing to its parent class.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.explain;

import cn.com.garlevel.soundmark.ui.fragment.study.CardContentItemBaseFragment;

public abstract class ExplainBaseItemFragment extends CardContentItemBaseFragment {

}
