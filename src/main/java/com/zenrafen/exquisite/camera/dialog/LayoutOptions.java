/*
 * Holds a fixed, read-only list of four column-layout choices, labelled for one to four columns,
 * each with a pair of selected and normal icons.
 */
package com.zenrafen.exquisite.camera.dialog;

import kotlin.collections.CollectionsKt;
import com.zenrafen.exquisite.camera.MipmapResources;

import java.util.List;

public abstract class LayoutOptions {
   public static final List fourCamera;

    static {
        // Each entry passes the even-numbered icon as selected and the odd-numbered one as normal,
        // matching VipLayoutEntity's argument order, and every entry gets isVip false.
        fourCamera = CollectionsKt.listOf(new VipLayoutEntity[]{new VipLayoutEntity("单列", MipmapResources.icon_lian_2, MipmapResources.icon_lian_1),
                new VipLayoutEntity("双列", MipmapResources.icon_lian_4, MipmapResources.icon_lian_3),
                new VipLayoutEntity("三列", MipmapResources.icon_lian_6, MipmapResources.icon_lian_5),
                new VipLayoutEntity("四列", MipmapResources.icon_lian_8, MipmapResources.icon_lian_7)});
    }
}
