// Stand-in for the Zendesk Support API the app's contact form reaches: attachment uploads and ticket (request)
// creation. Tickets and attachments are kept in memory.
package standin.webservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Keeps posted uploads and tickets in the store: each upload gets a fresh token, and a request
 * must name known upload tokens before it gets the next ticket id.
 */
final class Zendesk {
    private Zendesk() {
    }

    static Http.Router router(Store store) {
        return new Http.Router()
                .on("POST", "api/v2/uploads.json", req -> upload(store, req))
                .on("POST", "api/v2/requests.json", req -> request(store, req));
    }

    private static Object upload(Store store, Http.Req req) {
        String fileName = req.query("filename");
        if (fileName == null || fileName.isEmpty()) {
            throw new Http.Fail(422, "RecordInvalid", "filename is required");
        }
        if (req.body.length == 0) {
            throw new Http.Fail(422, "RecordInvalid", "The file is empty");
        }
        // A token query parameter, which Zendesk uses to add a file to an existing upload, is
        // ignored here, so each call makes a new token.
        String token = store.newId("up");
        ObjectNode attachment = Http.object().put("id", store.uploads.size() + 1).put("file_name", fileName)
                .put("content_type", req.header("Content-Type") == null ? "application/binary" : req.header("Content-Type"))
                .put("size", req.body.length);
        store.uploads.put(token, attachment);
        store.objects.put("zendesk/" + token + "/" + fileName, req.body);
        ObjectNode upload = Http.object().put("token", token);
        upload.set("attachment", attachment);
        ObjectNode body = Http.object();
        body.set("upload", upload);
        return Http.Reply.json(201, body);
    }

    private static Object request(Store store, Http.Req req) {
        JsonNode request = req.json().path("request");
        String subject = request.path("subject").asText();
        String comment = request.path("comment").path("body").asText();
        String email = request.path("requester").path("email").asText();
        if (subject.isEmpty() || comment.isEmpty() || email.isEmpty()) {
            throw new Http.Fail(422, "RecordInvalid", "subject, comment body and requester email are required");
        }
        ObjectNode ticket = request.deepCopy();
        ArrayNode attachments = ticket.putArray("attachments");
        for (JsonNode token : request.path("comment").path("uploads")) {
            ObjectNode attachment = store.uploads.get(token.asText());
            if (attachment == null) {
                throw new Http.Fail(422, "RecordInvalid", "Unknown upload token " + token.asText());
            }
            attachments.add(attachment);
        }
        int id = store.nextTicketId++;
        ticket.put("id", id).put("via", "zendesk").put("status", "new");
        store.tickets.add(ticket);
        ObjectNode answer = Http.object();
        answer.putObject("request").put("id", id).put("subject", subject).put("status", "new");
        return Http.Reply.json(201, answer);
    }
}
