package cn.com.garlevel.soundmark.base;

import cn.com.garlevel.common.BaseFragment;

/**
 * Base of the soundmark study fragments shown by a BaseSoundmarkActivity: the view of getResId()
 * is set up in initView, loading shows on the host screen.
 */
public abstract class BaseSoundmarkFragment extends BaseFragment {
}
