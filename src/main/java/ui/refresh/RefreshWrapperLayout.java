package ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import kernel.RefreshKernel;
import kernel.RefreshLayoutParams;

import component.RefreshComponent;
import component.RefreshFooter;
import component.RefreshHeader;
import component.RefreshLayout;

import spinner.SpinnerStyle;

/**
 * description: 刷新组件包装布局，包装一个视图，若该视图本身是刷新组件，
 * 则把回调转发给它。
 */
public abstract class RefreshWrapperLayout extends RelativeLayout implements RefreshComponent {

  /**
   * Built this way, contentView and wrappedComponent stay null, so getView returns this and every
   * forwarding callback does nothing.
   */
  public RefreshWrapperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public RefreshWrapperLayout(@NonNull View wrapper) {
    super(wrapper.getContext(), null, 0);
    // When the wrapped view is itself a component, contentView and wrappedComponent are the same
    // object.
    final RefreshComponent component = (wrapper instanceof RefreshComponent) ? (RefreshComponent) wrapper : null;
    this.contentView = wrapper;
    this.wrappedComponent = component;
    // 自身与被包装组件一头一尾且其为 SCALE 样式时，垂直翻转被包装组件的视图
    final SpinnerStyle scale = SpinnerStyle.SCALE;
    // instanceof tests the runtime subclass, which is already fixed while this superclass
    // constructor runs. The flip happens once, at construction, and a later style change neither
    // adds nor undoes it.
    if ((this instanceof RefreshHeader) && (wrappedComponent instanceof RefreshFooter) && wrappedComponent.getSpinnerStyle() == scale) {
      View view = wrappedComponent.getView();
      view.setScaleY(-1);
    } else if ((this instanceof RefreshFooter) && (wrappedComponent instanceof RefreshHeader) && wrappedComponent.getSpinnerStyle() == scale) {
      View view = wrappedComponent.getView();
      view.setScaleY(-1);
    }
  }

  // =========================
  // 内部字段
  // =========================

  /** 内容视图（包装目标）。 */
  public View contentView;

  /** 包装的刷新组件（若目标本身实现 RefreshComponent）。 */
  public RefreshComponent wrappedComponent;

  /** 样式缓存。 */
  public SpinnerStyle spinnerStyle;

  // =========================
  // RefreshComponent 回调实现
  // =========================

