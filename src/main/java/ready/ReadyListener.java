package ready;

/**
 * Marks a listener that a list fragment tells once it is ready.
 */
public interface ReadyListener {
}
