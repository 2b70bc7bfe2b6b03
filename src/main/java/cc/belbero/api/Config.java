package cc.belbero.api;

import java.util.Locale;

/**
 * Shared constants: location tracking thresholds, result limits and String.format URL templates.
 */
public class Config {

	/**
	 * Accuracy ceiling in meters for the bad-signal mode, ten times looser than
	 * DEFAULT_GOOD_ACCURACY_MAX of 20.
	 */
	public static final int DEFAULT_BAD_ACCURACY_MAX = 200;
	/**
	 * The minimum distance in meters
	 */
	public static final int DEFAULT_BAD_UPDATE_DISTANCE_MIN = 50;
	/**
	 * The update frequency in milliseconds
	 */
	public static final int DEFAULT_BAD_UPDATE_FREQUENCY = 10000;
	/**
	 * The maximum pause radius
	 */
	public static final int DEFAULT_PAUSE_RADIUS_MAX = 100;
	/**
	 * The maximum accuracy in meters
	 */
	public static final int DEFAULT_GOOD_ACCURACY_MAX = 20;
	/**
	 * The minimum distance in meters
	 */
	public static final int DEFAULT_GOOD_UPDATE_DISTANCE_MIN = 10;
	/**
	 * The update frequency in milliseconds
	 */
	public static final int DEFAULT_GOOD_UPDATE_FREQUENCY = 2000;
	/**
	 * Minimum pause time in milliseconds
	 */
	public static final int DEFAULT_PAUSE_TIME_MIN = 60000;
	public static final long DEFAULT_CONFIGURATION_TIMEOUT = 10000;
	public static final long DEFAULT_FADE_DURATION = 200;
	/**
	 * Day-of-week pattern; "EEE" gives the abbreviated name, such as "Mon" in an English locale.
	 */
	public static final String DEFAULT_DAY_OF_WEEK_FORMAT = "EEE";
	/**
	 * Evaluates to the two-letter code "en".
	 */
	public static final String DEFAULT_LANGUAGE = Locale.ENGLISH.getLanguage();
	/**
	 * Minimum altitude difference in meters
	 */
	public static final int DEFAULT_CHANGE_ALTITUDE_DIFFERENCE_MIN = 20;
	/**
	 * Number of altitude samples used for the direction
	 */
	public static final int DEFAULT_DIRECTION_ALTITUDE_SAMPLES = 3;
	/**
	 * Every 10 seconds
	 */
	public static final long PERSONAL_UPDATE_INTERVAL = 10000;
	/**
	 * Once every 48 hours
	 */
	public static final long GLOBAL_UPDATE_INTERVAL = 172800000;
	public static final float DEFAULT_RESORT_MAP_ZOOM_LEVEL = 10f;
	/**
	 * Resort photo image
	 */
	public static final String RESORT_PHOTO_URL = "%s/shared/profile/skiresort/photos/%s-1.jpg";
	/**
	 * Original logo image
	 */
	public static final String RESORT_LOGO_URL = "%s/shared/profile/skiresort/%s/original_logo.png";
	/**
	 * Small logo image
	 */
	public static final String RESORT_LOGO_SMALL_URL = "%s/shared/profile/skiresort/%s/small.jpg";
	/**
	 * In these URL templates the leading %s is the base URL. Arguments must be passed in
	 * placeholder order.
	 */
	public static final String SKIING_DAY_URL = "%s/skiing_day/%s";
	public static final String RESORT_WEB_URL = "%s/mobile/resort/%s";
	public static final String SKIMOVIE_URL = "%s/skimovie/%s";
	/**
	 * String.format inserts values without URL encoding, so encode link name, id and language
	 * before formatting.
	 */
	public static final String COMPETITION_DESCRIPTION_URL = "%s/php/meltero/content/mobile_views/competition/competition.php?link_name=%s&id=%s&lang=%s&ranking=true";
	public static final String COMPETITION_INSTANCE_PREFIX = "app://ranking?id=";
	public static final String TERMS_AND_CONDITIONS_URL = "%s/pages/%s/legal_iphone.html";
	public static final String COMPETITION_RANKINGS_URL = "%s/php/meltero/content/mobile_views/competition/rankings.php?link_name=%s&competition_id=%s&locale=%s";
	public static final String COMPETITION_PARTICIPATION_URL = "%s/mobile/competition/%s/participate/mobile";
	/**
	 * The template ends with a slash, so endpoint paths appended to it should not start with one.
	 */
	public static final String WEBSERVICE_URL = "%s/belbero-api-8.0-ws/seam/resource/rest/%s/";
	public static final String MEDIA_URL = "%s/media/%s";
	public static final String TICKET_IMAGE_URL = "%s/shared/profile/skiresort/%s/%s";
	/**
	 * Takes five values in order: base, OS version, app version, username and device. Encode
	 * username and device first if they may contain '&' or spaces.
	 */
	public static final String CONFIGURATION_SERVICE_URL = "%s/php/app/configuration.php?os=Android&osVersion=%s&appVersion=%s&username=%s&device=%s";
	public static final String IMAGE_WEB_URL = "%s/img/%s";
	public static final String TICKET_WTP_FILENAME = "ski_ticket_wtp.jpg";
	public static final String TICKET_POS_SERIAL_FILENAME = "ski_ticket_ps.jpg";
	public static final String TICKET_SKIDATA_FILENAME = "ski_ticket.jpg";
	public static final String TICKET_TICKETCORNER_FILENAME = "ski_ticket_ticketcorner.jpg";
	public static final String TICKET_OCC_FILENAME = "ski_ticket_occ_overlay.png";
	public static final String TICKET_BARCODE_FILENAME = "ski_ticket_barcode.jpg";
	public static final String TICKET_CHIP_NUMBER_FILENAME = "skipass_serial_number.png";
	/**
	 * Default ski day result limit
	 */
	public static final int DEFAULT_SKIING_DAY_LIMIT = 200;
	/**
	 * Default skimovie result limit
	 */
	public static final int DEFAULT_SKIMOVIES_LIMIT = 200;
	/**
	 * Maximum amount of ranking entries
	 */
	public static final int DEFAULT_RANKING_ITEMS_MAX = 100;
	
	/**
	 * Minimum number of resorts for a province
	 */
	public static final int DEFAULT_RESORTS_FOR_PROVINCE_MIN = 10;
	public static final int DEFAULT_CLICKS_FOR_DEVELOPER_MIN = 7;

}
