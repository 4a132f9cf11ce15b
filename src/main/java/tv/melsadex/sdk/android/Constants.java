/*
 * Holds fixed values for an ad SDK: request keys, mediation names, network timeouts, version
 * strings, remote asset locations, an HTML page template and mime-type patterns. The template has
 * a single vpaid-container div and a global script error handler that forwards details to
 * window.melsadex.error. The remote config location is built from ASSET_VERSION, so changing that
 * version changes which config file path is used.
 */
package tv.melsadex.sdk.android;

/**
 * Every field is public static final and of an immutable type, so the class holds no changeable
 * state.
 */
public class Constants {

    public static final String VIEWCLASS_KEY = "viewclass";
    /**
     * Key paired with the two lowercase mediation names declared right after it.
     */
    public static final String MEDIATION_KEY = "mediation";
    public static final String MEDIATION_ADMOB = "admob";
    public static final String MEDIATION_MOPUB = "mopub";
    /**
     * 7000 ms is 7 seconds, between the 15 s commander GET limit and the 2 s commander HEAD limit.
     */
    public static final int REQUEST_TIMEOUT = 7000; // milliseconds
    /**
     * A GET returns a body and a HEAD only headers, hence 15 s here against 2 s below.
     */
    public static final int COMMANDER_GET_REQUEST_TIMEOUT = 15000; // milliseconds
    public static final int COMMANDER_HEAD_REQUEST_TIMEOUT = 2000; // milliseconds
    /**
     * Of the three version-like strings, only ASSET_VERSION is used in another constant here.
     */
    public static final String SDK_VERSION = "4.6.0";
    public static final String PARTNER_NAME = "Teadstv";
    public static final String ASSET_VERSION = "1.0.3";
    /**
     * A fixed path that no version constant in this class feeds into.
     */
    public static final String COMMANDER_URL =
            "https://cdn.melsadex.tv/media/commander/release/latest/melsadex-commander.min.js";
    /**
     * Built only from compile-time constants, so Java folds it into one constant string; with
     * 1.0.3 the path holds sdk, then 1.0.3, then the v4 JSON name.
     */
    public static final String MELSADEX_CONFIG_JSON_URL =
            "https://cdn.melsadex.tv/media/sdk/" + ASSET_VERSION + "/remote_config_v4.json";
    public static final String ERROR_SDK_DISABLED =
            "Melsadex SDK has been disabled to prevent any issues in your app. Contact "
                    + "support-sdk@melsadex.tv if needed.";
    /**
     * Bare file names with no directory, so the loading code must supply the location.
     */
    public static final String OM_JS_SDK_FILE = "omsdk-v1.js";
    public static final String OM_SESSIONS_JS_FILE = "omid-session-client-v1.js";
    /**
     * The f suffix makes this float division, about 1.7778; plain integer 16 / 9 would yield 1.
     */
    public static final Float DEFAULT_RATIO = 16 / 9f;
    /**
     * The onerror handler sends message, url, line, column and the error, as JSON, to
     * window.melsadex.error. Returning false lets the browser's default handling still run.
     */
    public static final String COMMANDER_CONTAINER = "<html>\n"
            + "<head><title>TeadsSDK</title>\n"
            + "    <meta charset=\"utf-8\" name=\"viewport\"\n"
            + "          content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0,"
            + " user-scalable=no\"/>\n"
            + "    <link rel=\"icon\" type=\"image/png\"\n"
            + "          href=\"data:image/png;base64,iVBORw0KGgo=\">\n"
            + "    <style>\n"
            + "    body {\n"
            + "    overflow: hidden;\n"
            + "    margin:0;\n"
            + "    padding:0;\n"
            + "    }\n"
            + "    </style>\n"
            + "</head>\n"
            + "<body>\n"
            + "<div id=\"vpaid-container\"></div>\n"
            + "<script>window.onerror = function (msg, url, lineNo, columnNo,\n"
            + "                                                               jsError) {\n"
            + "                                                                   var string = "
            + "msg.toLowerCase();\n"
            + "                                                                   var substring "
            + "= \"script jsError\";\n"
            + "                                                                   var errorJson = {\n"
            + "                                                                      message: msg,\n"
            + "                                                                      url: url,\n"
            + "                                                                      line: lineNo,\n"
            + "                                                                      column: columnNo,\n"
            + "                                                                      object:  JSON.stringify(jsError)\n"
            + "                                                                      };\n"
            + "                                                                   window.melsadex"
            + ".error(JSON.stringify(errorJson));\n"
            + "                                                                   return false;\n"
            + "                                                               };\n"
            + "</script>\n"
            + "</body>\n"
            + "</html>";

    /**
     * Supported Video mime types (regex).
     */
    public static final String SUPPORTED_VIDEO = "video/.*(?i)(mp4|webm|matroska)";

    /**
     * Supported Interactive mime types (regex).<br/>
     * VPAID
     */
    public static final String SUPPORTED_VPAID = "application/(?i)(javascript|x-javascript)";
    /**
     * Stored as a terse code; only the constant name describes the event it marks.
     */
    public static final String SUMO_EVT_OM_ACTIVATED_ERROR = "omer";
}