  /**
   * 通知状态变化。
   *
   * <p>自身与被包装组件一头一尾时，先把状态转换为被包装组件对应的一侧。</p>
   *
   * @param refreshLayout 刷新布局
   * @param oldState 旧状态
   * @param newState 新状态
   */
    @Override
  public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    final RefreshComponent component = wrappedComponent;
    // The != this check stops a wrapper whose wrappedComponent points back to itself from
    // forwarding to itself endlessly.
    if (component != null && component != this) {
      // When a footer wraps a header, footer-side states become header-side states before
      // forwarding, and the mirror case does the reverse. States already on the other side pass
      // through unchanged.
      if ((this instanceof RefreshFooter) && (component instanceof RefreshHeader)) {
        // Footer 一侧的状态转为 Header 状态
        if (oldState.isFooter) {
          oldState = oldState.toHeader();
        }
        if (newState.isFooter) {
          newState = newState.toHeader();
        }
      } else if ((this instanceof RefreshHeader) && (component instanceof RefreshFooter)) {
        // Header 一侧的状态转为 Footer 状态
        if (oldState.isHeader) {
          oldState = oldState.toFooter();
        }
        if (newState.isHeader) {
          newState = newState.toFooter();
        }
      }
      if (component != null) {
        component.onStateChanged(refreshLayout, oldState, newState);
      }
    }
  }

  /**
   * 刷新完成。
   *
   * @param refreshLayout 刷新布局
   * @param success 是否成功
   * @return 被包装组件的返回值，没有时为 0
   */
    @Override
  public int onFinish(RefreshLayout refreshLayout, boolean success) {
    final RefreshComponent component = wrappedComponent;
    if (component != null && component != this) {
      return component.onFinish(refreshLayout, success);
    }
    return 0;
  }

  /**
   * 释放时回调。
   *
   * @param refreshLayout 刷新布局
   * @param headerHeight Header 高度
   * @param footerHeight Footer 高度
   */
    @Override
  public void onReleased(RefreshLayout refreshLayout, int headerHeight, int footerHeight) {
    final RefreshComponent component = wrappedComponent;
    if (component != null && component != this) {
      component.onReleased(refreshLayout, headerHeight, footerHeight);
    }
  }

  /**
   * 初始化。
   *
   * <p>没有被包装组件时，把布局参数中的背景色交给 Kernel。</p>
   *
   * @param kernel 刷新内核
   * @param height View 高度
   * @param maxDragHeight 最大拖拽高度
   */
    @Override
  public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    final RefreshComponent component = wrappedComponent;
    if (component != null && component != this) {
      component.onInitialized(kernel, height, maxDragHeight);
    } else {
      View thisView = contentView;
      if (thisView != null) {
        ViewGroup.LayoutParams lp = thisView.getLayoutParams();
        // getLayoutParams is null before the view gets params, and instanceof is false for null,
        // so no background is requested then.
        if (lp instanceof RefreshLayoutParams) {
          kernel.requestDrawBackgroundFor(this, ((RefreshLayoutParams) lp).backgroundColor);
        }
      }
    }
  }

  /**
   * 动画开始。
   *
   * @param refreshLayout 刷新布局
   * @param height 高度
   * @param extendHeight 扩展高度
   */
    @Override
  public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
    final RefreshComponent component = wrappedComponent;
    if (component != null && component != this) {
      component.onStartAnimator(refreshLayout, height, extendHeight);
    }
  }

  /**
   * 设置主要颜色。
   *
   * @param colors 颜色数组
   */
    @Override
  public void setPrimaryColors(@ColorInt int... colors) {
    final RefreshComponent component = wrappedComponent;
    if (component != null && component != this) {
      component.setPrimaryColors(colors);
    }
  }

  // =========================
  // 统一的传播方法
  // =========================

  /**
   * 递归询问被包装组件。
   *
   * @return 被包装组件的结果，没有时为 false
   */
  public final boolean isWrapping() {
    final RefreshComponent component = wrappedComponent;
    if (component != null && component != this) {
      // The cast requires the wrapped component to be a RefreshWrapperLayout; any other
      // RefreshComponent throws ClassCastException. The propagate methods below share this rule.
      RefreshWrapperLayout component1 = (RefreshWrapperLayout) component;
      return component1.isWrapping();
    }
    return false;
  }

  /**
   * 传播移动。
   *
   * @param percent 移动百分比
   * @param offset 偏移量
   * @param height View 高度
   */
  public final void propagateMove(float percent, int offset, int height) {
    final RefreshComponent component = wrappedComponent;
    if (component != null && component != this) {
      RefreshWrapperLayout component1 = (RefreshWrapperLayout) component;
      component1.propagateMove(percent, offset, height);
    }
  }

  /**
   * 传播移动中状态。
   *
   * @param isDragging 是否拖拽中
   * @param offset 偏移量
   * @param headerHeight Header 高度
   * @param maxDragHeight 最大拖拽高度
   * @param percent 移动百分比
   */
  public final void propagateMoving(boolean isDragging, int offset, int headerHeight, int maxDragHeight, float percent) {
    final RefreshComponent component = wrappedComponent;
    if (component != null && component != this) {
      RefreshWrapperLayout component1 = (RefreshWrapperLayout) component;
      component1.propagateMoving(isDragging, offset, headerHeight, maxDragHeight, percent);
    }
  }

  /**
   * 被包装组件为 RefreshHeader 时递归传给它。
   *
   * @param isLoadingFooter 传递的标志
   * @return 被包装组件的结果，没有时为 false
   */
  public final boolean propagateFooter(boolean isLoadingFooter) {
    final RefreshComponent component = wrappedComponent;
    if (component instanceof RefreshHeader) {
      RefreshHeader component1 = (RefreshHeader) component;
      // Only the type is checked here, so wrappedComponent must not be this on a header, or the
      // call recurses without end.
      RefreshWrapperLayout holder = (RefreshWrapperLayout) component1;
      return holder.propagateFooter(isLoadingFooter);
    }
    return false;
  }

  // =========================
  // RefreshComponent spinnerStyle
  // =========================

  /**
   * 获取 SpinnerStyle，结果会缓存。
   */
  @NonNull
    @Override
  public SpinnerStyle getSpinnerStyle() {
    // 先返回缓存
    final SpinnerStyle style = spinnerStyle;
    // The lookup order is cache, wrapped component, layout params style, match or zero height,
    // then DEFAULT. Once a value is cached, later changes to contentView or its params are not
    // seen.
    if (style != null) {
      return style;
    }

    final RefreshComponent component = wrappedComponent;
    if (component != null && component != this) {
      // This result is not cached, so the wrapped component is asked on every call and its changes
      // show through.
      return component.getSpinnerStyle();
    }

    View thisView = contentView;
    if (thisView != null) {
      ViewGroup.LayoutParams lp = thisView.getLayoutParams();
      if (lp instanceof RefreshLayoutParams) {
        // 取布局参数中指定的样式
        this.spinnerStyle = ((RefreshLayoutParams) lp).spinnerStyle;

        if (this.spinnerStyle != null) {
          return this.spinnerStyle;
        }
      }

      // -1 is ViewGroup.LayoutParams.MATCH_PARENT, and a height of 0 is treated the same way.
      if (lp != null && (lp.height == 0 || lp.height == -1)) {
        // 在预定义样式中找到第一个 isMatchLayout 为 true 的样式
        final SpinnerStyle[] styles = SpinnerStyle.VALUES;
        // Only the first five entries are scanned, so VALUES must hold at least five or this
        // throws ArrayIndexOutOfBoundsException. Later entries are never picked here.
        for (int i = 0; i < 5; i++) {
          final SpinnerStyle style1 = styles[i];
          if (style1.isMatchLayout) {
            this.spinnerStyle = style1;
            return style1;
          }
        }
      }
    }

    this.spinnerStyle = SpinnerStyle.DEFAULT;
    return spinnerStyle;
  }

  // =========================
  // RefreshComponent view
  // =========================

  /**
   * 获取内容视图，没有时为自身。
   */
  @NonNull
    @Override
  public View getView() {
    View thisView = contentView;
    // Falling back to this means getView never returns null, which equals relies on.
    return (thisView == null) ? this : thisView;
  }

  // =========================
  // equals 比较
  // =========================

  /**
   * 比较相等性。
   *
   * @param obj 比较对象
   * @return 是否相等
   */
    @Override
  public final boolean equals(Object obj) {
    if(super.equals(obj)) {
      return true;
    } else if (obj instanceof RefreshComponent) {
      // Two components are equal when they expose the same view object, e.g. two wrappers around
      // one view.
      return getView() == ((RefreshComponent) obj).getView();
    }
    return false;
  }
}
