// Stand-in for the maker's stark.common library: one resource of a tag on the resource server.
package stark.common.bean;

import java.io.Serializable;

public class StkResBean implements Serializable {

    private String name;
    private String url;
    private String thumbUrl;
    private String desc;

    public StkResBean(String name, String url, String thumbUrl, String desc) {
        this.name = name;
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }
}
