package mode;

/**
 * What the album picker lists.
 */
public enum SelectMode {
    PHOTO,
    VIDEO
}
