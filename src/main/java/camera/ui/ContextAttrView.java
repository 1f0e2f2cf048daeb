/*
 * Concrete BaseAttrView subclass that only forwards the three-argument view constructor and adds
 * no behavior.
 */
package camera.ui;

import android.content.Context;
import android.util.AttributeSet;

import widget.BaseAttrView;

public final class ContextAttrView extends BaseAttrView {
    public ContextAttrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
