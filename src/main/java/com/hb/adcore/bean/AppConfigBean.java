/*
 * Serializable set of app-wide switches and ratios, mostly ints, filled through one all-arguments
 * constructor and read straight from its public fields. SplashAdManager, for one, starts a new
 * splash load after each shown ad when splashAdPreload equals 1.
 */
package com.hb.adcore.bean;

import java.io.Serializable;

public class AppConfigBean implements Serializable{

    /*
     * 是否审核模式
     * */
    public int platformAudit;
    /*
     * 是否显示红包
     * */
    public int redPacket;
    /*
     * 是否显示双开屏
     * */
    public int doubleSplash;
    /*
     * 双插屏的比例
     * */
    public int doubleInsertRatio;
    /*
     * 插屏广告关闭的比例
     * */
    public int insertCloseRatio;
    /*
     * 开屏广告是否预加载1-是
     * */
    public int splashAdPreload;
    /*
     * 插屏广告是否预加载
     * */
    public int insertAdPreload;
    /*
     * 激励视频广告是否预加载
     * */
    public int rewardAdPreload;
    /*
     * 首页是否显示红包
     * */
    public int redPacketMain;
    /*
     * 备注显示比例
     * */
    public int remarkRatio;
    /**
     * Set from the constructor's last argument.
     */
    public int remarkEm;
    /*
     * 备注列表
     * */
    public String remarkList;

    /**
     * Argument order differs from field order: remarkList comes tenth, before remarkRatio and
     * remarkEm, so new AppConfigBean(0,1,0,50,20,1,1,1,0,"a,b",30,2) sets remarkList to "a,b",
     * remarkRatio to 30 and remarkEm to 2.
     */
    public AppConfigBean(int platformAudit, int redPacket, int doubleSplash, int doubleInsertRatio, int insertCloseRatio, int splashAdPreload, int insertAdPreload, int rewardAdPreload, int redPacketMain, String remarkList, int remarkRatio, int remarkEm) {
        this.platformAudit = platformAudit;
        this.redPacket = redPacket;
        this.doubleSplash = doubleSplash;
        this.doubleInsertRatio = doubleInsertRatio;
        this.insertCloseRatio = insertCloseRatio;
        this.splashAdPreload = splashAdPreload;
        this.insertAdPreload = insertAdPreload;
        this.rewardAdPreload = rewardAdPreload;
        this.redPacketMain = redPacketMain;
        this.remarkList = remarkList;
        this.remarkRatio = remarkRatio;
        this.remarkEm = remarkEm;
    }

    /**
     * Prints all twelve fields, with remarkList moved to the end.
     */
    @Override
    public String toString() {
        return "{platformAudit=" + platformAudit +
                ",redPacket=" + redPacket +
                ",doubleSplash=" + doubleSplash +
                ",doubleInsertRatio=" + doubleInsertRatio +
                ",insertCloseRatio=" + insertCloseRatio +
                ",splashAdPreload=" + splashAdPreload +
                ",insertAdPreload=" + insertAdPreload +
                ",rewardAdPreload=" + rewardAdPreload +
                ",redPacketMain=" + redPacketMain +
                ",remarkRatio=" + remarkRatio +
                ",remarkEm=" + remarkEm +
                ",remarkList=" + remarkList +
                "}";
    }
}
