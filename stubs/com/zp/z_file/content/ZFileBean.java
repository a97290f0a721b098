// Stand-in for the z_file library's ZFileBean (served only as an Android archive): one file of a listing.
package com.zp.z_file.content;

public class ZFileBean {

    private final String fileName;
    private final String filePath;

    public ZFileBean(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
