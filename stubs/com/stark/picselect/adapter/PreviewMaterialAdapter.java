// Stand-in for the maker's picture-select library: the preview's thumbnails, loaded by a
// ThumbnailTask in mode 1.
package com.stark.picselect.adapter;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.List;

public class PreviewMaterialAdapter extends PictureBottomPreviewItemAdapter {

    public PreviewMaterialAdapter(ContentResolver resolver, List<Uri> uris) {
        super(resolver, uris, 1);
    }
}
