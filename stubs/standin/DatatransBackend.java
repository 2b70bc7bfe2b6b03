package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in Datatrans merchant proxy ({datatrans.baseUrl} = /datatrans/: POST v1/transactions, GET
 * v1/transactions/{id}); part of the stand-in server, not the payment provider. Each init keeps a transaction with
 * its refno and amount and answers a mobileToken. Payments answer unpaid: a transaction takes the status of
 * datatrans.json "status" (seeded "canceled"); a test sets it (or a kept transaction's "status") to "settled" to
 * let a payment succeed, which the shop stand-in then accepts at checkout/success.
 */
final class DatatransBackend extends Backend {
    DatatransBackend(StandInState state) {
        super(state, "datatrans", "/datatrans");
        route("POST", "v1/transactions", c -> {
            String id = "tx-" + state.nextId();
            state.list(dataFile, "$transactions").add(Json.merge(c.obj(), Json.obj("transactionId", id,
                    "status", Json.str(state.file(dataFile), "status"), "mobileToken", "mt-" + id)));
            return Json.obj("mobileToken", "mt-" + id);
        });
        route("GET", "v1/transactions/{id}", c -> {
            JsonObject t = Json.find(state.list(dataFile, "$transactions"), "transactionId", c.var("id"));
            if (t == null) {
                throw error(404, "No transaction " + c.var("id"));
            }
            String status = Json.str(t, "status");
            boolean failed = "failed".equals(status) || "canceled".equals(status);
            return Json.obj("transactionId", c.var("id"), "status", status,
                    "detail", failed ? Json.obj("fail", Json.obj("reason", "declined", "message", "The payment was " + status)) : null);
        });
    }

    @Override
    protected Reply error(int status, String message) {
        return Reply.json(status, Json.obj("error", Json.obj("code", status == 404 ? "TRANSACTION_NOT_FOUND" : "UNKNOWN_ERROR", "message", message)));
    }

    /** Whether a transaction for this refno was authorized or settled. */
    static boolean paid(StandInState state, String refno) {
        for (JsonElement t : state.list("datatrans", "$transactions")) {
            String status = String.valueOf(Json.str(t, "status"));
            if (refno.equals(Json.str(t, "refno")) && (status.equals("authorized") || status.equals("settled") || status.equals("transmitted"))) {
                return true;
            }
        }
        return false;
    }
}
