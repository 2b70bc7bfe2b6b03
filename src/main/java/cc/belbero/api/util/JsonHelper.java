/*
 * Converts objects to and from JSON with one Gson shared by every instance, and turns a service's
 * JSON fault body back into a thrown Java exception. getInstance caches one helper per service
 * name, and that name only decides which packages handleException searches for exception and Info
 * classes. handleException reads {"type", "cause": {"message", "faultInfo"}}, resolves the
 * exception class by its simple name, deserializes faultInfo into the matching Info class, and
 * throws the exception built through its (String, Info) constructor. Every path through it ends in
 * a throw.
 */
package cc.belbero.api.util;

import cc.belbero.api.dto.CountryModel;
import cc.belbero.api.serializer.AuthenticationTypeEnumSerializer;
import cc.belbero.api.serializer.CalendarSerializer;
import cc.belbero.api.serializer.CountrySerializer;
import cc.belbero.api.serializer.MediaFileTypeSerializer;
import cc.belbero.api.serializer.PrivacyLevelSerializer;
import cc.belbero.api.serializer.SkiingEventTypeSerializer;
import cc.belbero.api.serializer.SpotTypeSerializer;
import cc.belbero.api.serializer.TicketTypeSerializer;
import cc.belbero.api.skimovie.MediaFileTypeEnum;
import cc.belbero.api.skimovie.SpotTypeEnum;
import cc.belbero.api.ticket.SkiingEventTypeEnum;
import cc.belbero.models.common.PermissionException;
import cc.belbero.models.common.PermissionInfo;
import cc.belbero.models.common.PrivacyLevelEnum;
import cc.belbero.models.common.TicketTypeEnum;
import cc.belbero.models.user.AuthenticationTypeEnum;

