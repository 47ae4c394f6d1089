package unnamed;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** The update server's release manifest. */
public final class UpdateManifest {
   /**
    * version, code, sha256, size and url are required and throw JSONException when missing;
    * minSupported defaults to 0, and notes may be absent.
    */
   public static UpdateInfo parseVersionInfo(String json) throws JSONException {
      JSONObject root = new JSONObject(json);
      JSONObject notes = root.optJSONObject("notes");
      String version = root.getString("version");
      version.getClass();
      int code = root.getInt("code");
      String sha256 = root.getString("sha256");
      sha256.getClass();
      // Lowercased with Locale.ROOT so the result does not depend on the device locale.
      sha256 = sha256.toLowerCase(Locale.ROOT);
      sha256.getClass();
      long size = root.getLong("size");
      String url = root.getString("url");
      url.getClass();
      int minSupported = root.optInt("minSupported", 0);
      String note;
      // optString returns "" for a missing language, and an absent notes object also ends as "",
      // so neither note field is ever null.
      if (notes != null) {
         note = notes.optString("en");
      } else {
         note = null;
      }

      String notesEn = note;
      if (note == null) {
         notesEn = "";
      }

      if (notes != null) {
         note = notes.optString("fa");
      } else {
         note = null;
      }

      String notesFa = note;
      if (note == null) {
         notesFa = "";
      }

      return new UpdateInfo(version, code, sha256, size, url, minSupported, notesEn, notesFa);
   }
}
