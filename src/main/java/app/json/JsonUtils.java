/*
 * Parses text into a JSONObject, returning null rather than throwing when the text is malformed.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject parseJson(String data) {
        try {
            return new JSONObject(data);
        }catch (JSONException e){
            return null;
        }
    }
}
