/*
 * Drives a progress bar from messages on the main thread. Message 1 shows the bar and animates it
 * to arg1 percent over arg2 milliseconds. Message 2 clears the state and hides the bar, and
 * ProgressAnimatorListener sends that message once an animation lands on 100. Other message codes
 * are ignored.
 */
package com.zenrafen.exquisite.camera.ui;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * 百分比进度条变化
 */
public final class ProgressHandler extends Handler {
   public ObjectAnimator animator;
   public int duration;
   public int progress;
   public final ProgressBar progressBar;

   public ProgressHandler(ProgressBar progressBar) {
      super(Looper.getMainLooper());
      Looper mainLooper = Looper.getMainLooper();
      Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper(...)");
      this.progressBar = progressBar;
   }

   @Override
   public void handleMessage(Message msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      int what = msg.what;
      ProgressBar progressBar = this.progressBar;
      ObjectAnimator anim;
      if (what != 1) {
         if (what == 2) {
            this.progress = 0;
            this.duration = 0;
            progressBar.setProgress(0);
            progressBar.setVisibility(8);
            anim = this.animator;
            if (anim != null && anim.isRunning()) {
               anim = this.animator;
               if (anim != null) {
                  anim.cancel();
               }
            }

            // The replacement is never started and has no listener, so it changes nothing until
            // the next message 1 overwrites it.
            anim = ObjectAnimator.ofInt(progressBar, "progress", new int[]{0});
            anim.setDuration(0L);
            anim.removeAllListeners();
            this.animator = anim;
         }
      } else {
         this.progress = msg.arg1;
         this.duration = msg.arg2;
         progressBar.setVisibility(0);
         anim = this.animator;
         if (anim != null && anim.isRunning()) {
            anim = this.animator;
            if (anim != null) {
               anim.cancel();
            }
         }

         // With a single value, the animator starts from the bar's current progress; for example,
         // arg1=100 and arg2=800 from 40 sweeps 40 to 100 in 800 ms, then the listener hides the
         // bar 500 ms later.
         anim = ObjectAnimator.ofInt(progressBar, "progress", new int[]{this.progress});
         anim.setDuration(this.duration);
         anim.addListener(new ProgressAnimatorListener(this));
         this.animator = anim;
         anim.start();
      }

   }
}
