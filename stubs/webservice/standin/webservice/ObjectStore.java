// Stand-in for the S3-compatible object store the app uploads order photos to: path-style
// PUT/GET/HEAD/DELETE {endpoint}/{bucket}/{key}, ETag = MD5 of the body, x-amz-meta-* metadata kept. Objects are
// kept in memory.
package standin.webservice;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ObjectStore {
    private ObjectStore() {
    }

    static Http.Router router(Store store) {
        return new Http.Router()
                .on("PUT", "{bucket}/{key...}", req -> put(store, req))
                .on("GET", "{bucket}/{key...}", req -> get(store, req, true))
                .on("HEAD", "{bucket}/{key...}", req -> get(store, req, false))
                .on("DELETE", "{bucket}/{key...}", req -> {
                    store.objects.remove(name(store, req));
                    store.objectInfo.remove(name(store, req));
                    return null;
                });
    }

    /** "bucket/key"; the key keeps its slashes. */
    private static String name(Store store, Http.Req req) {
        String bucket = req.param("bucket");
        if (!ApiRoutes.contains(store.service.get("buckets"), bucket)) {
            throw new Http.Fail(404, "NoSuchBucket", "The specified bucket does not exist: " + bucket);
        }
        String path = req.exchange.getRequestURI().getPath();
        return path.substring(path.indexOf("/s3/") + 4);
    }

    private static Object put(Store store, Http.Req req) throws NoSuchAlgorithmException {
        String name = name(store, req);
        byte[] body = req.body;
        String encoding = req.header("Content-Encoding");
        if ("STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(req.header("x-amz-content-sha256")) || (encoding != null && encoding.contains("aws-chunked"))) {
            body = dechunk(body);
        }
        String declared = req.header("x-amz-decoded-content-length");
        if (declared != null && Long.parseLong(declared) != body.length) {
            throw new Http.Fail(400, "IncompleteBody", "The body has " + body.length + " bytes, not " + declared);
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest(body);
        String contentMd5 = req.header("Content-MD5");
        if (contentMd5 != null && !contentMd5.equals(Base64.getEncoder().encodeToString(md5))) {
            throw new Http.Fail(400, "BadDigest", "The Content-MD5 you specified did not match what we received.");
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md5) {
            hex.append(String.format("%02x", b));
        }
        // An upload with no Content-Type is stored as application/octet-stream here, whereas S3
        // records binary/octet-stream in that case.
        ObjectNode info = Http.object().put("etag", "\"" + hex + "\"")
                .put("content_type", req.header("Content-Type") == null ? "application/octet-stream" : req.header("Content-Type"));
        ObjectNode metadata = info.putObject("metadata");
        for (Map.Entry<String, List<String>> header : req.exchange.getRequestHeaders().entrySet()) {
            if (header.getKey().toLowerCase(Locale.ROOT).startsWith("x-amz-meta-")) {
                metadata.put(header.getKey().toLowerCase(Locale.ROOT), header.getValue().get(0));
            }
        }
        store.objects.put(name, body);
        store.objectInfo.put(name, info);
        return new Http.Reply(200, null, null).header("ETag", info.get("etag").asText());
    }

    private static Object get(Store store, Http.Req req, boolean withBody) {
        String name = name(store, req);
        byte[] body = store.objects.get(name);
        if (body == null) {
            throw new Http.Fail(404, "NoSuchKey", "The specified key does not exist.");
        }
        ObjectNode info = store.objectInfo.get(name);
        Http.Reply reply = new Http.Reply(200, info.get("content_type").asText(), withBody ? body : null)
                .header("ETag", info.get("etag").asText());
        info.get("metadata").fields().forEachRemaining(e -> reply.header(e.getKey(), e.getValue().asText()));
        return reply;
    }

    /** Undoes aws-chunked encoding: "<hex size>;chunk-signature=...\r\n<data>\r\n" until a 0-size chunk. */
    static byte[] dechunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = pos;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) {
                lineEnd++;
            }
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int size;
            try {
                size = Integer.parseInt(header.split(";")[0].trim(), 16);
            } catch (NumberFormatException e) {
                throw new Http.Fail(400, "InvalidChunk", "Bad aws-chunked header: " + header);
            }
            pos = lineEnd + 2;
            if (size == 0) {
                break;
            }
            if (pos + size > body.length) {
                throw new Http.Fail(400, "IncompleteBody", "A chunk is cut short");
            }
            out.write(body, pos, size);
            pos += size + 2;
        }
        return out.toByteArray();
    }
}
