/*
 * Common base for the playlist fragments. It gives each subclass the view model fetched through
 * the host activity and a lookup for the activity's presenter.
 */
package org.galrodex.app.lib.ui.playvoice;

import androidx.fragment.app.FragmentActivity;

import org.galrodex.app.lib.arch.presenter.SinglePlaylistsPresenter;
import org.galrodex.app.lib.arch.viewmodel.SinglePlaylistsViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;

public abstract class BaseSinglePlaylistsFragment extends BaseMstFragment {
    protected SinglePlaylistsViewModel singlePlaylistsViewModel;

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected void onCreateInitViewModel() {
        singlePlaylistsViewModel = SinglePlaylistsViewModel.getInstance(requireActivity());
    }

    /**
     * Returns null when the fragment is detached or hosted by something other than
     * SinglePlaylistsActivity, which is why callers wrap presenter calls in NullUtil.nonCallback.
     */
    protected SinglePlaylistsPresenter getSinglePlaylistsPresenter() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }

        if (activity instanceof SinglePlaylistsActivity) {
            return ((SinglePlaylistsActivity) activity).getSinglePlaylistsPresenter();
        }

        return null;
    }
}
