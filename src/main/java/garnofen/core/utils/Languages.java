/*
 * Resolves display strings by mapping each Android string resource id to its resource name, found
 * by reflection over R.string, and looking that name up in a translations map that CTSettings
 * loads for the current partner's tag. When the map has no entry, the packaged resource string is
 * used instead, and missing keys are logged unless they appear in logExclude. The constructor
 * fills the exclude list and the id-to-name table before loading translations, so all three are
 * ready before any lookup; updateTranslations() can swap the map later.
 */
package garnofen.core.utils;

import android.content.Context;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.text.HtmlCompat;

import garnofen.core.R;
import garnofen.core.data.pojo.Partner;
import garnofen.core.utils.extensions.ContextExtensionsKt;
import garnofen.core.utils.extensions.StringExtensionsKt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

public class Languages {
	private static final String TAG = "Languages";
	/**
	 * Maps a resource id to its resource name, e.g. the id of R.string.Carblock_Total maps to
	 * "Carblock_Total"; that name is the key into translations.
	 */
	private SparseArray<String> resourceLookup;
	private final Context appContext;
	private Map<String, String> translations;
	private final ArrayList<String> logExclude;

	public String get(int res) {
		String key = resourceLookup.get(res);
		if (key != null) {
			String translation = get(key);
			// get(key) returns the key itself when nothing is translated, and that is how a miss
			// is detected here; a translation identical to its key also falls back to the packaged
			// string.
			return (translation.equals(key)) ? appContext.getString(res) : translation;
		} else {
			return appContext.getString(res);
		}
	}

	public String get(int resID, String valueA) {
		return get(resID).replace("${x}", valueA);
	}

	public String get(int resID, String valueA, String valueB) {
		return get(resID).replace("${x}", valueA).replace("${y}", valueB);
	}

	public static String get(Context context, int resID) {
		return context.getString(resID);
	}

	private String get(String key) {
		if (translations != null && translations.containsKey(key)) {
			String translation = translations.get(key);
			// A key mapped to null returns the key without logging; a present value is parsed as
			// legacy-mode HTML and flattened to plain text, which drops tags and decodes entities.
			if (translation != null) {
				return HtmlCompat.fromHtml(translation, 0).toString();
			}
		} else {
			// Log the missing translation keys
			if (!logExclude.contains(key))
				Log.e("Languages", "Missing translation " + key);
		}

		return key;
	}

	public Languages(Context appContext, CTSettings ctSettings) {
		this.appContext = appContext;
		logExclude = new ArrayList<>(50);
		setupExcludes();
		loadResources();
		// Runs last, so the excludes and the id table already exist; when there is no partner, a
		// null tag is passed to loadLanguageMap.
		translations = ctSettings.loadLanguageMap(getPartnerTag(ctSettings));
	}

	private Spanned getByActivity(int res, String replace) {
		String rawString = appContext.getString(res);
		return HtmlCompat.fromHtml(rawString.replace("${x}", replace), 0);
	}

	public static int getColorId(Context context, String colorName) {
		if (colorName == null)
			return 0;
		if (context == null || context.getResources() == null)
			return 0;
		// getIdentifier returns 0 for an unknown name, so callers get 0 for a null name, a null
		// context or a missing color alike.
		return context.getResources().getIdentifier(colorName, "color", context.getPackageName());
	}

	public static int getDrawableId(Context context, String drawableName) {
		if (drawableName == null)
			return 0;
		if (context == null || context.getResources() == null)
			return 0;
		return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
	}

	public static String getNoTrans(Context context, String key) {
		int resId = context.getResources().getIdentifier(key, "string", context.getPackageName());
		if (resId == 0) {
            Log.w("Languages", "No resource found for " + key);
            return "";
        }

		return context.getString(resId);
	}

	private String getPartnerTag(CTSettings ctSettings) {
		Partner partner = ctSettings.findPartner();
		return (partner != null) ? partner.getTag() : null;
	}

	private void loadResources() {
		// Each static int field of R.string holds a resource id, read with getInt(null); fields
		// that aren't int throw IllegalArgumentException and are skipped.
		Field[] values = R.string.class.getDeclaredFields();
		resourceLookup = new SparseArray<>(700);
		for (Field field : values) {
			try {
				int id = field.getInt(null);
				resourceLookup.put(id, field.getName());
			} catch (IllegalArgumentException | IllegalAccessException e) {
				Log.d(TAG, "Silently accept:" + e);
			}
		}
	}

