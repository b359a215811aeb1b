/*
 * Robolectric tests that drive the student's audio playlists through the app's screens against a
 * test backend. Each test starts from playlists(), which opens the playlists screen from the
 * classroom. Then page() finds the shown fragment's view, so that titles() and row() can read and
 * tap its list rows. The add flow goes through addingFromTheCourse(). The backend's failNextMst
 * arms a failure for one named request, just before the tap that sends it.
 */
package org.galrodex.app.lib;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.ui.MstMainActivity;
import org.galrodex.app.lib.ui.playvoice.AddStatusFragment;
import org.galrodex.app.lib.ui.playvoice.DeleteStatusFragment;
import org.galrodex.app.lib.ui.playvoice.PlayStatusFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The student's audio playlists: audios of the course added to their own playlist, one of them removed again. */
@RunWith(RobolectricTestRunner.class)
public class MstPlaylistTest {

    /** The view of the playlist's page of this kind, once it is the one shown. */
    private static View page(FragmentActivity playlist, Class<? extends Fragment> kind) {
        // The list grows while the loop walks it: each fragment's children are appended, so nested
        // fragments are searched breadth-first after the top-level ones.
        List<Fragment> all = new ArrayList<>(playlist.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
            // Only a resumed fragment with a view counts, so a page that was replaced but is still
            // held by the manager is passed over. A null result means no such page is shown yet,
            // and the waitUntil callers retry on it.
            if (kind.isInstance(all.get(i)) && all.get(i).isResumed() && all.get(i).getView() != null) {
                return all.get(i).getView();
            }
        }
        return null;
    }

    private static List<String> titles(View page) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // Only the RecyclerView's attached children are read, not the adapter's items, so the
        // result is what is laid out now. Each row must hold the title view, or the cast or
        // getText call throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvCurrentPlayTitle1)).getText().toString());
        }
        return titles;
    }

    private static View row(View page, int pos) {
        // Reading the titles first makes the call fail if a shown row lacks its title view. The
        // child returned at pos is the item at pos only while the list is unscrolled.
        titles(page);
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getChildAt(pos);
    }

    /** The playlists screen's row with this title. */
    private static View playlistRow(Activity lists, String title) {
        ViewGroup rows = lists.findViewById(R.id.llAllPlayList);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each child of the playlists container is taken to be a TextView that holds the
            // playlist's name.
            if (title.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        // Null when no row has the title yet, which lets waitUntil poll until the screen has
        // loaded its playlists.
        return null;
    }

    /** The playlists screen, reached from the classroom's data page. */
    private static Activity playlists() {
        MstMainActivity main = MstRoute.classroom();
        tap(main, R.id.vClickAreaData);
        View myVoice = main.findViewById(R.id.itemMyVoice);
        // The item is tapped only once its label has been filled in, which shows that the data
        // page has loaded.
        waitUntil(() -> "我的音频列表".equals(((TextView) myVoice.findViewById(R.id.tvMainText)).getText().toString()));
        tap(myVoice.findViewById(R.id.rlRoot));
        Activity lists = next(main);
        waitUntil(() -> playlistRow(lists, "我的收藏") != null);
        return lists;
    }

    /** The course's audios, then 添加: the page to choose which of its six to add. */
    private static FragmentActivity addingFromTheCourse(Activity lists) {
        tap(playlistRow(lists, "迈斯通英语 中级"));
        FragmentActivity course = next(lists);
        // Six rows shown is the course's full list. The add page is then opened from this page's
        // tvAddVoice button.
        waitUntil(() -> page(course, PlayStatusFragment.class) != null && titles(page(course, PlayStatusFragment.class)).size() == 6);
        tap(page(course, PlayStatusFragment.class).findViewById(R.id.tvAddVoice));
        waitUntil(() -> page(course, AddStatusFragment.class) != null && titles(page(course, AddStatusFragment.class)).size() == 6);
        return course;
    }

    @Test
    public void studentAddsTwoAudiosToTheirPlaylistAndRemovesOne() {
        Activity lists = playlists();

        FragmentActivity course = addingFromTheCourse(lists);
        View add = page(course, AddStatusFragment.class);
        tap(row(add, 0));
        // Rows 0 and 3 are selected, and tapping spaceBottomArea submits the selection.
        tap(row(add, 3));
        tap(add.findViewById(R.id.spaceBottomArea));
        assertToast("添加成功");

        tap(playlistRow(lists, "我的收藏"));
        FragmentActivity own = next(lists);
        waitUntil(() -> page(own, PlayStatusFragment.class) != null && titles(page(own, PlayStatusFragment.class)).size() == 2);
        // The own playlist keeps the course list's order: course row 0, then course row 3.
        assertEquals(List.of("Good morning, teacher.", "This is my mother."), titles(page(own, PlayStatusFragment.class)));
        // On the own playlist the same button opens the delete page rather than the add page.
        tap(page(own, PlayStatusFragment.class).findViewById(R.id.tvAddVoice));
        waitUntil(() -> page(own, DeleteStatusFragment.class) != null && titles(page(own, DeleteStatusFragment.class)).size() == 2);
        View remove = page(own, DeleteStatusFragment.class);
        tap(row(remove, 0));
        tap(remove.findViewById(R.id.spaceBottomArea));
        // Deleting row 0 leaves only the second audio that was added.
        waitUntil(() -> page(own, PlayStatusFragment.class) != null
                && titles(page(own, PlayStatusFragment.class)).equals(List.of("This is my mother.")));
    }

    @Test
    public void audiosTheServerFailsToAddAreNotReportedAdded() {
        Activity lists = playlists();
        FragmentActivity course = addingFromTheCourse(lists);
        View add = page(course, AddStatusFragment.class);
        tap(row(add, 0));
        // The failure is armed after the row is chosen, so only the submit's add request fails.
        backend().failNextMst("audioAdd");
        tap(add.findViewById(R.id.spaceBottomArea));
        assertToast("服务器错误: 1000");
        // The add page stays shown: the same view still belongs to the resumed AddStatusFragment.
        assertEquals(add, page(course, AddStatusFragment.class));
    }

    @Test
    public void aPlaylistTheServerFailsToListShowsNoAudios() {
        Activity lists = playlists();
        // The list request fails before the course playlist is opened, so its page loads with no
        // rows and a zero count.
        backend().failNextMst("audioList");
        tap(playlistRow(lists, "迈斯通英语 中级"));
        FragmentActivity course = next(lists);
        waitUntil(() -> page(course, PlayStatusFragment.class) != null && "全部播放 (0)".equals(((TextView)
                page(course, PlayStatusFragment.class).findViewById(R.id.tvVoiceCount)).getText().toString()));
        assertEquals(List.of(), titles(page(course, PlayStatusFragment.class)));
    }
}
