/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): what UMImage and UMWeb share
 * (utils/third/AuthShareUtils sets title, thumb and description).
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
