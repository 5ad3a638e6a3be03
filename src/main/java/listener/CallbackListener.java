package listener;

/**
 * Marker of the merged helper roles; no member is called through it.
 */
public interface CallbackListener {
}
