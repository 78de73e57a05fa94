// Stand-in for the Zendesk Support SDK for Android (com.zendesk:support, core), which no registry here serves. The
// HTTP part of its providers: each call is one plain JSON request to the Zendesk URL given to Zendesk.init, made on a
// worker thread, and its answer goes to the callback on the main thread.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;

/**
 * Calls from all clients queue on one static single-thread daemon executor, so they run one at a
 * time in the order they were submitted; an answer with status 400 or more becomes an error whose
 * reason is the answer's description, else its error, else "HTTP " and the status.
 */
class SupportClient {

    private static final int TIMEOUT_MILLISECONDS = 30000;
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "zendesk-support");
        thread.setDaemon(true);
        return thread;
    });

    private final Zendesk zendesk;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    SupportClient(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    void upload(String name, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        run(callback, () -> {
            byte[] body;
            try (InputStream input = new FileInputStream(file)) {
                body = readAll(input);
            }
            JSONObject answer = call("POST", "/api/v2/uploads.json?filename=" + encode(name), mimeType, body);
            return new UploadResponse(answer.getJSONObject("upload").getString("token"));
        });
    }

    void deleteUpload(String token, ZendeskCallback<Void> callback) {
        run(callback, () -> {
            call("DELETE", "/api/v2/uploads/" + encode(token) + ".json", null, null);
            return null;
        });
    }

    void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        Identity identity = zendesk.getIdentity();
        run(callback, () -> {
            JSONObject comment = new JSONObject();
            comment.put("body", request.getDescription());
            JSONArray uploads = new JSONArray();
            for (String token : request.getAttachments()) {
                if (token != null) {
                    uploads.put(token);
                }
            }
            comment.put("uploads", uploads);

            JSONArray customFields = new JSONArray();
            for (CustomField field : request.getCustomFields()) {
                customFields.put(new JSONObject().put("id", field.getId()).put("value", field.getValue()));
            }

            JSONObject body = new JSONObject();
            body.put("subject", request.getSubject());
            body.put("comment", comment);
            body.put("custom_fields", customFields);
            body.put("tags", new JSONArray(request.getTags()));
            if (identity instanceof AnonymousIdentity) {
                AnonymousIdentity anonymous = (AnonymousIdentity) identity;
                body.put("requester", new JSONObject().put("name", anonymous.getName())
                        .put("email", anonymous.getEmail()));
            }

            byte[] json = new JSONObject().put("request", body).toString().getBytes("UTF-8");
            JSONObject answer = call("POST", "/api/v2/requests.json", "application/json", json)
                    .getJSONObject("request");
            return new Request(answer.getLong("id"), answer.optString("status", null));
        });
    }

    private interface Work<T> {
        T run() throws IOException, JSONException, ZendeskError;
    }

    /** An error answer of the server, with its description. */
    private static class ZendeskError extends Exception {
        ZendeskError(String reason) {
            super(reason);
        }
    }

    private <T> void run(ZendeskCallback<T> callback, Work<T> work) {
        worker.execute(() -> {
            ErrorResponse error = null;
            T result = null;
            try {
                result = work.run();
            } catch (ZendeskError e) {
                error = new ErrorResponse(e.getMessage());
            } catch (IOException | JSONException e) {
                error = new ErrorResponse(String.valueOf(e.getMessage()));
            }
            if (callback == null) {
                return;
            }
            ErrorResponse failure = error;
            T success = result;
            mainThread.post(() -> {
                if (failure != null) {
                    callback.onError(failure);
                } else {
                    callback.onSuccess(success);
                }
            });
        });
    }

    /** Makes one request and returns its JSON answer (empty when it has no body). */
    private JSONObject call(String method, String path, String contentType, byte[] body)
            throws IOException, JSONException, ZendeskError {
        HttpURLConnection connection = (HttpURLConnection) new URL(zendesk.getZendeskUrl() + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MILLISECONDS);
            connection.setReadTimeout(TIMEOUT_MILLISECONDS);
            // No authorization header is sent, and the application id and client id given to
            // Zendesk.init are never read; the real SDK authenticates its calls with an access
            // token it obtains for the identity.
            connection.setRequestProperty("Accept", "application/json");
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream output = connection.getOutputStream()) {
                    output.write(body);
                }
            }
            int status = connection.getResponseCode();
            InputStream input = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = input == null ? "" : new String(readAll(input), "UTF-8");
            if (status >= 400) {
                String reason = "HTTP " + status;
                try {
                    JSONObject error = new JSONObject(text);
                    reason = error.optString("description", error.optString("error", reason));
                } catch (JSONException e) {
                    // Not a JSON error: the status stands as the reason
                }
                throw new ZendeskError(reason);
            }
            return text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int read;
        while ((read = input.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        input.close();
        return bytes.toByteArray();
    }
}
