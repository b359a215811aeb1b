/*
 * Drives the teacher's profile-photo flow and the app's two picture pickers under Robolectric,
 * against a fake media store. Each test writes real bitmap files and records them in
 * DevicePictures.FILES, whose query turns them into cursor rows served under MediaStore.AUTHORITY.
 * The gallery helper logs the teacher in, walks from the me tab to the album choice and builds
 * ImageListActivity from the captured intent-for-result. It keeps data and request so a test can
 * later hand the result back to the personal data screen. Browser screens are built the same way
 * from the intents the grids start, and their results are passed back by hand with receiveResult.
 */
package cn.com.garlevel.app;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.row;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.tapItem;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginTeacher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.app.ui.image.ImageBrowseActivity;
import cn.com.garlevel.app.ui.image.ImageListActivity;
import cn.com.garlevel.app.ui.photos.AllPhotosActivity;
import cn.com.garlevel.app.ui.photos.PhotoBrowseActivity;
import cn.com.garlevel.common.data.ImageDate;
import cn.com.garlevel.common.utils.file.FileUtil;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.teacher.TeacherMainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** A teacher's new profile photo, chosen from the pictures on the device (the gallery screens of the app). */
@RunWith(TeacherAppRunner.class)
public class DevicePicturesTest {
    /**
     * The teacher's account: used for the login and for reading the profile and uploads back from
     * the backend.
     */
    private static final String PHONE = "13900000002";
    /** The personal data screen, and its request for a picture. */
    private FragmentActivity data;
    /**
     * Set by gallery; a test that calls receiveResult on data must have opened the gallery first,
     * since the intent comes from here.
     */
    private ShadowActivity.IntentForResult request;

    /** The device's picture store, as the media provider answers for it: one row per picture file. */
    public static class DevicePictures extends ContentProvider {
        /**
         * Static, so it outlives a single test; setUp clears it. A file's index in the list
         * becomes its row id (index + 1) and offsets its time.
         */
        static final List<File> FILES = new ArrayList<>();

