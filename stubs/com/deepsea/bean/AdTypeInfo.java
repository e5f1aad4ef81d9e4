// Stand-in for the outside game SDK (sign-in, billing, ads).
package com.deepsea.bean;

public class AdTypeInfo {
    private String video;

    public void setVideo(String video) { this.video = video; }

    public String getVideo() { return video; }
}
