// Stand-in for the maker's signature tool library: a signature style, its shown name and the
// value the signature service takes.
package com.stark.sign.tool.bean;

import java.io.Serializable;

public class StyleBean implements Serializable {

    private final String name;
    private final String value;

    public StyleBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
