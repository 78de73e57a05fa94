// Stand-in for the AWS SDK for Android S3 client (com.amazonaws:aws-android-sdk-s3 / -core), which no registry here
// serves. Only what UploadService calls. A small working client: each call is one plain HTTP request, path style
// ({endpoint}/{bucket}/{key}), to the endpoint that was set. Requests are not signed.
package com.amazonaws.services.s3;

import android.util.Base64;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AmazonS3Client {

    private static final int TIMEOUT_MILLISECONDS = 15000;
    private static final Pattern ERROR_CODE = Pattern.compile("<Code>(.*?)</Code>", Pattern.DOTALL);
    private static final Pattern ERROR_MESSAGE = Pattern.compile("<Message>(.*?)</Message>", Pattern.DOTALL);

    private final BasicAWSCredentials credentials;
    private final Region region;
    private String endpoint;
    private String signerRegionOverride;

    /** Until an endpoint is set, the client talks to the region's S3 endpoint. */
    public AmazonS3Client(BasicAWSCredentials credentials, Region region) {
        this.credentials = credentials;
        this.region = region;
        this.endpoint = "https://s3." + region.getName() + ".amazonaws.com";
    }

    /** An endpoint without a scheme is taken as https. */
    public void setEndpoint(String endpoint) {
        String url = endpoint.contains("://") ? endpoint : "https://" + endpoint;
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        this.endpoint = url;
    }

    public void setSignerRegionOverride(String signerRegionOverride) {
        this.signerRegionOverride = signerRegionOverride;
    }

    /**
     * PUTs the object with its Content-Type and Content-Length (and, for a file, its Content-MD5), then checks that the
     * ETag answered is the MD5 of the bytes sent.
     *
     * @throws AmazonS3Exception when the store answers an error
     * @throws AmazonClientException when the request fails or the ETag does not match
     */
    public PutObjectResult putObject(PutObjectRequest request) {
        ObjectMetadata metadata = request.getMetadata() != null ? request.getMetadata() : new ObjectMetadata();
        String contentType = metadata.getContentType() != null ? metadata.getContentType() : "application/octet-stream";
        try {
            byte[] bytes = null;
            long length;
            String contentMd5 = null;
            File file = request.getFile();
            if (file != null) {
                length = file.length();
                try (InputStream input = new FileInputStream(file)) {
                    contentMd5 = Base64.encodeToString(md5(input, null), Base64.NO_WRAP);
                }
            } else if (metadata.getContentLength() > 0) {
                length = metadata.getContentLength();
            } else {
                // Without a length the body is read first, so it can be sent with one.
                bytes = readAll(request.getInputStream());
                length = bytes.length;
            }

            HttpURLConnection connection = open("PUT", request.getBucketName(), request.getKey());
            try {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                if (contentMd5 != null) {
                    connection.setRequestProperty("Content-MD5", contentMd5);
                }
                connection.setFixedLengthStreamingMode(length);
                byte[] sentMd5;
                try (OutputStream output = connection.getOutputStream()) {
                    if (file != null) {
                        try (InputStream input = new FileInputStream(file)) {
                            sentMd5 = md5(input, output);
                        }
                    } else if (bytes != null) {
                        output.write(bytes);
                        sentMd5 = MessageDigest.getInstance("MD5").digest(bytes);
                    } else {
                        sentMd5 = md5(request.getInputStream(), output);
                    }
                }
                checkAnswer(connection);

                String eTag = connection.getHeaderField("ETag");
                String sentHex = hex(sentMd5);
                String answeredHex = eTag == null ? null : eTag.replace("\"", "");
                if (!sentHex.equalsIgnoreCase(answeredHex)) {
                    throw new AmazonClientException("Unable to verify integrity of data upload. Client calculated"
                            + " content hash " + sentHex + " didn't match hash " + answeredHex + " calculated by the"
                            + " store. (Bucket: " + request.getBucketName() + ", Key: " + request.getKey() + ")");
                }
                PutObjectResult result = new PutObjectResult();
                result.setETag(answeredHex);
                return result;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        } catch (NoSuchAlgorithmException e) {
            throw new AmazonClientException("Unable to compute the MD5 of the upload", e);
        }
    }

    /**
     * DELETEs the object; a missing object is no error.
     *
     * @throws AmazonS3Exception when the store answers an error
     * @throws AmazonClientException when the request fails
     */
    public void deleteObject(String bucketName, String key) {
        try {
            HttpURLConnection connection = open("DELETE", bucketName, key);
            try {
                checkAnswer(connection);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }

    private HttpURLConnection open(String method, String bucketName, String key) throws IOException {
        StringBuilder path = new StringBuilder(endpoint).append('/').append(encode(bucketName));
        for (String segment : key.split("/", -1)) {
            path.append('/').append(encode(segment));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(path.toString()).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT_MILLISECONDS);
        connection.setReadTimeout(TIMEOUT_MILLISECONDS);
        connection.setUseCaches(false);
        return connection;
    }

    /** Throws the store's error, read from its XML body, for any answer outside 2xx. */
    private static void checkAnswer(HttpURLConnection connection) throws IOException {
        int status = connection.getResponseCode();
        if (status >= 200 && status < 300) {
            return;
        }
        InputStream errorStream = connection.getErrorStream();
        String body = errorStream == null ? "" : new String(readAll(errorStream), "UTF-8");
        String code = find(ERROR_CODE, body);
        String message = find(ERROR_MESSAGE, body);
        AmazonS3Exception exception =
                new AmazonS3Exception(message != null ? message : connection.getResponseMessage());
        exception.setStatusCode(status);
        exception.setErrorCode(code != null ? code : status + " " + connection.getResponseMessage());
        exception.setErrorType(status >= 500 ? AmazonServiceException.ErrorType.Service
                : AmazonServiceException.ErrorType.Client);
        exception.setRequestId(connection.getHeaderField("x-amz-request-id"));
        throw exception;
    }

    private static String find(Pattern pattern, String body) {
        Matcher matcher = pattern.matcher(body);
        return matcher.find() ? matcher.group(1).trim() : null;
    }

    /** Reads input to its end, copying it to output when one is given, and returns the MD5 of what was read. */
    private static byte[] md5(InputStream input, OutputStream output) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] buffer = new byte[16384];
        int read;
        while ((read = input.read(buffer)) != -1) {
            digest.update(buffer, 0, read);
            if (output != null) {
                output.write(buffer, 0, read);
            }
        }
        return digest.digest();
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int read;
        while ((read = input.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        return bytes.toByteArray();
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static String encode(String segment) throws IOException {
        return URLEncoder.encode(segment, "UTF-8").replace("+", "%20");
    }
}
