package com.zenrafen.exquisite.camera.ui.menu;

import tabs.TabListener;

/**
 * Carries the MainTabView for callers typed as TabListener and adds no behaviour.
 */
public final class MainTabHolder implements TabListener {
    public final MainTabView tabView;

    public MainTabHolder(MainTabView mainTabView) {
        this.tabView = mainTabView;
    }
}
