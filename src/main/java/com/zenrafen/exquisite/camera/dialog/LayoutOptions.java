package com.zenrafen.exquisite.camera.dialog;

import kotlin.collections.CollectionsKt;
import com.zenrafen.exquisite.camera.DrawableResources2;

import java.util.List;

/**
 * Entries pass the selected icon first and the normal icon second, so each even-numbered icon is
 * the selected state of the odd one before it.
 */
public abstract class LayoutOptions {
   public static final List fourCamera;

    static {
        fourCamera = CollectionsKt.listOf(new VipLayoutEntity[]{new VipLayoutEntity("单列", DrawableResources2.icon_lian_2, DrawableResources2.icon_lian_1),
                new VipLayoutEntity("双列", DrawableResources2.icon_lian_4, DrawableResources2.icon_lian_3),
                new VipLayoutEntity("三列", DrawableResources2.icon_lian_6, DrawableResources2.icon_lian_5),
                new VipLayoutEntity("四列", DrawableResources2.icon_lian_8, DrawableResources2.icon_lian_7)});
    }
}
