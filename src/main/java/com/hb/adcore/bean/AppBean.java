/*
 * Serializable holder for one installed app's details. They are exposed both as public fields and
 * through getters and setters that read and write those same fields with no checks or conversion.
 */
package com.hb.adcore.bean;

import java.io.Serializable;

public class AppBean implements Serializable{

    public String appName;
    public String appPackage;
    public String sourceDir;
    public int uid;
    public String dataDir;
    public long firstInstallTime;
    public long lastUpdateTime;
    public int vc;
    public String vn;
    public int flags;
    /**
     * Held as given: setSign stores the caller's array and getSign hands back that same array, so
     * a change made by either side is seen by both.
     */
    public String[] sign;
    public String appHid;
    public int appRun;

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getSourceDir() {
        return sourceDir;
    }

    public int getUid() {
        return uid;
    }

    public String getDataDir() {
        return dataDir;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getVc() {
        return vc;
    }

    public String getVn() {
        return vn;
    }

    public int getFlags() {
        return flags;
    }

    public String[] getSign() {
        return sign;
    }

    public String getAppHid() {
        return appHid;
    }

    public int getAppRun() {
        return appRun;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setSourceDir(String sourceDir) {
        this.sourceDir = sourceDir;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setDataDir(String dataDir) {
        this.dataDir = dataDir;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setVc(int vc) {
        this.vc = vc;
    }

    public void setVn(String vn) {
        this.vn = vn;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setSign(String[] sign) {
        this.sign = sign;
    }

    public void setAppHid(String appHid) {
        this.appHid = appHid;
    }

    public void setAppRun(int appRun) {
        this.appRun = appRun;
    }

    /**
     * Prints only appName and appPackage; path, uid, times, version, flags, sign, appHid and
     * appRun are left out, so two entries with the same name and package print alike.
     */
    @Override
    public String toString() {
        return "{appName='" + appName + '\'' +
                ",appPackage=" + appPackage +
                '}';
    }
}