	private String retrieveOrNull(String key) {
		if (translations != null && translations.containsKey(key)) {
			String translation = translations.get(key);
			if (translation != null) {
				// Unlike get(String), this trims the result, returns null instead of the key on a
				// miss and never logs.
				Spanned spanned = HtmlCompat.fromHtml(StringExtensionsKt.escapeHtmlTags(translation), 0);
				return spanned.toString().trim();
			}
		}
		return null;
	}

	private void setupExcludes() {
		// Keys listed here are still looked up normally; only the missing-translation log is
		// suppressed for them.
		logExclude.add("api_url_production");
		logExclude.add("api_target_production");
		logExclude.add("pos_type");
		logExclude.add("pos_type");
		logExclude.add("pos_idcontext");
		logExclude.add("engine_name");
		logExclude.add("engine_label");
		logExclude.add("engine_lang");
		logExclude.add("engine_svn");
		logExclude.add("api_url_test");
		logExclude.add("api_target_test");
		logExclude.add("engine_svn");
		logExclude.add("api_version");
		logExclude.add("datetime_RYR");
		logExclude.add("datetime_OTA");
		logExclude.add("payment_url_production_rental");
		logExclude.add("payment_target_production");
		logExclude.add("google_api_url");
		logExclude.add("pos_isocountry");
		logExclude.add("api_lang");
		logExclude.add("cache_settings_country");
		logExclude.add("cache_settings_currency");
		logExclude.add("cache_settings_language");
		logExclude.add("payment_url_test_rental");
		logExclude.add("payment_target_test");
		logExclude.add("pos_isocurrency");
		logExclude.add("lang_url_test");
		logExclude.add("lang_url_production");
		logExclude.add("pos_ersp_userid");
		logExclude.add("terms_and_conditions_url");
	}

	public String getCarBlockTotalPriceString(String total) {
		return get(R.string.Carblock_Total)
				.replace("${x}", total);
	}

	public CharSequence getDistanceLocationValueString(String distance,
	                                                   String distanceValue,
	                                                   String distanceUnits) {
		return get(R.string.Distance_Tooltip)
				.replace("${x}", distance)
				.replace("${y}", distanceValue)
				.replace("${z}", distanceUnits);
	}

	public String getDynamicOrLocalString(Context context, String resourceName) {
		int resId = ContextExtensionsKt.getResourceId(context, resourceName);
		if (resId == 0) {
            Log.w("Languages", "No resource found for " + resourceName);
            return "";
        }

		String localizeStr = context.getString(resId);
		String dynamicStr = getDynamicStringOrNull(context, resourceName);
		// A translation wins over the packaged string; an id of 0 means the name was not found,
		// which yields an empty string and a warning.
		return dynamicStr != null ? dynamicStr : localizeStr;
	}

	public String getDynamicStringOrNull(Context context, String resourceName) {
		int resId = ContextExtensionsKt.getResourceId(context, resourceName);
		if (resId == 0) {
            Log.w("Languages", "No resource found for " + resourceName);
            return null;
        }

		// The id is mapped back to its R.string name, so only names declared in R.string can have
		// a translation; any other name returns null.
		String key = resourceLookup.get(resId);
		return key != null ? retrieveOrNull(key) : null;
	}

	public String getShowCarsString(String carsQuantity) {
		return get(R.string.filter_showxcars)
				.replace("${x}", carsQuantity);
	}

	public Spanned getStyled(int res, String replace) {
		String key = resourceLookup.get(res);
		if (key != null) {
			String translation = get(key);
			// translation is already plain text from get(String), so the second HTML parse acts on
			// that text plus the inserted value; the fallback path keeps the packaged string's
			// markup.
			return (translation.equals(key)) ?
                    getByActivity(res, replace) :
                    HtmlCompat.fromHtml(translation.replace("${x}", replace), 0);
		} else {
			return getByActivity(res, replace);
		}
	}

	public void updateTranslations(Map<String, String> translations) {
		// Later lookups use the new map at once; passing null makes every lookup fall back and log
		// each missing key that is not in logExclude.
		this.translations = translations;
	}
}
