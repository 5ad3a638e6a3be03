// Stand-in for the androidx.databinding runtime (not served): inflates a layout and binds it through
// the app's own map from layout to binding class, <package>.DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /**
     * The app's own map: a class named DataBinderMapperImpl in the app's package with a public
     * method {@code ViewDataBinding getDataBinder(DataBindingComponent, View, int)}.
     */
    public interface Mapper {
        ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
    }

    private static Mapper sMapper;

    private static Mapper mapper(View view) {
        if (sMapper == null) {
            String name = view.getContext().getApplicationContext().getPackageName() + ".DataBinderMapperImpl";
            try {
                // This stub finds the map by reflection in the app's package and caches it; the
                // real library uses a generated androidx.databinding.DataBinderMapperImpl instead.
                sMapper = (Mapper) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no binding map " + name, e);
            }
        }
        return sMapper;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        T binding = bind(root, layoutId);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return binding;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        View root = activity.getLayoutInflater().inflate(layoutId, null, false);
        T binding = bind(root, layoutId);
        activity.setContentView(root);
        return binding;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        ViewDataBinding binding = mapper(root).getDataBinder(null, root, layoutId);
        if (binding != null && ViewDataBinding.getBinding(root) == null) {
            binding.setRootTag(root);
        }
        return (T) binding;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
