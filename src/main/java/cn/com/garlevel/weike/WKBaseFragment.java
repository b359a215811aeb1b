/*
 * Empty abstract fragment base that adds nothing to BaseFragment.
 */
package cn.com.garlevel.weike;

import cn.com.garlevel.common.BaseFragment;

public abstract class WKBaseFragment extends BaseFragment {

}
