/*
 * Handles the start, repeat and end of animations for one of five kinds of target, chosen by mode:
 * 0 an AutoTranslateView, 1 a WaterView, 2 a QMUIFragment, 3 a SmartRefreshLayout and 4 a
 * RefreshHolder. Each callback casts target to the type its mode expects, so the pair given to the
 * constructor must match. Callback and mode combinations with no case fall through to the empty
 * AnimatorListenerAdapter methods.
 */
package camera.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.amap.api.col._3nl.s9_2;
import com.zenrafen.exquisite.camera.views.AutoTranslateView;
import com.zenrafen.exquisite.camera.views.WaterView;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import kotlin.jvm.functions.Function0;

import refresh.RefreshHolder;
import refresh.RefreshParams;

public final class SwitchingAnimatorListener extends AnimatorListenerAdapter {
    // Selects which kind of target this listener drives.
    public final int mode;

    /**
     * Its runtime type must match mode, because every handled case casts it without checking.
     */
    public final Object target;

    public SwitchingAnimatorListener(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int mode = this.mode;

        Object target = this.target;
        switch (mode) {
            case 0: {
                s9_2.A(animator, "animation");
                // Forwards the end to the view's optional endListener; a null listener is skipped.
                Function0 listener = ((AutoTranslateView)target).endListener;
                if (listener != null) {
                    listener.invoke();
                }

                return;
            }
            case 2: {
                QMUIFragment fragment = (QMUIFragment)target;
                fragment.l = true;
                fragment.j = 1;
                fragment.k.setValue(false);
                if (!fragment.l) {
                    throw new RuntimeException(fragment.getClass().getSimpleName() + " did not call through to super.onEnterAnimationEnd(Animation)");
                }

                return;
            }
            case 3: {
                // A zero-length animation is ignored here, while a null animator still runs the
                // update; mode 4 follows the same rule.
                if (animator == null || animator.getDuration() != 0L) {
                    SmartRefreshLayout layout = (SmartRefreshLayout)target;
                    layout.O0 = null;
                    // A settled state, meaning not None, not opening and not dragging, is handed
                    // RefreshState.None only when b is 0. In that case the method returns before
                    // the vice-state sync below.
                    if (layout.b == 0) {
                        RefreshState state = layout.C0;
                        RefreshState none = RefreshState.None;
                        if (state != none && !state.isOpening && !state.isDragging) {
                            layout.m(none);
                            return;
                        }
                    }

                    RefreshState currentState = layout.C0;
                    // Otherwise the vice state is set to the current state C0, but only when the
                    // two differ.
                    if (currentState != layout.D0) {
                        layout.setViceState(currentState);
                    }
                    // This break leaves the switch and ends the method, the same as the returns in
                    // the other cases.
                    break;
                }

                return;
            }
            case 4: {
                if (animator == null || animator.getDuration() != 0L) {
                    RefreshHolder holder = (RefreshHolder)target;
                    RefreshParams params = holder.params;
                    SmartRefreshLayout paramsLayout = params.layout;
                    paramsLayout.H0 = false;
                    // When the params are marked pending, o is called with true on the layout
                    // before the LoadFinish check.
                    if (params.pending) {
                        paramsLayout.o(true);
                    }

                    // Reaches the same layout again through holder.params, and moves it to None
                    // only when its state is LoadFinish.
                    SmartRefreshLayout holderLayout = holder.params.layout;
                    if (holderLayout.C0 == RefreshState.LoadFinish) {
                        holderLayout.m(RefreshState.None);
                    }
                }

                return;
            }
            default: {
                super.onAnimationEnd(animator);
                return;
            }
        }

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 1: {
                s9_2.A(animator, "animation");
                ((WaterView)this.target).flipped = !((WaterView)this.target).flipped;
                return;
            }
            default: {
                super.onAnimationRepeat(animator);
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0: {
                s9_2.A(animator, "animation");
                Function0 listener;
                // Start works like mode 0's end handling, but invokes the optional startListener
                // instead.
                if ((listener = ((AutoTranslateView)this.target).startListener) != null) {
                    listener.invoke();
                }

                return;
            }
            case 2: {
                QMUIFragment fragment = (QMUIFragment)this.target;
                fragment.l = true;
                fragment.j = 0;
                fragment.k.setValue(true);
                if (!fragment.l) {
                    throw new RuntimeException(fragment.getClass().getSimpleName() + " did not call through to super.onEnterAnimationStart(Animation)");
                }

                return;
            }
            default: {
                super.onAnimationStart(animator);
                return;
            }
        }
    }
}
