// Stand-in for the AWS SDK for Android S3 client (com.amazonaws:aws-android-sdk-s3 / -core), which no registry here
// serves. Only what UploadService calls.
package com.amazonaws.services.s3.model;

import com.amazonaws.AmazonServiceException;

/** An error answer of the object store. */
public class AmazonS3Exception extends AmazonServiceException {

    public AmazonS3Exception(String message) {
        super(message);
        setServiceName("Amazon S3");
    }
}
