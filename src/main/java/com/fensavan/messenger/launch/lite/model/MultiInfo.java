/*
 * LitePal-persisted record describing one app entry: package and app name, icon bytes, a user id,
 * open count, type, web link and UI state flags. Display and logging names append userId + 2 to
 * the app name. getLabelName stores that default when no label has been set. canAppHold tells
 * whether the record has the minimum data needed.
 */
package com.fensavan.messenger.launch.lite.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

import org.litepal.crud.LitePalSupport;

import app.core.StringUtils;

public class MultiInfo extends LitePalSupport implements Serializable {
    public long id;

    public String appName;

    public String labelName;

    public String pkgName;

    public int userId;
    public int openCount;
    public String webLink;

    public int type;
    public byte[] appIcon;
    public boolean install;
    public boolean isFirstOpen;
    public boolean select;
    public boolean hadEdit;

    /**
     * True only when both the package name and the app name are non-empty and icon bytes are
     * present.
     */
    public boolean canAppHold() {
        return (!TextUtils.isEmpty(this.pkgName)) && (!TextUtils.isEmpty(this.appName)) && this.appIcon != null;
    }

    public byte[] getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * For example, appName "Chat" with userId 1 gives "Chat_3".
     */
    public String getFirebaseName() {
        return appName + "_" + (userId + 2);
    }

    public long getId() {
        return id;
    }

    public String getLabelName() {
        // The default is written into the field, so later calls and saves keep it; for example,
        // "Chat" with userId 0 becomes "Chat2".
        if (StringUtils.isEmpty(labelName)) {
            labelName = appName + (userId + 2);
        }
        return labelName;
    }

    /**
     * Always built from appName and userId, ignoring any custom labelName.
     */
    public String getLogName() {
        return appName + (userId + 2);
    }

    public int getOpenCount() {
        return openCount;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getWebLink() {
        return webLink;
    }

    public boolean isFirstOpen() {
        return isFirstOpen;
    }

    public boolean isHadEdit() {
        return hadEdit;
    }

    public boolean isInstall() {
        return install;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAppIcon(byte[] appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setFirstOpen(boolean firstOpen) {
        isFirstOpen = firstOpen;
    }

    public void setHadEdit(boolean hadEdit) {
        this.hadEdit = hadEdit;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInstall(boolean install) {
        this.install = install;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    @Override
    public String toString() {
        // Prints the icon as a full byte list, so the output can be long; the label, web link and
        // flag fields are left out.
        return "MultiInfo{" +
                "appName='" + appName + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", userId=" + userId +
                ", id=" + id +
                ", openCount=" + openCount +
                ", type=" + type
                + ", appIcon=" + Arrays.toString(appIcon)
                + '}';
    }
}
