// Stand-in for the AWS SDK for Android S3 client (com.amazonaws:aws-android-sdk-s3 / -core), which no registry here
// serves. Only what UploadService calls.
package com.amazonaws.services.s3.model;

/** The headers sent with an object: its type and, when known beforehand, its length. */
public class ObjectMetadata {

    private String contentType;
    private long contentLength;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /** The length that was set, 0 when none was. */
    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }
}
