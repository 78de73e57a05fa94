// Stand-in for the AWS SDK for Android S3 client (com.amazonaws:aws-android-sdk-s3 / -core), which no registry here
// serves. Only what UploadService calls.
package com.amazonaws.services.s3.model;

import java.io.File;
import java.io.InputStream;

/** One object to store under bucket/key: a file, or a stream with its metadata. */
public class PutObjectRequest {

    private final String bucketName;
    private final String key;
    private final File file;
    private final InputStream inputStream;
    private ObjectMetadata metadata;

    public PutObjectRequest(String bucketName, String key, File file) {
        this.bucketName = bucketName;
        this.key = key;
        this.file = file;
        this.inputStream = null;
    }

    public PutObjectRequest(String bucketName, String key, InputStream input, ObjectMetadata metadata) {
        this.bucketName = bucketName;
        this.key = key;
        this.file = null;
        this.inputStream = input;
        this.metadata = metadata;
    }

    public PutObjectRequest withMetadata(ObjectMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }

    public File getFile() {
        return file;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }
}
