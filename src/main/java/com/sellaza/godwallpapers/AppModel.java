package com.sellaza.godwallpapers;

/**
 * An entry of the "more apps" list; GridAdapter keeps those whose isPrimary() is its flag.
 */
public class AppModel {

    private String appName;
    private String appImage;
    private String appUrl;
    /**
     * Boxed, so it may hold null; readApps always passes a value from getBoolean.
     */
    private Boolean primary;

    public AppModel(String appName, String appImage, String appUrl, Boolean primary) {
        this.appName = appName;
        this.appImage = appImage;
        this.appUrl = appUrl;
        this.primary = primary;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppImage() {
        return appImage;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public Boolean isPrimary() {
        return primary;
    }
}
