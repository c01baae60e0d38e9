/*
 * Holds one video file path, fixed at construction, for the video list.
 */
package com.ixranix.WAS.Status.saver.model;

public class VideoPathItem {
    private String path;
    public VideoPathItem(String path){
        this.path = path;
    }
    public String getPath(){
        return this.path;
    }
}
