package standin;

/**
 * Stand-in form builder (POST /formbuilder at the root of {formbuilder.baseUrl}); part of the stand-in server.
 * Keeps every submitted form in memory (formbuilder "$submissions") and answers {"success": true, "id"}.
 */
final class FormBuilderBackend extends Backend {
    FormBuilderBackend(StandInState state) {
        super(state, "formbuilder", "/formbuilder");
        route("POST", "", c -> {
            if (!c.json().isJsonObject()) {
                throw error(400, "A JSON form is expected");
            }
            long id = state.nextId();
            state.list(dataFile, "$submissions").add(Json.merge(Json.obj("id", id), c.obj()));
            return Json.obj("success", true, "id", id);
        });
    }

    @Override
    protected Reply error(int status, String message) {
        return Reply.json(status, Json.obj("success", false, "message", message));
    }
}
