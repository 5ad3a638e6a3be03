// Stand-in for the maker's stark.common library: a child tag on the resource server.
package stark.common.bean;

import java.io.Serializable;

public class StkTagBean implements Serializable {

    private String name;
    private String hashid;

    public StkTagBean(String name, String hashid) {
        this.name = name;
        this.hashid = hashid;
    }

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
