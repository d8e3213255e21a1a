package com.caltetia.sdk.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;

import com.caltetia.sdk.CPMConstants;
import com.caltetia.sdk.CPMConstants.LANGUAGES;
import com.caltetia.sdk.ParseHelper;
import com.caltetia.sdk.RecordMap;
import com.caltetia.sdk.database.Database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

/**
 * 
 * The configuration of a state within a country, with its names per language and its VAT
 *
 */
public class StateConfig implements Parcelable {

	// cached states, loaded from the database
	protected static SparseArray<StateConfig> _STATES;

	/**
	 * Instantiates a state config via a record map with the following attributes:
	 * 
	 * id = get("@id") countryid = get("@country-id") name = get("name") code = get("code") names = if "information" is present, for (RecordMap<String,Object> map : normalizeToMapList(get("name"))) {
	 * populate via map.getString("@language") = CPMConstants.LANGUAGES and map.getString("") = name } vat = get("vat")
	 * 
	 * @param map
	 *            the map to instantiate the state config
	 */
	public static StateConfig produceConfig(RecordMap<String, Object> map) {
		//hashmap is always instantiated!
		HashMap<CPMConstants.LANGUAGES, String> names = new RecordMap<CPMConstants.LANGUAGES, String>();
		// Per-language names are read only when the map has an "information" key, and then from
		// the "name" entry. Without that key, names stays empty.
		if (map.containsKey("information")) {
			for (RecordMap<String, Object> pmap : ParseHelper.normalizeToMapList(map.getMap("name"))) {
				String language = pmap.getString("@language");
				String name = pmap.getString("");
				names.put(LANGUAGES.valueOf(language), name);
			}
		}
		return new StateConfig(map.getInteger("@id"),
				map.getInteger("@country-id"), 
				map.getString("name"),
				map.getString("code"), 
				names, map.getFloat("vat")
				);
	}

	/**
	 * Returns null when no enabled row has this id. The result keys are read in upper case. States
	 * loaded this way always have an empty names map.
	 */
	public static StateConfig produceConfig(int id, Database database) {
		StringBuffer buf = new StringBuffer();
		buf.append("SELECT _id AS id, countryid AS countryid, name AS name, code AS code, vat AS vat"); buf.append("\n");
		buf.append("FROM State_Tbl"); buf.append("\n");
		// The id is an int, so appending it directly can only add digits to the query.
		buf.append("WHERE _id = "); buf.append(id); buf.append(" AND enabled = 1");

		RecordMap<String, Object> map = database.getName(buf.toString());

		if (map != null) {
			return new StateConfig(map.getInteger("ID"), map.getInteger("COUNTRYID"), map.getString("NAME"), map.getString("CODE"), map.getFloat("VAT"));
		} else {
			return null;
		}
	}

	/**
	 * Uses the shared cache and only queries when the cache is empty.
	 */
	public static SparseArray<StateConfig> produceAll(Database database) {
		return produceAll(database, false);
	}

	public static SparseArray<StateConfig> produceAll(int countryid, Database database) {
		return produceAll(countryid, database, false);
	}

	/**
	 * Get all states for the given country id.
	 *
	 * @param countryid the country id of the states
	 * @param database the database to read from
	 * @param reload reload the states, even if they are cached
	 * @return the states of the country
	 */
	public static SparseArray<StateConfig> produceAll(int countryid, Database database, boolean reload) {

		//use cached statics
		SparseArray<StateConfig> states = produceAll(database, reload);
		//only grab local states
		SparseArray<StateConfig> result = new SparseArray<StateConfig>();
		// Keeps only the states whose country id matches. The result is a new array, so the cache
		// is not changed.
		for (int i = 0; i < states.size(); i++) {
			StateConfig state = states.valueAt(i);
			if (countryid == state.getCountryID()) {
				result.put(state.getID(), state);
			}
		}
		//return the good ones
		return result;
	}

