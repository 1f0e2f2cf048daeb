package com.zenrafen.exquisite.camera.album;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrafen.exquisite.camera.R;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Clicks, waits and reads shared by the album, trash, pager, after-the-shot and puzzle tests. */
public final class AlbumTestSupport {

    private AlbumTestSupport() {
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until [done] holds (the lists load on Dispatchers.IO). */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** A tap, past the 200 ms click throttle. */
    public static void click(View view) {
        idle(300);
        view.performClick();
        idle(300);
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The confirm button of the latest MessageConfirmDialog, after checking its title. */
    static View confirm(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        org.junit.Assert.assertEquals(title, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        return dialog.findViewById(R.id.btn_sure);
    }

    /** Text of the latest tip (ToastUtils' QMUI tip dialog). */
    public static String tip() {
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.qmui_tip_content_id);
        return text == null ? null : text.getText().toString();
    }
}
