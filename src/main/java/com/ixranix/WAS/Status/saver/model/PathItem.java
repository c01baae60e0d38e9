/*
 * Holds one file path, fixed at construction, for the image list adapters.
 */
package com.ixranix.WAS.Status.saver.model;

public class PathItem {
    private String path;
    public PathItem(String path){
        this.path = path;
    }
    public String getPath(){
        return this.path;
    }
}
