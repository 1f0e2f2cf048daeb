/*
 * Exercises the full-screen photo pager over FakeMediaStore rows. The first test reaches
 * PreviewActivity from MainActivity's album button, with permissions granted and an external dir
 * registered; the others build PreviewActivity directly. Each waits until the pager's adapter
 * holds as many pages as listed photos and then acts on the current page. It deletes through the
 * confirm dialog, shares through a chooser intent, or opens the DialogAddWater sheet, which passes
 * the photo path on to EditActivity.
 */
package com.zenrafen.exquisite.camera.after;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.idle;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import androidx.viewpager2.widget.ViewPager2;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.dialog.DialogAddWater;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.ui.camera.EditActivity;
import com.zenrafen.exquisite.camera.ui.camera.PreviewActivity;
import com.zenrafen.exquisite.camera.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The capture screen's album button opens the pager over the app's photos; delete, share and the add-watermark sheet act on the shown one. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pagesTheAppPhotosAndDeletesTheShownOne() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        File a = new File(FileUtils.ensureImagesDir(), "a.jpg");
        File b = new File(FileUtils.ensureImagesDir(), "b.jpg");
        store.addPhoto(a, 60);
        store.addPhoto(b, 120);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        ShadowEnvironment.addExternalDir("external");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_album));
        // The album button only starts an activity; its intent is checked for the target class and
        // then used to build the pager.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, next).setup().get();
        ViewPager2 pager = preview.findViewById(R.id.view_pager);
        // Photos page newest first: a is 60 s old and b 120 s old, so page 0 is a and page 1 is b.
        waitFor(() -> pager.getAdapter().getItemCount() == 2);

        // Jumps without animation; the idle lets the pager settle on page 1 before delete reads
        // the current page.
        pager.setCurrentItem(1, false);
        idle(100);
        click(preview.findViewById(R.id.btn_delete));
        // Confirms in the dialog that the delete button opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor(() -> pager.getAdapter().getItemCount() == 1);
        assertFalse(b.exists());
        assertTrue(a.exists());
        // A photo without the app's code is not kept in the trash.
        assertFalse(new File(app.getFilesDir(), "trash/b.jpg").exists());
        // Deleting the last photo empties the pager too.
        click(preview.findViewById(R.id.btn_delete));
        // With b gone, the current page is a, the only one left.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor(() -> pager.getAdapter().getItemCount() == 0);
    }

    @Test
    public void sharesTheShownPhotoReadably() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        long id = store.addPhoto(new File(FileUtils.ensureImagesDir(), "a.jpg"), 60);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        ViewPager2 pager = preview.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter().getItemCount() == 1);
        click(preview.findViewById(R.id.btn_share));
        // The share button starts a chooser, and the send intent travels inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream URI ends in the row id that addPhoto returned, so the share points at the
        // listed photo.
        assertEquals(id, ContentUris.parseId(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        // The receiving app may read the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void addWaterSheetOpensTheShownPhotoInTheEditor() throws Exception {
        FakeMediaStore store = FakeMediaStore.install();
        store.addPhoto(new File(FileUtils.ensureImagesDir(), "a.jpg"), 60);
        File b = new File(FileUtils.ensureImagesDir(), "b.jpg");
        store.addPhoto(b, 120);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        ViewPager2 pager = preview.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter().getItemCount() == 2);
        // Page 1 is b, the older photo, so the editor must receive b's path.
        pager.setCurrentItem(1, false);
        idle(100);
        click(preview.findViewById(R.id.btn_water));
        // The sheet is found among the fragment manager's fragments by its type; get fails the
        // test if none is shown.
        DialogFragment sheet = (DialogFragment) preview.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogAddWater).findFirst().get();
        click(sheet.requireView().findViewById(R.id.add));
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        // The path travels as the editPath extra, the same key SaveTest passes to the save screen.
        assertEquals(b.getPath(), next.getStringExtra("editPath"));
    }
}
