package ui.refresh;

import android.graphics.PointF;
import android.view.View;

import touch.TouchHitUtils;

/**
 * description: 命中测试节点。
 */
public final class HitTestNode {

  /** 命中测试的点。 */
  public PointF point;

  /** 下一个节点（链表）；存在时由它判断。 */
  public HitTestNode next;

  /** 传给 TouchHitUtils.hitTest 的标志。 */
  public boolean checkBounds;

  // region Public Methods——hitTest(View), hitTestPoint(View)

  /**
   * 有下一个节点时交给它判断，否则由 TouchHitUtils.hitTest 判断。
   *
   * @param target 目标视图。
   * @return true=命中，false=未命中。
   */
  public boolean hitTest(View target) {
    // Only the last node in the chain decides, using its own point and checkBounds, and earlier
    // nodes' fields are ignored. The chain must not loop back on itself, or the recursion
    // overflows the stack.
    if (next != null) {
      return next.hitTest(target);
    }
    return TouchHitUtils.hitTest(target, point, checkBounds);
  }

  /**
   * 有下一个节点时交给它判断，否则由 TouchHitUtils.hitTestPoint 判断。
   *
   * @param target 目标视图。
   * @return true=命中，false=未命中。
   */
  public boolean hitTestPoint(View target) {
    if (next != null) {
      return next.hitTestPoint(target);
    }
    return TouchHitUtils.hitTestPoint(target, point);
  }
  // endregion
}
