package com.zenrafen.exquisite.camera.ui.menu;


/**
 * Carries the MainTabView for ScrollLinearLayout's gesture listener and adds no behaviour.
 */
public final class MainTabHolder {
    public final MainTabView tabView;

    public MainTabHolder(MainTabView mainTabView) {
        this.tabView = mainTabView;
    }
}
