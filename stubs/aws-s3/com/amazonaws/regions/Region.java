// Stand-in for the AWS SDK for Android S3 client (com.amazonaws:aws-android-sdk-s3 / -core), which no registry here
// serves. Only what UploadService calls.
package com.amazonaws.regions;

/** A region by its name, e.g. "eu-west-1". */
public final class Region {

    private final String name;

    private Region(String name) {
        this.name = name;
    }

    public static Region getRegion(String regionName) {
        return new Region(regionName);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
