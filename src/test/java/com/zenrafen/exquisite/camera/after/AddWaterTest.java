package com.zenrafen.exquisite.camera.after;

import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.click;
import static com.zenrafen.exquisite.camera.album.AlbumTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.album.AlbumTestSupport;
import com.zenrafen.exquisite.camera.album.FakeMediaStore;
import com.zenrafen.exquisite.camera.extensions.FileUtils;
import com.zenrafen.exquisite.camera.steganography.WatermarkManager;
import com.zenrafen.exquisite.camera.ui.album.AddPreviewActivity;
import com.zenrafen.exquisite.camera.ui.camera.AddResultFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** 确认添加 on two gallery photos: each gets a code in llcamera/preview; 全部保存 copies them to images/addwater*.jpg. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddWaterTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void addsCodedWatermarksAndSavesThemAll() throws Exception {
        FakeMediaStore.install();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : new String[]{"g1.jpg", "g2.jpg"}) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff608040);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            paths.add(file.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPreviewActivity.class).putStringArrayListExtra("addPath", paths);
        ActivityController<AddPreviewActivity> controller = Robolectric.buildActivity(AddPreviewActivity.class, intent).setup();
        AddPreviewActivity add = controller.get();
        // The first capture of the watermark list runs before the list is laid out; a resume captures it again.
        AlbumTestSupport.idle(500);
        controller.pause().resume();
        waitFor(() -> add.findViewById(R.id.water_model_dotted).getWidth() > 0);
        click(add.findViewById(R.id.btn_save));
        waitFor(() -> add.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AddResultFragment);

        WatermarkManager lsb = KoinJavaComponent.get(WatermarkManager.class);
        int coded = 0;
        for (File file : new File(FileUtils.previewDir).listFiles()) {
            int[] found = new int[1];
            lsb.checkIsAppPhoto(e -> null, (p, c) -> found[0] = 1, file.getPath());
            coded += found[0];
        }
        assertEquals(2, coded);

        click(add.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.btn_save));
        waitFor(() -> {
            File[] saved = new File(FileUtils.ensureImagesDir()).listFiles((dir, name) -> name.startsWith("addwater"));
            return saved != null && saved.length == 2;
        });
    }
}
