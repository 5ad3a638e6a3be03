/*
 * Picker settings passed as a Serializable intent extra: the media mode and the minimum and
 * maximum number of items.
 */
package flc.ast.albumSelection;

import java.io.Serializable;

import mode.SelectMode;

/**
 * What the album picker lists and how many items may be picked.
 */
public class SelectConfig implements Serializable {

    private final SelectMode mMode;
    private final int minCount;
    private final int maxCount;

    public SelectConfig(SelectMode mode, int minCount, int maxCount) {
        mMode = mode;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    /** One photo. */
    public static SelectConfig getPhotoSelConfig() {
        // Photo mode, with min and max both 1, so exactly one photo.
        return new SelectConfig(SelectMode.PHOTO, 1, 1);
    }

    public SelectMode getmMode() {
        return mMode;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
