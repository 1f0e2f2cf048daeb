/*
 * Reacts only to a progress animation ending: if the bar then reads 100, it posts message 2 so the
 * handler resets and hides the bar 500 ms later.
 */
package com.zenrafen.exquisite.camera.ui;

import android.animation.Animator;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
   public final ProgressHandler handler;

   public ProgressAnimatorListener(ProgressHandler handler) {
      this.handler = handler;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      ProgressHandler handler = this.handler;
      // A cancelled animation also ends here, so the 100 check applies to it too.
      if (handler.progressBar.getProgress() == 100) {
         handler.sendEmptyMessageDelayed(2, 500L);
      }

   }

   @Override
   public void onAnimationRepeat(Animator animator) {
   }

   @Override
   public void onAnimationStart(Animator animator) {
   }
}
