package flc.ast.StkFragmnet;

/**
 * Told by a list fragment once its adapter exists, before any data is loaded.
 */
public interface FragmentReadyListener {

    void onReady(StkBaseAdapter<?> adapter);
}