        /**
         * Returning true reports the provider as loaded; there is nothing to prepare, since FILES
         * is filled directly by the tests.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The uri, selection, arguments and sort order are all ignored, so every query sees every
         * file. Columns come from the caller's projection, but each row is five positional values:
         * id, path, the bucket "Camera", 0 and a time in seconds. MatrixCursor.addRow throws
         * IllegalArgumentException unless the projection has exactly five columns. Example: the
         * second file (i = 1) with lastModified 5_000 ms gets id 2 and time 5 + 1 = 6. Adding i
         * keeps the times distinct when files were written in the same second.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < FILES.size(); i++) {
                cursor.addRow(new Object[]{i + 1, FILES.get(i).getPath(), "Camera", 0, FILES.get(i).lastModified() / 1000 + i});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /**
         * The tests only read the store, so a write by the app under test surfaces as an exception
         * instead of passing unnoticed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }
    }

    @Before
    public void setUp() {
        // Order matters: the install is reset and FILES emptied before any test writes pictures.
        // Storage is then marked mounted, and the provider is registered under the media authority
        // so media queries reach DevicePictures.
        freshInstall();
        DevicePictures.FILES.clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(DevicePictures.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        // The Talk singleton lives beyond the test, so logging it out keeps one test's session
        // from reaching the next.
        Talk.getInstance().logout();
    }

    /**
     * Writes a 40x30 ARGB bitmap under the app's external files directory and lists the file in
     * FILES. It must run before the picker loads, because the grid reads FILES through the
     * provider.
     */
    private static void pictureOnDevice(String name) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        FileUtil.saveFile(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), picture.getParent(), picture.getName());
        DevicePictures.FILES.add(picture);
    }

    /** The teacher's personal data, and the gallery its photo row opens (album chosen in the dialog) once it lists the pictures. */
    private ImageListActivity gallery(String... pictures) throws IOException {
        // Pictures go on the device before the login, so they are already in the store when the
        // gallery queries it.
        for (String p : pictures) {
            pictureOnDevice(p);
        }
        TeacherMainActivity main = loginTeacher(PHONE);
        tap(main, R.id.tab_me);
        tap(main, R.id.rl_personal_data);
        // The personal data screen is kept in a field because tests hand the gallery's result back
        // to it.
        data = next(main);
        settle(data);
        tap(data, R.id.rr_profile_photo);
        // The profile-photo row opens a dialog; its tv_photo entry is the one that starts the
        // gallery for a result.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo));
        // Robolectric only records the started activity, so the intent is captured here and the
        // screen is built from it below.
        request = shadowOf(data).getNextStartedActivityForResult();
        ImageListActivity list = Robolectric.buildActivity(ImageListActivity.class, request.intent).setup().get();
        GridView grid = list.findViewById(R.id.images_gv);
        // The grid holds one cell per picture plus the camera tile at position 0. With two
        // pictures the wait ends at 3 cells, and only then are positions known.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == pictures.length + 1);
        return list;
    }


    /** Taps a picture's select box in the screen's grid (in the gallery, position 0 is the camera tile). */
    private static void select(Activity screen, int gridId, int position) {
        GridView grid = screen.findViewById(gridId);
        // The tap goes to the item's check-box click area, not to the cell. Tapping the cell opens
        // the browser instead, as tapItem does in the tests.
        tap(row(grid, position).findViewById(R.id.list_item_cb_click_area));
    }

    private static String done(Activity screen) {
        // The right title doubles as the done button and shows the count as selected/limit, which
        // the tests compare as text.
        return ((TextView) screen.findViewById(R.id.tv_right_title)).getText().toString();
    }

    @Test
    public void teacherChoosesAProfilePhotoFromTheDevice() throws IOException {
        ImageListActivity list = gallery("beach.jpg");
        // Before any choice the count reads 0 of a limit of 1, the profile photo taking a single
        // picture.
        assertEquals("完成(0/1)", done(list));
        // Position 1 is the only picture, because position 0 is the camera tile.
        select(list, R.id.images_gv, 1);
        assertEquals("完成(1/1)", done(list));
        tap(list, R.id.tv_right_title);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());

        // The old avatar value is read first, because the wait below ends only when it changes.
        String before = backend().profileOf(PHONE, "avatarOri");
        // The gallery's result is delivered by hand, with no data intent, to the screen that asked
        // for it.
        shadowOf(data).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitUntil(() -> !backend().profileOf(PHONE, "avatarOri").equals(before));
        String avatar = backend().profileOf(PHONE, "avatarOri");
        // The upload is looked up by the last path segment of the stored avatar address.
        byte[] uploaded = backend().uploadOf(avatar.substring(avatar.lastIndexOf('/') + 1));
        // 0xFF is the first byte of a JPEG's start-of-image marker, so the uploaded bytes are
        // JPEG-encoded, not the raw bitmap.
        assertEquals("a JPEG", (byte) 0xFF, uploaded[0]);
    }

    /** A picture opened from the grid is chosen in the browser; no more pictures than the screen allows. */
    @Test
    public void aBrowsedPictureIsChosenAndTheLimitHolds() throws IOException {
        // Two pictures against a limit of one: the second selection is refused with a toast, and a
        // second tap on the first one clears it.
        ImageListActivity list = gallery("one.jpg", "two.jpg");
        select(list, R.id.images_gv, 1);
        select(list, R.id.images_gv, 2);
        assertToast("最多只能选择1张图片");
        select(list, R.id.images_gv, 1); // unselected again

        // Tapping cell 2 itself (the second picture) opens the browser for a result rather than
        // selecting.
        tapItem((GridView) list.findViewById(R.id.images_gv), 2);
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        ImageBrowseActivity browse = Robolectric.buildActivity(ImageBrowseActivity.class, open.intent).setup().get();
        // The browser's title shows the picture it displays; the chosen path is later checked to
        // end with it.
        String shown = ((CustomBar) browse.findViewById(R.id.cb_title)).getTitle().getText().toString();
        tap(browse, R.id.bt_sel);
        tap(browse, R.id.tv_right_title);
        assertEquals(Activity.RESULT_OK, shadowOf(browse).getResultCode());
        // The choice is read from the ImageDate singleton, not from a result intent: exactly one
        // path, the browsed picture's.
        assertEquals(1, ImageDate.getInstance().getSelectedImgs().size());
        assertTrue(ImageDate.getInstance().getSelectedImgs().get(0).endsWith(shown));

        // Handing the browser's OK back to the list makes the list finish with OK too, so the
        // choice reaches the caller in one step.
        shadowOf(list).receiveResult(open.intent, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    /** In a folder chosen from the menu (no camera tile there), the first cell chooses the folder's first picture. */
    @Test
    public void aPictureIsChosenInAFolder() throws IOException {
        ImageListActivity list = gallery("one.jpg", "two.jpg");
        // The folder menu opens as a popup window, so its list is found through the application's
        // latest popup, not the activity.
        tap(list, R.id.tv_catelog);
        ListView folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_pic_item);
        // Every row's bucket is "Camera", so both pictures fall in that one folder, which is entry
        // 1 of the menu.
        tapItem(folders, 1);
        GridView grid = list.findViewById(R.id.images_gv);
        // In a folder there is no camera tile, so position 0 is already a picture, and choosing it
        // fills the single place.
        select(list, R.id.images_gv, 0);
        assertEquals("完成(1/1)", done(list));

        // Opening the same cell shows the picture just chosen: the browser's title matches the
        // selected path.
        tapItem(grid, 0);
        ImageBrowseActivity browse = Robolectric.buildActivity(ImageBrowseActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        String shown = ((CustomBar) browse.findViewById(R.id.cb_title)).getTitle().getText().toString();
        assertTrue(ImageDate.getInstance().getSelectedImgs().get(0).endsWith(shown));
    }

    /** The other picker (nothing in the app opens it: started as it stands) allows no more pictures than the device has. */
    @Test
    public void allPhotosAreChosenInTheGridAndTheBrowser() throws IOException {
        // No login and no gallery helper here: the pictures are written and the screen is built
        // directly.
        pictureOnDevice("a.jpg");
        pictureOnDevice("b.jpg");
        AllPhotosActivity photos = Robolectric.buildActivity(AllPhotosActivity.class).setup().get();
        Button confirm = photos.findViewById(R.id.btn_confirm);
        // The limit shown is the device's count of 2. The wait is needed because the count text
        // appears only once the pictures are listed.
        waitUntil(() -> "确定(0/2)".equals(confirm.getText().toString()));
        // This grid has no camera tile: position 0 is the first picture.
        select(photos, R.id.gv_all_photos, 0);
        assertEquals("确定(1/2)", confirm.getText().toString());

        tapItem((GridView) photos.findViewById(R.id.gv_all_photos), 1);
        ShadowActivity.IntentForResult open = shadowOf(photos).getNextStartedActivityForResult();
        PhotoBrowseActivity browse = Robolectric.buildActivity(PhotoBrowseActivity.class, open.intent).setup().get();
        // Selecting in the browser raises the browser's own count to 2/2 at once.
        tap(browse, R.id.bt_sel);
        assertEquals("确定(2/2)", ((TextView) browse.findViewById(R.id.tv_confirm_select)).getText().toString());
        tap(browse, R.id.btn_left_btn);
        // The browser's own result code is handed back, so the grid acts on whatever the left
        // button set.
        shadowOf(photos).receiveResult(open.intent, shadowOf(browse).getResultCode(), null);
        // After the result, the grid's button reflects the browser's selection.
        assertEquals("确定(2/2)", confirm.getText().toString());

        tap(photos, R.id.btn_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        // Both paths are held in the ImageDate singleton once confirmed.
        assertEquals(2, ImageDate.getInstance().getSelectedImgs().size());
    }
}
