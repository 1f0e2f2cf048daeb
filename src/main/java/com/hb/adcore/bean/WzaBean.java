/*
 * Serializable holder of a label, package name and id; toString joins the three with no separator
 * between them.
 */
package com.hb.adcore.bean;

import java.io.Serializable;

public class WzaBean implements Serializable{
    public String label;
    public String packageName;
    public String id;

    @Override
    public String toString() {
        return "{" +
                "label=" + label +
                "packageName=" + packageName +
                "id=" + id +
                '}';
    }
}