import com.meltero.ada.destinationgsonadapters.LocalDateTimeSerializer;
import com.meltero.ada.destinationgsonadapters.LocalDateTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class JsonHelper {

    /**
     * One helper per service name, filled lazily by getInstance; entries are never removed.
     */
    private static final Map<String, JsonHelper> instances = new HashMap<>();
    /**
     * Built once in the static block and used by every instance, so every service gets the same
     * type adapters.
     */
    private static final Gson gson;

    /**
     * Keys of a fault body, for example {"type": "TicketNotFoundException", "cause": {"message":
     * null, "faultInfo": {...}}}.
     */
    private static final String ELEMENT_TYPE = "type";
    private static final String ELEMENT_CAUSE = "cause";
    private static final String ELEMENT_FAULT_INFO = "faultInfo";
    private static final String ELEMENT_MESSAGE = "message";

    /**
     * Fixed at construction; it picks the service packages searched in getExceptionClass and the
     * fallback package for Info classes.
     */
    private String serviceName;

    /**
     * Service name is used as a package segment, e.g. "ticket" gives cc.belbero.api.ticket.
     */
    private JsonHelper(String serviceName) {
        this.serviceName = serviceName;
    }

    public String serialize(Object obj) {
        // Uses the runtime class, so a subclass's own fields are written even when the caller
        // holds a supertype reference.
        return gson.toJson(obj, obj.getClass());
    }

    public Object deserialize(String json, Class<?> clazz) {
        return gson.fromJson(json, clazz);
    }

    public void handleException(String json) throws Exception {
        JsonElement element;
        try {
            element = new JsonParser().parse(json);
        } catch (JsonParseException jpe) {
            // The raw body is logged before the parse error is rethrown, so a response that is not
            // JSON can still be inspected.
            Timber.i("Response JSON: %s", json);
            throw jpe;
        }

        if (!element.isJsonObject()) {
            Timber.w("JsonHelper.handleException: %s", element.toString());
        }

        JsonObject obj = element.getAsJsonObject();
        // The simple class name of the fault, for example "UserLockedException"; it is resolved to
        // a class further down.
        String type = obj.get(ELEMENT_TYPE).getAsString();
        JsonObject cause = obj.get(ELEMENT_CAUSE).getAsJsonObject();
        JsonElement message = cause.get(ELEMENT_MESSAGE);
        // NullPointerException has no Info class, so it is thrown directly. A JSON null message
        // falls back to the whole raw body as the message.
        if ("NullPointerException".equals(type)) {
            throw new NullPointerException(message.isJsonNull() ? json : message.getAsString());
        } else {
            Class<Exception> exceptionClass = getExceptionClass(type);
            // "TicketNotFoundException" for service "ticket" gives
            // cc.belbero.api.ticket.TicketNotFoundInfo: the info class sits beside the exception
            // class, or, for the fallback, in the service package. A missing class throws
            // ClassNotFoundException.
            String faultInfoName = type.replaceFirst("Exception", "") + "Info";
            Class<?> faultInfoClass;
            try {
                faultInfoClass = Class.forName(exceptionClass.getPackage().getName() + "." + faultInfoName);
            } catch (ClassNotFoundException e) {
                faultInfoClass = Class.forName(String.format("cc.belbero.api.%s.%s", serviceName, faultInfoName));
            }
            // The same gson reads the payload, so the Calendar, enum and date adapters apply
            // inside fault info too.
            Object faultInfo = gson.fromJson(cause.get(ELEMENT_FAULT_INFO), faultInfoClass);
            Constructor<Exception> exceptionCtor;
            // PermissionException's constructor takes PermissionInfo, which the service-specific
            // info classes extend; a plain PermissionException's info is PermissionInfo itself.
            if (PermissionException.class.equals(exceptionClass)) {
                exceptionCtor = exceptionClass.getConstructor(String.class, PermissionInfo.class);
            } else {
                // getConstructor matches parameter types exactly, so the exception needs a public
                // constructor declared with precisely this Info class.
                exceptionCtor = exceptionClass.getConstructor(String.class, faultInfoClass);
            }
            // The message comes from cause.message, or from the info's getMessage when that is
            // JSON null. The exception is thrown as Exception, so callers catch it by its concrete
            // type.
            throw exceptionCtor.newInstance(getMessage(cause, faultInfo), faultInfo);
        }
    }

    private String getMessage(JsonObject cause, Object faultInfo) throws NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        // Reflection is used because the Info classes share no declared type here. The info class
        // must have a public no-argument getMessage, otherwise NoSuchMethodException is thrown.
        return cause.get(ELEMENT_MESSAGE).isJsonNull() ? (String) faultInfo.getClass().getMethod("getMessage").invoke(faultInfo)
                : cause.get(ELEMENT_MESSAGE).getAsString();
    }

    @SuppressWarnings("unchecked")
    private Class<Exception> getExceptionClass(String type) throws ClassNotFoundException {
        // The services declare their faults from cc.belbero.models.<service> (user) and
        // cc.belbero.models.common, the others from their own package cc.belbero.api.<service>.
        for (String pkg : new String[] {"cc.belbero.models." + serviceName, "cc.belbero.models.common", "cc.belbero.api." + serviceName, "cc.belbero.api.common"}) {
            try {
                return (Class<Exception>) Class.forName(pkg + "." + type);
            } catch (ClassNotFoundException e) {
                // next package
            }
        }
        // An unmatched name becomes PermissionException. Its Info class is still named after the
        // original type, so this fallback only succeeds when such an Info class exists.
        return (Class<Exception>) Class.forName("cc.belbero.models.common.PermissionException");
    }

    public static JsonHelper getInstance(String serviceName) {
        // The first request for a name creates the helper; later calls with that name return the
        // same instance.
        if (!instances.containsKey(serviceName)) {
            instances.put(serviceName, new JsonHelper(serviceName));
        }
        return instances.get(serviceName);
    }

    static {
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter matches the exact type, so GregorianCalendar needs its own entry for
        // values looked up by runtime class.
        builder.registerTypeAdapter(Calendar.class, CalendarSerializer.instance());
        builder.registerTypeAdapter(GregorianCalendar.class, CalendarSerializer.instance());
        builder.registerTypeAdapter(CountryModel.class, new CountrySerializer());
        builder.registerTypeAdapter(TicketTypeEnum.class, new TicketTypeSerializer());
        builder.registerTypeAdapter(MediaFileTypeEnum.class, new MediaFileTypeSerializer());
        builder.registerTypeAdapter(SkiingEventTypeEnum.class, new SkiingEventTypeSerializer());
        builder.registerTypeAdapter(PrivacyLevelEnum.class, new PrivacyLevelSerializer());
        builder.registerTypeAdapter(SpotTypeEnum.class, new SpotTypeSerializer());
        builder.registerTypeAdapter(AuthenticationTypeEnum.class, new AuthenticationTypeEnumSerializer());
        builder.registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter());
        builder.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializer());
        // PermissionInfo is abstract: a plain permission fault's info is built as a bare subclass.
        builder.registerTypeAdapter(PermissionInfo.class, (InstanceCreator<PermissionInfo>) type -> new PermissionInfo() { });
        // Created once, after every adapter above is registered; later registrations would not
        // reach this instance.
        gson = builder.create();
    }
}
