package flc.ast.StkFragmnet;

import java.io.Serializable;

/**
 * Grid shape of a list built from a config: columns, gap in dp and whether the edges get the gap.
 */
public class ListItemProvider implements Serializable {

    public int spanCount = 3;
    public int spacing;
    public int includeEdge = 1;

    public ListItemProvider() {
        this(10);
    }

    public ListItemProvider(int spacing) {
        this.spacing = spacing;
    }
}
