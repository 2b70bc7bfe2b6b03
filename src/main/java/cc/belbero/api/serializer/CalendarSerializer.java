/*
 * Gson adapter that writes Calendar values as timestamp strings with milliseconds and a numeric
 * zone offset, and parses them back. It uses one SimpleDateFormat held by a lazily created
 * singleton. Every use of that formatter is locked on it, so serialize and deserialize calls from
 * different threads run one at a time.
 */
package cc.belbero.api.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

/**
 * A Serializer used by Gson to serialize/deserialize the Calendar objects.
 *
 */
@SuppressWarnings("WeakerAccess")
public class CalendarSerializer implements JsonSerializer<Calendar>, JsonDeserializer<Calendar> {

    /**
     * Created on the first call to instance(); the private constructor makes that method the only
     * way to obtain one.
     */
    private static CalendarSerializer instance;

    public static CalendarSerializer instance() {
        // Check and creation run under the class lock, so two threads cannot each build their own
        // instance.
        synchronized (CalendarSerializer.class) {
            if (instance == null) {
                instance = new CalendarSerializer();
            }
        }
        return instance;
    }

    /**
     * Lengths add up as yyyy-MM-dd 10, T 1, HH:mm:ss 8, .SSS 4 and a Z offset such as +0100 5,
     * giving the 28 characters that serialize checks for.
     */
    private static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    // SimpleDateFormat is not thread-safe, so critical sections are synchronised.
    private final SimpleDateFormat sdf;

    private CalendarSerializer() {

        synchronized (this) {

            sdf = new SimpleDateFormat(FORMAT, Locale.ENGLISH);
            //noinspection ResultOfMethodCallIgnored
            sdf.hashCode();        // for lint purpose only
        }

    }

    @Override
    public JsonElement serialize(final Calendar date, final Type typeOfSrc,
                                 final JsonSerializationContext context) {

        // Locking on the shared formatter keeps concurrent format and parse calls from corrupting
        // its internal state.
        synchronized (sdf) {
            String dateFormat = sdf.format(date.getTime());
            // Only logs, and only when the text is both not 28 characters long and not ending in
            // z; the string is returned either way.
            if (dateFormat.length() != 28 && !dateFormat.toLowerCase().endsWith("z")) {
                Timber.e(new IllegalStateException("The format " + dateFormat + " seems to be incorrect"));
            }
            return new JsonPrimitive(dateFormat);
        }
    }

    @Override
    public Calendar deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {
        synchronized (sdf) {
            // A fresh Calendar in the default zone receives the parsed instant, so the offset in
            // the text fixes the moment but not the zone of the result.
            Calendar instance = Calendar.getInstance();
            try {
                instance.setTime(sdf.parse(json.getAsString()));
                return instance;
            } catch (ParseException e) {
                // Wrapping reports unparseable text as a Gson parse failure that keeps the
                // original cause.
                throw new JsonParseException(e);
            }
        }
    }
    }
