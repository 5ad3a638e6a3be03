package common;

/**
 * The outcome of a request: whether it worked, its message and its result.
 */
public interface ResultCallback {

    void onResult(boolean success, String message, Object result);
}