	/**
	 * The cache is static and shared by all callers. The array returned is the cache itself, so a
	 * caller that changes it changes what later callers see.
	 */
	public static SparseArray<StateConfig> produceAll(Database database, boolean reload) {

		//instantiates it all
		if (_STATES == null || _STATES.size() == 0 || reload) {

			StringBuffer buf = new StringBuffer();
			buf.append("SELECT _id AS id"); buf.append("\n");
			buf.append("FROM State_Tbl"); buf.append("\n");
			buf.append("WHERE enabled = 1");

			ArrayList<RecordMap<String, Object>> states = database.getAllNames(buf.toString());

			//get all the states from the database
			SparseArray<StateConfig> result = new SparseArray<StateConfig>();
			for (RecordMap<String, Object> map : states) {
				//instantiate each state
				StateConfig config = StateConfig.produceConfig(map.getInteger("ID"), database);
				if (config != null) {
					result.put(config.getID(), config);
				} else {
					Log.w("com.caltetia.sdk.dao.StateConfig", "State: " + map.get("ID") + " not instantiated");
				}
			}

			// The cache is swapped in only after the full array is built.
			_STATES = result;
		}

		return _STATES;
	}

	protected int id;
	protected int countryid;
	protected String name;
	protected String code;
	protected HashMap<LANGUAGES, String> names;
	protected float vat;

	public StateConfig(int id, int countryid, String name, String code, float vat) {
		this(id, countryid, name, code, new HashMap<LANGUAGES, String>(), vat);
	}

	public StateConfig(int id, int countryid, String name, String code, HashMap<LANGUAGES, String> names, float vat) {
		this.id = id;
		this.countryid = countryid;
		this.name = name;
		this.code = code;
		this.names = names;
		this.vat = vat;
	}

	protected StateConfig(Parcel parcel) {
		id = parcel.readInt();
		countryid = parcel.readInt();
		name = parcel.readString();
		code = parcel.readString();

		names = new RecordMap<LANGUAGES, String>();
		// Names are written as a count followed by pairs of language name and text. Both sides
		// must keep this order.
		for (int i = 0, j = parcel.readInt(); i < j; i++) {
			LANGUAGES language = LANGUAGES.valueOf(parcel.readString());
			names.put(language, parcel.readString());
		}

		vat = parcel.readFloat();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(id);
		parcel.writeInt(countryid);
		parcel.writeString(name);
		parcel.writeString(code);

		parcel.writeInt(names.size());
		for (LANGUAGES language : names.keySet()) {
			parcel.writeString(language.name());
			parcel.writeString(names.get(language));
		}

		// VAT is written last, after the names, to match the read order.
		parcel.writeFloat(vat);
	}

	public int getID() {
		return id;
	}

	public int getCountryID() {
		return countryid;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getName(LANGUAGES language) {
		return this.names.get(language);
	}

	public HashMap<LANGUAGES, String> getNames() {
		return this.names;
	}

	public float getVAT() {
		return this.vat;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("id = " + id);
		buf.append(", country-id = " + countryid);
		buf.append(", name = " + name);
		buf.append(", code = " + code);
		buf.append(", names = " + names);
		buf.append(", vat = " + vat);
		return buf.toString();
	}

	public static final Parcelable.Creator<StateConfig> CREATOR = new Parcelable.Creator<StateConfig>() {
		public StateConfig createFromParcel(Parcel parcel) {
			return new StateConfig(parcel);
		}

		public StateConfig[] newArray(int size) {
			return new StateConfig[size];
		}
	};

	public static class StateComparator implements Comparator<StateConfig> {

		private LANGUAGES _language;
		
		public StateComparator() {
			this(null);
		}
		
		public StateComparator(LANGUAGES language) {
			_language = language;
		}

		@Override
		public int compare(StateConfig object1, StateConfig object2) {
			if (_language == null || (object1.names.size() == 0 && object2.names.size() == 0)) {
				return object1.name.compareToIgnoreCase(object2.name);
			}
			String name1 = object1.names.get(_language);
			String name2 = object2.names.get(_language);
			return (name1 != null ? name1 : object1.name).compareToIgnoreCase(name2 != null ? name2 : object2.name);
		}
	}
}
