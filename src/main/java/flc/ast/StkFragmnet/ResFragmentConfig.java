package flc.ast.StkFragmnet;

import java.io.Serializable;

import stark.common.basic.event.IEventStatListener;

/**
 * What a list fragment built by ResFragmentBuilder shows: the resource URL, the item layout, the
 * grid shape, the loading view and who handles clicks. The click handler is not kept when the
 * state is saved.
 */
public class ResFragmentConfig implements Serializable, Cloneable {

    public String url;
    public int itemLayoutId;
    public ListItemProvider itemProvider;
    public ResLoadingView loadingView;
    public transient IEventStatListener itemClickListener;
    public int[] margin;

    public ResFragmentConfig copy() {
        try {
            return (ResFragmentConfig) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
