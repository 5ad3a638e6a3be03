// Stand-in for the maker's picture-select library: one photo or video of the device.
package com.stark.picselect.entity;

import android.net.Uri;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {

    private final String path;
    private final String uri;
    private final boolean video;

    public SelectMediaEntity(String path, Uri uri, boolean video) {
        this.path = path;
        this.uri = uri.toString();
        this.video = video;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return Uri.parse(uri);
    }

    public boolean isVideo() {
        return video;
    }
}
