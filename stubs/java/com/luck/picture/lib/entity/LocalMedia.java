// Stand-in for PictureSelector (com.luck.picture.lib; its dependencies are not served by Maven Central):
// one chosen picture, as a local file path.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
