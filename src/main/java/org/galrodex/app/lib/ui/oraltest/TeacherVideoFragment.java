/*
 * Plays one video URL, passed in as a fragment argument, in an ExoPlayer bound to a view-binding
 * layout. The layout comes from the generated binding, not from a layout id. The player is created
 * in onActivityCreated, after the binding exists, and stops and is released both when the view is
 * destroyed and when the close icon is tapped. Closing also asks the host to close its study tip
 * when the host is MstMainActivity.
 */
package org.galrodex.app.lib.ui.oraltest;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.databinding.MstAppOralTestFrgTeacherVideoBinding;
import org.galrodex.app.lib.ui.MstMainActivity;

public final class TeacherVideoFragment extends BaseMstFragment {

    private SimpleExoPlayer mPlayer;

    public static final String PARAM_URL = "url";
    private String url;


    // 视图结合
    private MstAppOralTestFrgTeacherVideoBinding viewBinding;

    @Override
    protected void onCreateLoadArgumentsData() {
        Bundle bundle = getArguments();
        // The key "url" matches PARAM_URL set by newInstance. The arguments bundle is expected to
        // be present.
        url = bundle.getString("url");
    }

    @Override
    protected void onCreateInitViewModel() {
    }


    @Override
    protected int onCreateViewLayoutId() {
        // Returns -1 because the view comes from viewBinding below instead of a layout resource.
        return -1;
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = MstAppOralTestFrgTeacherVideoBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NullUtil.nonCallback(mPlayer, player -> {
            player.stop();
            player.release();
        });
        // The binding is cleared so the destroyed view hierarchy is not kept alive by the
        // fragment.
        viewBinding = null;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        ViewExt.click(viewBinding.imavClose, view1 -> {

            NullUtil.nonCallback(mPlayer, player -> {
                player.stop();
                player.release();
            });
            FragmentActivity at = requireActivity();
            // Hosts other than MstMainActivity get only the player stop, and nothing else closes.
            if (at instanceof MstMainActivity) {
                ((MstMainActivity) at).closeStudyTip();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mPlayer = ExoPlayerFactory.newSimpleInstance(requireActivity());
        String userAgent = Util.getUserAgent(requireActivity(), "mst");
        DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory(userAgent);

        // The URL is wrapped in a concatenating source with a single item, loaded over HTTP with a
        // "mst" user agent.
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSource(new ExtractorMediaSource.Factory(factory).createMediaSource(Uri.parse(url)));

        mPlayer.prepare(concatenatingMediaSource);
        // Playback starts automatically once enough data is buffered.
        mPlayer.setPlayWhenReady(true);
        viewBinding.playerView.setPlayer(mPlayer);
    }

    public static TeacherVideoFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(PARAM_URL, url);
        TeacherVideoFragment fragment = new TeacherVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
