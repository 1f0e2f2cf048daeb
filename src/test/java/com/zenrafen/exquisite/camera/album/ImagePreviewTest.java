/*
 * Checks the full-screen photo preview under Robolectric. Three JPEGs are written into the app's
 * files directory, and their paths go to ImagePreviewActivity as the "images" list with "position"
 * 1. The test then reads the pager and title views. It shows that the pager has one page per path,
 * opens on the given index, shows a one-based i/n title that follows page changes, and finishes
 * when back is tapped. Koin is stopped after each test, so the next one starts without a running
 * context.
 */
package com.zenrafen.exquisite.camera.album;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.ui.preview.ImagePreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

/** The full-screen pager over "images" from "position", titled i/n. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pagesThePhotosFromTheGivenPositionWithTheTitle() throws Exception {
        ArrayList<String> images = new ArrayList<>();
        for (String name : new String[]{"p1.jpg", "p2.jpg", "p3.jpg"}) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            FakeMediaStore.writeJpeg(file);
            images.add(file.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putStringArrayListExtra("images", images).putExtra("position", 1);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // Gives the screen 500 ms of idle time before its pager and title are read.
        idle(500);
        ViewPager2 pager = preview.findViewById(R.id.view_pager);
        TextView title = preview.findViewById(R.id.text_title);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // Position 1 is the second of three photos, so the title reads 1 + 1 over the list size of
        // 3.
        assertEquals("2/3", title.getText().toString());
        // Passing false jumps straight to the last page with no smooth scroll, so a short idle is
        // enough for the title to update.
        pager.setCurrentItem(2, false);
        idle(100);
        assertEquals("3/3", title.getText().toString());
        click(preview.findViewById(R.id.btn_back));
        assertTrue(preview.isFinishing());
    }
}
